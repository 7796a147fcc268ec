/*
 * Supplies built-in start-up data: notice texts for announcements, forced and optional updates,
 * maintenance and rating, plus links, a placeholder message for empty comments and start image
 * settings. The pieces are private values combined into one InitData under the mutable data
 * property. That property is declared last so every piece is initialized before it is read.
 */
package cat.blackcatapp.u2.v3.data.local

import cat.blackcatapp.u2.v3.model.api.ImgUrlsData
import cat.blackcatapp.u2.v3.model.api.InitConfigData
import cat.blackcatapp.u2.v3.model.api.InitData
import cat.blackcatapp.u2.v3.model.api.InitInsideData
import cat.blackcatapp.u2.v3.model.api.StartImagesData
import cat.blackcatapp.u2.v3.utils.getAppVersionCode
import cat.blackcatapp.u2.v3.utils.getAppVersionName

object InitBeanLocal {
    private const val showDiscord : Int = 10
    private const val discordUrl : String = "https://discord.gg/udea4sW"
    /**
     * Four lines separated by \n.
     */
    private const val emptyCommentMessage : String = "(✪ω✪)快看有沙發耶！\n小說還沒有被評論，你的機會來了！\n位子空著呢，不要等了快來評論吧。\n對小說有甚麼想法嗎？快分享出來喵～"
    private const val privacyUrl = "https://novel-reader.example/privacy"
    private const val tosUrl = "https://novel-reader.example/tos"
    private const val thirdUrl = "https://novel-reader.example/third"
    private val announce : InitInsideData = InitInsideData(
        title = "『小說公告』",
        content = "抱歉，剛剛有當機，已經陸續恢復",
    )
    private val fullImg : InitInsideData = InitInsideData(
        title = "全版廣告",
        content = "測試",
    )
    /**
     * Unlike weakUpdate, this sets only title, content and link and no version fields.
     */
    private val strongUpdate : InitInsideData = InitInsideData(
        title = "『偵測到新版本APP』",
        content = "您使用的版本過舊，請更新到最新版本。",
        link = "https://play.google.com/store/apps/details?id=cat.blackcatapp.u2"
    )
    /**
     * getAppVersionCode and getAppVersionName run once, when the object is first accessed. data
     * therefore carries the version read at that moment and is not refreshed later.
     */
    private val weakUpdate : InitInsideData = InitInsideData(
        title = "『有新版本推出囉』",
        content = "建議您更新到最新、最穩定的版本",
        link = "https://play.google.com/store/apps/details?id=cat.blackcatapp.u2",
        version = "",
        code = getAppVersionCode(),
        appVersion = getAppVersionName()
    )
    private val maintain : InitInsideData = InitInsideData(
        title = "『伺服器維修公告』",
        content = "抱歉！我現在正在維修，等我一下！"
    )
    private val rate : InitInsideData = InitInsideData(
        title = "感謝您使用白貓小說！",
        content = "請給我們一個評價，你的肯定是我努力的動力！",
        link = "https://play.google.com/store/apps/details?id=cat.blackcatapp.u2",
    )
    private val config : InitConfigData = InitConfigData(
        url = "https://i.imgur.com/nMt2XtJ.png",
        max = 100
    )
    /**
     * status is false and adTime is 0, with a one-element imgUrls list.
     */
    private val startImages = StartImagesData(
        status = false,
        adImg = "",
        adTime = 0,
        imgUrls = arrayListOf(
            ImgUrlsData(
                url = "",
                link = "",
            ),
        )
    )
    /**
     * A var, so the whole InitData can be replaced; each this.x reads the private value declared
     * above.
     */
    var data: InitData = InitData(
        announce = this.announce,
        fullImg = this.fullImg,
        strongUpdate = this.strongUpdate,
        weakUpdate = this.weakUpdate,
        maintain = this.maintain,
        rate = this.rate,
        config = this.config,
        emptyCommentMessage = this.emptyCommentMessage,
        showDiscord = this.showDiscord,
        discordUrl = this.discordUrl,
        privacyUrl = this.privacyUrl,
        tosUrl = this.tosUrl,
        thirdUrl = this.thirdUrl,
        startImages = this.startImages
    )
}
