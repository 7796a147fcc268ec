/*
 * One notice block of the init payload: title and message, plus url, imgUrl, version, always,
 * latestVersionName and state, which have defaults.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class InitInsideData(
    @SerializedName("title") val title:String,
    @SerializedName("message") val message:String,
    @SerializedName("url") val url: String = "",
    @SerializedName("imgUrl") val imgUrl: String = "",
    @SerializedName("version") val version: Int = 0,
    @SerializedName("always") val always: Boolean = false,
    @SerializedName("latestVersionName") val latestVersionName: String = "3.1.6",
    @SerializedName("state") var state: Boolean = false
)
