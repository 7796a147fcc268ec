/*
 * Holds app-wide fixed values: toast and ad texts, tab and section titles, hashtag drawable ids,
 * settings-menu rows, remote config key names, and keys for passing data between screens.
 * Properties with getters build a new list on every read, so a caller can change its copy without
 * affecting anyone else. Lazy properties are built once, on first access.
 */
package cat.blackcatapp.u2.v3.data.local

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.MyMultiItemData
import cat.blackcatapp.u2.v3.utils.getSystemLanguage

object Constants {

    /**
     * A single shared mutable list, unlike the getter-backed lists below, so changes to it are
     * seen by every reader.
     */
    val toastStingList: ArrayList<String> = arrayListOf(
        "喵喵~~~", "請繼續支持黑貓小說", "海量小說看到飽，喵喵愛你", "讓黑貓小說陪伴您度過每一天！",
        "別讓我變成流浪貓", "請勿拍打餵食黑貓", "主人，今天買貓罐頭了嗎？", "黑貓小說，懂你的心！",
        "喜歡黑貓小說，就將APP分享給你的好友～", "請勿刪除APP，不然就會有一隻貓咪遭到棄養"
    )

    val hashTagArray: ArrayList<Int>
        get() = arrayListOf(R.drawable.ic_detail_hashtag_00, R.drawable.ic_detail_hashtag_01, R.drawable.ic_detail_hashtag_02, R.drawable.ic_detail_hashtag_03, R.drawable.ic_detail_hashtag_04, R.drawable.ic_detail_hashtag_05)

    /**
     * Read from the system once, on first access, and kept for the life of the process.
     */
    private val systemLanguage: String by lazy { getSystemLanguage() }

    /**
     * Built on first access; afterwards the same array instance is returned.
     */
    val adMobText: Array<String> by lazy {
        arrayOf(
            "黑貓肚子好餓，請您惠賜微薄的廣告費用，救救黑貓工程師，喵嗚~",
            "黑貓小說拜託您，給個生存的機會賞口飯吃，讓我可以繼續努力下去",
            "微薄廣告收入是黑貓可以繼續生存的動力，謝謝您！",
            "黑貓快要餓死啦~請您觀看廣告，讓黑貓活下去~喵~",
            "黑貓需要您的幫助，救救黑貓",
            "如果您對廣告有興趣，就是對黑貓最大的打賞，藉此才能讓黑貓活下去~謝謝您！",
            "黑貓覺得您對這個廣告有興趣，喵喵~"
        )
    }


    const val MY_QA_URL = "https://novelapp.example/qa"

    //GoogleLogin
    const val GOOGLE_AUTH_CODE = "YOUR_GOOGLE_CLIENT_ID"
    const val LINE_CHANNEL_ID = "YOUR_LINE_CHANNEL_ID"

    /**
     * Titles are listed in the same order as the HOME_TAB_* keys further down.
     */
    val homeTabData: List<String>
        get() = arrayListOf("最新", "分類", "排行", "抽一本")

    val bookShelfTitles: List<String>
        get() = arrayListOf("歷史紀錄", "我的收藏", "更新通知")

    val readDrawerTitles: List<String>
        get() = arrayListOf("目錄", "書籤")

    val detailTitles: List<String>
        get() = arrayListOf("描述", "集數", "評論")

    /**
     * Each entry pairs a numeric type code with a title and a subtitle. Entries with code 100
     * carry only empty text, and the code 103 entry holds two labels instead of a title and a
     * hint.
     */
    val myData: List<MyMultiItemData>
        get() = arrayListOf(
            MyMultiItemData(100, "", ""), MyMultiItemData(102, "帳號資訊", ""),
            MyMultiItemData(100, "", ""), MyMultiItemData(104, "閱讀夜間模式", ""),
            MyMultiItemData(104, "主題夜間模式", ""), MyMultiItemData(101, "常見問題QA", ""),
            MyMultiItemData(100, "", ""), MyMultiItemData(104, "接收更新通知", "P.S. 開啟才能收到小說更新的通知"),
            MyMultiItemData(102, "更新通知列表", "P.S. 所有已開啟更新通知的小說都會在此顯示"),
            MyMultiItemData(102, "公告通知", ""), MyMultiItemData(102, "聯絡我們", ""),
            MyMultiItemData(101, "系統公告", ""), MyMultiItemData(102, "分享APP", ""),
            MyMultiItemData(102, "隱私權政策", ""), MyMultiItemData(103, "目前版本：", "最新版本："),
            MyMultiItemData(100, "", ""), MyMultiItemData(101, "Discord討論區", ""),
            MyMultiItemData(100, "", "")
        )

    /**
     * Key names for values read from Firebase, plus a topic name for subscriptions.
     */
    const val FIREBASE_ADMOB_STATUS = "adStatus"
    const val FIREBASE_ADMOB_FORMATS = "adFormats"
    const val FIREBASE_ADMOB_FROM = "adFrom"
    const val FIREBASE_SUBSCRIBE_TOPIC_ANNOUNCE = "announce"


    const val HOME_TAB_NEW = "new"
    const val HOME_TAB_CATEGORY = "category"
    const val HOME_TAB_RANK = "rank"
    const val HOME_TAB_LOTTERY = "lottery"
    /**
     * Fallback message text, not a key.
     */
    const val READ_NOVELPAGE_EMPTY = "出現不明錯誤,請稍後再試。"

    //Bundle
    const val BUNDLE_TYPES = "BUNDLE_TYPES"
    /**
     * The key strings match their constant names, so each key is unique within this group.
     */
    const val BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID"
    const val BUNDLE_TITLE = "BUNDLE_TITLE"
    const val BUNDLE_AUTHOR_TYPE = "BUNDLE_AUTHOR_TYPE"
    const val BUNDLE_AUTHOR_TITLE = "BUNDLE_AUTHOR_TITLE"
    const val BUNDLE_AUTHOR_CONTENT = "BUNDLE_AUTHOR_CONTENT"
    const val BUNDLE_DETAIL_OPENCOUNT = "BUNDLE_DETAIL_OPENCOUNT"
    const val BUNDLE_SEARCH_KEYWORD = "BUNDLE_SEARCH_KEYWORD"
    const val BUNDLE_NOTIFICATION_FROM = "BUNDLE_NOTIFICATION_FROM"
    const val BUNDLE_NOTIFICATION_TITLE = "BUNDLE_NOTIFICATION_TITLE"
    const val BUNDLE_NOTIFICATION_URL = "BUNDLE_NOTIFICATION_URL"

    const val BUNDLE_CATEGORY = "BUNDLE_CATEGORY"

    const val BOOKSHELF_BUNDLE_POSITION = "BOOKSHELF_BUNDLE_POSITION"
    const val BUNDLE_URL = "BUNDLE_URL"

    /**
     * Unlike the key constants around them, these two hold display text.
     */
    const val BUNDLE_NOTIFICATION_NOTIFICATION = "更新通知"
    const val BUNDLE_NOTIFICATION_ANNOUNCE = "公告通知"

    const val PARAM_TYPE = "PARAM_TYPE"
    const val PARAM_TYPE_CONTENT = "PARAM_TYPE_CONTENT"

    const val BUNDLE_AUTHOR_FROM = "BUNDLE_AUTHOR_FROM"
    /**
     * Has the same string as BUNDLE_AUTHOR_FROM, so both constants refer to the same extra.
     */
    const val PARAM_AUTHOR_FROM = "BUNDLE_AUTHOR_FROM"

    /**
     * novelId and chapterId use short lowercase strings, while the other PARAM_NOVEL_* keys repeat
     * their constant names.
     */
    const val PARAM_NOVEL_NOVELID = "novelId"
    const val PARAM_NOVEL_TITLE = "PARAM_NOVEL_TITLE"
    const val PARAM_NOVEL_CHAPTERID = "chapterId"
    const val PARAM_NOVEL_CHAPTERINDEX = "PARAM_NOVEL_CHAPTERINDEX"
    const val PARAM_NOVEL_CHAPTERNUMBER = "PARAM_NOVEL_CHAPTERNUMBER"
    const val PARAM_NOVEL_CHAPTERNAME = "PARAM_NOVEL_CHAPTERNAME"
    const val PARAM_NOVEL_PARAGRAPH = "PARAM_NOVEL_PARAGRAPH"

    const val PARAM_NOVEL_SCALE = "PARAM_NOVEL_SCALE"

    //Login
    const val LOGIN_TYPE_FACEBOOK = "facebook"
    const val LOGIN_TYPE_GOOGLE = "google"
    const val LOGIN_TYPE_LINE = "line"

    //ReadPage
    const val READ_MODE_LEFT_AND_RIGHT = 0
    /**
     * The two reading modes are the integers 0 and 1.
     */
    const val READ_MODE_UP_AND_DOWN = 1

}
