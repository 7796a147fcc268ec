/*
 * Parsed with Gson; title and message use their property names as JSON keys. Because state is a
 * var, it can change after parsing.
 */
package cat.blackcatapp.u2.domain.model

import com.google.gson.annotations.SerializedName

data class InitInsideData(
    val title: String,
    val message: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("always")
    val always: Boolean,
    @SerializedName("latestVersionName")
    val latestVersionName: String,
    @SerializedName("state")
    var state: Boolean,
)
