/*
 * Gson model holding an image name and its URL string.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class ImgUrlsData(
    @SerializedName("name") val name:String,
    @SerializedName("url") val url:String
)
