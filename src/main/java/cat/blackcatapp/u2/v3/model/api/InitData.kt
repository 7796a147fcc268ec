/*
 * Top-level init payload read by Gson: six InitInsideData blocks (announce through rate) share one
 * shape, next to config, start images, several URL strings and an integer showDiscord.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class InitData(
    @SerializedName("announce") val announce: InitInsideData,
    @SerializedName("fullImg") val fullImg:InitInsideData,
    @SerializedName("strongUpdate") val strongUpdate: InitInsideData,
    @SerializedName("weakUpdate") val weakUpdate: InitInsideData,
    @SerializedName("maintain") val maintain: InitInsideData,
    @SerializedName("rate") val rate:InitInsideData,
    @SerializedName("config") val config:InitConfigData,
    @SerializedName("emptyCommentMessage") val emptyCommentMessage:String,
    @SerializedName("showDiscord") val showDiscord: Int,
    @SerializedName("discordUrl") val discordUrl: String,
    @SerializedName("privacyUrl") val privacyUrl: String,
    @SerializedName("tosUrl") val tosUrl: String,
    @SerializedName("thirdUrl")val thirdUrl:String,
    @SerializedName("startImages")val startImages:StartImagesData,
    var isWeakAnnounce:Boolean = false
)
