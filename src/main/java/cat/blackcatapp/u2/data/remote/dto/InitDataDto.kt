/*
 * Gathers the startup payload that Gson reads from the init response's data object. Six blocks
 * (announce, fullImg, strongUpdate, weakUpdate, maintain and rate) share InitInsideDataDto, while
 * config and startImages have their own types.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * showDiscord is typed Int, so Gson expects a JSON number there, not true or false.
 */
data class InitDataDto (
    @SerializedName("announce")
    val announce: InitInsideDataDto,
    @SerializedName("fullImg")
    val fullImg: InitInsideDataDto,
    @SerializedName("strongUpdate")
    val strongUpdate: InitInsideDataDto,
    @SerializedName("weakUpdate")
    val weakUpdate: InitInsideDataDto,
    @SerializedName("maintain")
    val maintain: InitInsideDataDto,
    @SerializedName("rate")
    val rate: InitInsideDataDto,
    @SerializedName("config")
    val config: InitConfigDataDto,
    @SerializedName("emptyCommentMessage")
    val emptyCommentMessage: String,
    @SerializedName("showDiscord")
    val showDiscord: Int,
    @SerializedName("discordUrl")
    val discordUrl: String,
    @SerializedName("privacyUrl")
    val privacyUrl: String,
    @SerializedName("tosUrl")
    val tosUrl: String,
    @SerializedName("thirdUrl")
    val thirdUrl: String,
    @SerializedName("startImages")
    val startImages: StartImagesDataDto
)
