/*
 * Holds a JSON record with a show flag, a name, an integer version and a list of image-URL
 * entries.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class StartImagesDataDto(
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("imgUrls")
    val imgUrls: List<ImgUrlsDataDto>
)
