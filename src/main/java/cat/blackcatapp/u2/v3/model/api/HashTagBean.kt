/*
 * Gson model with a "data" list of strings plus whatever CommonBean declares.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class HashTagBean(
    @SerializedName("data")
    val data: List<String>,
) : CommonBean()
