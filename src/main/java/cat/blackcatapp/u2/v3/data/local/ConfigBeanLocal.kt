/*
 * Holds built-in configuration as literals: report reasons for novels, chapters and comments,
 * ranking periods, categories, message strings, reading colour pairs, a widget entry, ranking
 * boards and search filters. Each piece is a private value, and all of them are gathered into one
 * ConfigData under the mutable data property, which other code can reassign. String keys tie the
 * pieces together: categories and boards list period keys that exist in types. A key added to one
 * of those lists needs a matching types entry. data comes last because object properties
 * initialize in order.
 */
package cat.blackcatapp.u2.v3.data.local

import cat.blackcatapp.u2.v3.model.api.CategoryInsideData
import cat.blackcatapp.u2.v3.model.api.ChapterWidgetData
import cat.blackcatapp.u2.v3.model.api.ConfigData
import cat.blackcatapp.u2.v3.model.api.ConfigInsideData
import cat.blackcatapp.u2.v3.model.api.HexData
import cat.blackcatapp.u2.v3.model.api.ReadModeData
import cat.blackcatapp.u2.v3.model.api.SearchData
import cat.blackcatapp.u2.v3.model.api.SearchInsideData
import cat.blackcatapp.u2.v3.model.api.StoreData

/**
 * As a Kotlin object, these values are created once, on first access, and every caller shares
 * them.
 */
object ConfigBeanLocal {
    /**
     * Each reason key is its list position written as a string, starting at "0". All three report
     * lists restart at "0", so a key alone does not say which list it came from.
     */
    private val novel_report : ArrayList<ConfigInsideData> = arrayListOf(
        ConfigInsideData(
            key = "0",
            value = "色情內容",
        ),
        ConfigInsideData(
            key = "1",
            value = "暴力或令人厭惡的內容",
        ),
        ConfigInsideData(
            key = "2",
            value = "侵犯我的權利",
        ),
        ConfigInsideData(
            key = "3",
            value = "小說很久沒更新了",
        ),
    )
    /**
     * Seven reasons, keys "0" to "6". The label at key "5" repeats the text of key "3" in
     * novel_report, yet the two keys differ.
     */
    private val chapter_report : ArrayList<ConfigInsideData> = arrayListOf(
        ConfigInsideData(
            key = "0",
            value = "翻譯有問題",
        ),
        ConfigInsideData(
            key = "1",
            value = "章節內容不符",
        ),
        ConfigInsideData(
            key = "2",
            value = "章節內容空白",
        ),
        ConfigInsideData(
            key = "3",
            value = "章節內容殘缺",
        ),
        ConfigInsideData(
            key = "4",
            value = "上下章節連動錯誤",
        ),
        ConfigInsideData(
            key = "5",
            value = "小說很久沒更新了",
        ),
        ConfigInsideData(
            key = "6",
            value = "章節顯示『本章節內容更新中』",
        )
    )
    /**
     * Nine reasons, keys "0" to "8".
     */
    private val comment_report : ArrayList<ConfigInsideData> = arrayListOf(
        ConfigInsideData(
            key = "0",
            value = "色情低俗",
        ),
        ConfigInsideData(
            key = "1",
            value = "賭博詐騙",
        ),
        ConfigInsideData(
            key = "2",
            value = "人身攻擊",
        ),
        ConfigInsideData(
            key = "3",
            value = "仇視言論",
        ),
        ConfigInsideData(
            key = "4",
            value = "垃圾廣告",
        ),
        ConfigInsideData(
            key = "5",
            value = "劇透",
        ),
        ConfigInsideData(
            key = "6",
            value = "不實訊息",
        ),
        ConfigInsideData(
            key = "7",
            value = "刻意引戰",
        ),
        ConfigInsideData(
            key = "8",
            value = "其他",
        ),
    )
    /**
     * Each map key repeats the key of its ConfigInsideData, so looking up by map key and reading
     * .key give the same string. Six periods are defined here. categories uses five of them,
     * leaving out "month", and rank uses three, leaving out "new", "total" and "isFinished".
     */
    private val types : Map<String, ConfigInsideData> = mapOf(
        Pair(
            first = "day",
            second = ConfigInsideData(
            key = "day",
            value = "日排行"
        )),
        Pair(
            first = "week",
            second = ConfigInsideData(
            key = "week",
            value = "周排行"
        )),
        Pair(
            first = "month",
            second = ConfigInsideData(
            key = "month",
            value = "月排行"
        )),
        Pair(
            first = "total",
            second = ConfigInsideData(
            key = "total",
            value = "總排行"
        )),
        Pair(
            first = "isFinished",
            second = ConfigInsideData(
            key = "isFinished",
            value = "完本"
        )),
        Pair(
            first = "new",
            second = ConfigInsideData(
            key = "new",
            value = "最新"
        ))
    )
    /**
     * Nine categories, each with an icon address and the same five types in the same order,
     * starting with "new". arrayListOf keeps this insertion order.
     */
    private val categories : ArrayList<CategoryInsideData> = arrayListOf(
        CategoryInsideData(
            key = "xuanhuan",
            value = "玄幻奇幻",
            icon = "https://czbooks.net/images/category/icon/xuanhuan.png?v=3",
            types = arrayListOf("new", "day", "week", "total", "isFinished")
        ),
        CategoryInsideData(
            key = "yanqing",
            value = "言情小說",
            icon = "https://czbooks.net/images/category/icon/yanqing.png?v=3",
            types = arrayListOf("new", "day", "week", "total", "isFinished")
        ),
        CategoryInsideData(
            key = "xianxia",
            value = "武俠仙俠",
            icon = "https://czbooks.net/images/category/icon/xianxia.png?v=3",
            types = arrayListOf("new", "day", "week", "total", "isFinished")
        ),
        CategoryInsideData(
            key = "lishi",
            value = "軍事曆史",
            icon = "https://czbooks.net/images/category/icon/lishi.png?v=3",
            types = arrayListOf("new", "day", "week", "total", "isFinished")
        ),
        CategoryInsideData(
            key = "wangyou",
            value = "科幻未來",
            icon = "https://czbooks.net/images/category/icon/wangyou.png?v=3",
            types = arrayListOf("new", "day", "week", "total", "isFinished")
        ),
        CategoryInsideData(
            key = "lingyi",
            value = "靈異玄幻",
            icon = "https://czbooks.net/images/category/icon/lingyi.png?v=3",
            types = arrayListOf("new", "day", "week", "total", "isFinished")
        ),
        CategoryInsideData(
            key = "baihe",
            value = "百合",
            icon = "https://czbooks.net/images/category/icon/baihe.png?v=3",
            types = arrayListOf("new", "day", "week", "total", "isFinished")
        ),
        CategoryInsideData(
            key = "fanatsy",
            value = "奇幻冒險",
            icon = "https://czbooks.net/images/category/icon/fanatsy.png?v=3",
            types = arrayListOf("new", "day", "week", "total", "isFinished")
        ),
        CategoryInsideData(
            key = "classicbook",
            value = "經典文學",
            icon = "https://czbooks.net/images/category/icon/classicbook.png?v=3",
            types = arrayListOf("new", "day", "week", "total", "isFinished")
        )
    )

    /**
     * Seven fixed strings in list order; nothing here pairs a string with a particular ad.
     */
    private val adUnitWords = arrayListOf(
        "白貓肚子好餓，請您惠賜微薄的廣告費用，救救白貓工程師，喵嗚~",
        "白貓小說拜託您，給個生存的機會賞口飯吃，讓我可以繼續努力下去",
        "微薄廣告收入是白貓可以繼續生存的動力，謝謝您！",
        "白貓快要餓死啦~請您觀看廣告，讓白貓活下去~喵~",
        "白貓需要您的幫助，救救白貓",
        "如果您對廣告有興趣，就是對白貓最大的打賞，藉此才能讓白貓活下去~謝謝您！",
        "白貓覺得您對這個廣告有興趣，喵喵~"
    )
    /**
     * Seven colour pairs with only hex set, each written as # plus six hex digits. The inline
     * comments name the colour family. The last two entries swap the same black and white between
     * mono and background.
     */
    private val readMode : ArrayList<ReadModeData> = arrayListOf(
        // Yellow
        ReadModeData(
            hex = HexData(
                mono = "#614409",
                background = "#f5f1d3",
            )
        ),
        ReadModeData(
            hex = HexData(
                mono = "#332300",
                background = "#f5e9d3",
            )
        ),
        // Green
        ReadModeData(
            hex = HexData(
                mono = "#072103",
                background = "#89bf89",
            )
        ),
        // Blue
        ReadModeData(
            hex = HexData(
                mono = "#212B40",
                background = "#d3f2f5"
            )
        ),
        // Pink
        ReadModeData(
            hex = HexData(
                mono = "#2C0F2A",
                background = "#f9c9e3",
            )
        ),
        // Black
        ReadModeData(
            hex = HexData(
                mono = "#000000",
                background = "#ffffff"
            )
        ),
        // White
        ReadModeData(
            hex = HexData(
                mono = "#ffffff",
                background = "#000000"
            )
        )
    )
    /**
     * A single entry with widget set to false. store holds one link per platform field, and yes
     * and no hold two label strings.
     */
    private val chapterWidget : ArrayList<ChapterWidgetData> = arrayListOf(
        ChapterWidgetData(
            widget = false,
            key = "神器",
            icon = "https://czbooks.net/images/widget/news.png?v=2",
            link = "https://czbooks.net/page/news",
            store = StoreData(
                google = "https://bit.ly/2IKdsZ9",
                apple = "https://apple.co/2IA4A8I"
            ),
            yes = "支持白貓",
            no = "殘忍拒絕"
        )
    )
    /**
     * Three boards, each offering the period keys month, week and day in that order, and all three
     * keys exist in types. Key values such as "finisg" are used exactly as written.
     */
    private val rank : ArrayList<CategoryInsideData> = arrayListOf(
        CategoryInsideData(
            key = "all",
            value = "人氣榜",
            icon = "",
            types = arrayListOf("month", "week", "day")
        ),
        CategoryInsideData(
            key = "favorite",
            value = "收藏榜",
            icon = "",
            types = arrayListOf("month", "week", "day")
        ),
        CategoryInsideData(
            key = "finisg",
            value = "完本榜",
            icon = "",
            types = arrayListOf("month", "week", "day")
        ),
    )
    /**
     * Maps a filter name to its label and options. Only "category" starts with an empty
     * mutableList, so its options are not defined here. "state" and "sort" both begin with a
     * "default" option, while "order" has only "desc" and "asc" and no default.
     */
    private val search : Map<String, SearchData> = mapOf(
        Pair(
            first = "category",
            second = SearchData(
                key = "書籍分類",
                value = mutableListOf()
            )
        ),
        Pair(
            first = "state",
            second = SearchData(
                key = "連載狀態",
                value = arrayListOf(
                    SearchInsideData(
                        key = "default",
                        value = "全部"
                    ),
                    SearchInsideData(
                        key = "serialise",
                        value = "連載中"
                    ),
                    SearchInsideData(
                        key = "finished",
                        value = "已完結"
                    ),
                )
            )
        ),
        Pair(
            first = "sort",
            second = SearchData(
                key = "書籍排序",
                value = arrayListOf(
                    SearchInsideData(
                        key = "default",
                        value = "全部"
                    ),
                    SearchInsideData(
                        key = "pv",
                        value = "瀏覽次數"
                    ),
                    SearchInsideData(
                        key = "favorite",
                        value = "收藏次數"
                    ),
                    SearchInsideData(
                        key = "date",
                        value = "更新時間"
                    ),
                )
            )
        ),
        Pair(
            first = "order",
            second = SearchData(
                key = "時間排序",
                value = arrayListOf(
                    SearchInsideData(
                        key = "desc",
                        value = "最新時間"
                    ),
                    SearchInsideData(
                        key = "asc",
                        value = "最舊時間"
                    ),
                )
            )
        ),
    )
    /**
     * Declared after every value it reads, because object properties initialize top to bottom and
     * an earlier position would see nulls. As a var, it can be swapped for a whole new ConfigData;
     * reassigning it leaves the private values above as they are.
     */
    var data : ConfigData = ConfigData(
        novel_report = novel_report,
        chapter_report = chapter_report,
        comment_report = comment_report,
        types = types,
        categories = categories,
        adUnitWords = adUnitWords,
        readMode = readMode,
        chapterWidget = chapterWidget,
        rank = rank,
        search = search,
    )
}
