/*
 * Supplies a built-in `InitData` that the app can use as its start-up configuration, with the
 * nested `InitInsideData`, `InitConfigData` and `StartImagesData` values held as private fields.
 * The public `data` property combines those fields. All six notices have `state = false`.
 * `weakUpdate` is the only notice that reads the installed app's version code and name instead of
 * using 0 and an empty string. Because `data` is a `var`, other code can swap in a different
 * `InitData` at runtime.
 */
package cat.blackcatapp.u2.data.local

import cat.blackcatapp.u2.domain.model.ImgUrlsData
import cat.blackcatapp.u2.domain.model.InitConfigData
import cat.blackcatapp.u2.domain.model.InitData
import cat.blackcatapp.u2.domain.model.InitInsideData
import cat.blackcatapp.u2.domain.model.StartImagesData
import cat.blackcatapp.u2.v3.utils.getAppVersionCode
import cat.blackcatapp.u2.v3.utils.getAppVersionName

object InitLocal {
    private const val discordUrl = "https://discord.gg/example"
    private const val privacyUrl = "https://novel-app.example/privacy"
    private const val tosUrl = "https://novel-app.example/tos"
    private const val thirdUrl = "https://novel-app.example/third"
    /**
     * This is a raw string, so its line breaks stay in the text and no escapes are processed; the
     * continuation lines start at column zero, so no indentation is added to the message.
     */
    private const val emptyCommentMessage = """(✪ω✪)快看有沙發耶！
小說還沒有被評論，你的機會來了！
位子空著呢，不要等了快來評論吧。
對小說有甚麼想法嗎？快分享出來喵～"""
    /**
     * This value is copied unchanged into `InitData.showDiscord`.
     */
    private const val showDiscord = 10
    private val announce = InitInsideData(
        title = "『小說公告』",
        message = "抱歉，剛剛有當機，已經陸續恢復",
        url = "",
        imgUrl = "",
        version = 0,
        always = false,
        latestVersionName = "",
        state = false
    )
    private val fullImg = InitInsideData(
        title = "",
        message = "",
        url = "https://play.google.com/store/apps/details?id=cat.blackcatapp.u2",
        imgUrl = "https://i.imgur.com/w0F4BKE.png",
        version = 0,
        always = false,
        latestVersionName = "",
        state = false
    )
    private val strongUpdate = InitInsideData(
        title = "『偵測到新版本APP』",
        message = "您使用的版本過舊，請更新到最新版本。",
        url = "https://play.google.com/store/apps/details?id=cat.blackcatapp.u2",
        imgUrl = "",
        version = 0,
        always = false,
        latestVersionName = "",
        state = false
    )
    /**
     * `getAppVersionCode()` and `getAppVersionName()` run once, when the `InitLocal` object is
     * first initialised, so these fields carry the running app's own version and not a remote one.
     */
    private val weakUpdate = InitInsideData(
        title = "『有新版本推出囉』",
        message = "建議您更新到最新、最穩定的版本",
        url = "https://play.google.com/store/apps/details?id=cat.blackcatapp.u2",
        imgUrl = "",
        version = getAppVersionCode(),
        always = false,
        latestVersionName = getAppVersionName(),
        state = false
    )
    private val maintain = InitInsideData(
        title = "『伺服器維修公告』",
        message = "抱歉！我現在正在維修，等我一下！",
        url = "",
        imgUrl = "",
        version = 0,
        always = false,
        latestVersionName = "",
        state = false
    )
    private val rate = InitInsideData(
        title = "感謝您使用白貓小說！",
        message = "請給我們一個評價，你的肯定是我努力的動力！",
        url = "https://play.google.com/store/apps/details?id=cat.blackcatapp.u2",
        imgUrl = "",
        version = 0,
        always = false,
        latestVersionName = "",
        state = false
    )
    private val config = InitConfigData(
        mainIconUrl = "https://i.imgur.com/nMt2XtJ.png",
        maxNotificationCount = 100
    )

    /**
     * The start-image block is off (`show = false`) and has empty names and URLs.
     */
    private val startImages = StartImagesData(
        show = false,
        name = "",
        version = 0,
        imgUrls = ImgUrlsData(
            "",
            ""
        )
    )

    /**
     * Kotlin initialises object properties in declaration order. `data` is declared after every
     * field it reads; if it were moved above them, those fields would still be null when it is
     * built.
     */
    var data = InitData(
        announce= announce,
        fullImg = fullImg,
        strongUpdate = strongUpdate,
        weakUpdate = weakUpdate,
        maintain = maintain,
        rate = rate,
        config = config,
        emptyCommentMessage = emptyCommentMessage,
        showDiscord = showDiscord,
        discordUrl = discordUrl,
        privacyUrl = privacyUrl,
        tosUrl = tosUrl,
        thirdUrl = thirdUrl,
        startImages = startImages
    )

}
