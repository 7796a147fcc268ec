/*
 * Bundles startup data in read-only fields: six entries of the same InitInsideData type, an
 * InitConfigData, an empty-comment message, four URL strings, an integer showDiscord and
 * StartImagesData.
 */
package cat.blackcatapp.u2.domain.model

data class InitData(
    val announce: InitInsideData,
    val fullImg: InitInsideData,
    val strongUpdate: InitInsideData,
    val weakUpdate: InitInsideData,
    val maintain: InitInsideData,
    val rate: InitInsideData,
    val config: InitConfigData,
    val emptyCommentMessage: String,
    val showDiscord: Int,
    val discordUrl: String,
    val privacyUrl: String,
    val tosUrl: String,
    val thirdUrl: String,
    val startImages: StartImagesData
)
