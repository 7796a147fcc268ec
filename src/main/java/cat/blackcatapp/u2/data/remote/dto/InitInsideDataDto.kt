/*
 * Gson fills this with a title, message, link, image address and version details, plus two flags
 * defaulting to false, of which only state can be reassigned after parsing.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class InitInsideDataDto(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("imgUrl") val imgUrl: String?,
    @SerializedName("version") val version: Int?,
    @SerializedName("always") val always: Boolean = false,
    @SerializedName("latestVersionName") val latestVersionName: String?,
    @SerializedName("state") var state: Boolean = false
)
