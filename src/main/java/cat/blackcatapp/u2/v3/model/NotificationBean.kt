/*
 * Wraps the JSON "data" array for Gson, inheriting CommonBean's fields.
 */
package cat.blackcatapp.u2.v3.model

import cat.blackcatapp.u2.v3.model.api.CommonBean
import com.google.gson.annotations.SerializedName

data class NotificationBean(
    @SerializedName("data")
    val data: List<NotificationData>
) : CommonBean()
