/*
 * Config block of the init payload: a mainIcon string and integer maxNotificationCount.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class InitConfigData(
    @SerializedName("mainIcon") val mainIcon :String,
    @SerializedName("maxNotificationCount") val maxNotificationCount: Int
)
