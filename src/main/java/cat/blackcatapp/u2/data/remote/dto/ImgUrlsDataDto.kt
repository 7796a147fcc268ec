/*
 * Pairs a name with an image URL, parsed by Gson.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ImgUrlsDataDto (
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
)
