/*
 * Builds one ConfigData from hard-coded tables: report reasons, ranking types, categories, ad
 * prompts, reading colour pairs, a chapter widget, rank boards and search filters. The tables are
 * private and reach callers only through data. Categories and rank boards list their ranking
 * options as keys that are looked up in types, so those keys must stay in step. Kotlin initializes
 * object properties in declaration order, so data, declared last, sees every table already filled;
 * moving it above them would pass nulls.
 */
package cat.blackcatapp.u2.data.local

import cat.blackcatapp.u2.data.remote.dto.HexData
import cat.blackcatapp.u2.data.remote.dto.ReadModeData
import cat.blackcatapp.u2.domain.model.CategoryInsideData
import cat.blackcatapp.u2.domain.model.ChapterWidgetData
import cat.blackcatapp.u2.domain.model.ConfigData
import cat.blackcatapp.u2.domain.model.ConfigReportData
import cat.blackcatapp.u2.domain.model.ConfigSearchData
import cat.blackcatapp.u2.domain.model.ConfigSearchInsideData

import java.util.ArrayList

object ConfigLocal {

	/**
	 * Reasons offered when reporting a novel; each pairs a string id, counting up from "0", with
	 * its label.
	 */
	private val novel_report: ArrayList<ConfigReportData> = arrayListOf(
			ConfigReportData("0", "色情內容"),
			ConfigReportData("1", "暴力或令人厭惡的內容"),
			ConfigReportData("2", "侵犯我的權利"),
			ConfigReportData("3", "小說很久沒更新了"),
	)
	/**
	 * Chapter report reasons, with ids "0" to "6" in list order.
	 */
	private val chapter_report: ArrayList<ConfigReportData> = arrayListOf(
			ConfigReportData("0", "翻譯有問題"),
			ConfigReportData("1", "章節內容不符"),
			ConfigReportData("2", "章節內容空白"),
			ConfigReportData("3", "章節內容殘缺"),
			ConfigReportData("4", "上下章節連動錯誤"),
			ConfigReportData("5", "小說很久沒更新了"),
			ConfigReportData("6", "章節顯示『本章節內容更新中』"),
	)
	/**
	 * Comment report reasons, with ids "0" to "8"; the last entry is the catch-all other option.
	 */
	private val comment_report: ArrayList<ConfigReportData> = arrayListOf(
			ConfigReportData("0", "色情低俗"),
			ConfigReportData("1", "賭博詐騙"),
			ConfigReportData("2", "人身攻擊"),
			ConfigReportData("3", "仇視言論"),
			ConfigReportData("4", "垃圾廣告"),
			ConfigReportData("5", "劇透"),
			ConfigReportData("6", "不實訊息"),
			ConfigReportData("7", "刻意引戰"),
			ConfigReportData("8", "其他"),
	)
	/**
	 * Ranking types keyed by the same string as each value's first field, so a key taken from a
	 * category or rank list, such as "week", finds its label here.
	 */
	private val types: Map<String, ConfigReportData> = mapOf(
			"day" to ConfigReportData("day", "日排行"),
			"week" to ConfigReportData("week", "周排行"),
			"month" to ConfigReportData("month", "月排行"),
			"total" to ConfigReportData("total", "總排行"),
			"isFinished" to ConfigReportData("isFinished", "完本"),
			"new" to ConfigReportData("new", "最新")
	)

	/**
	 * Each category gives its key, label, icon and the ranking keys it offers; all ten share new,
	 * day, week, total and isFinished, each present in types, while month is left out.
	 */
	private val categories: ArrayList<CategoryInsideData> = arrayListOf(
			CategoryInsideData(
					"xuanhuan",
					"玄幻奇幻",
					"https://czbooks.net/images/category/icon/xuanhuan.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
			CategoryInsideData(
					"yanqing",
					"言情",
					"https://czbooks.net/images/category/icon/yanqing.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
			CategoryInsideData(
					"xianxia",
					"武俠仙俠",
					"https://czbooks.net/images/category/icon/xianxia.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
			CategoryInsideData(
					"lishi",
					"軍事曆史",
					"https://czbooks.net/images/category/icon/lishi.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
			CategoryInsideData(
					"wangyou",
					"科幻未來",
					"https://czbooks.net/images/category/icon/wangyou.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
			CategoryInsideData(
					"lingyi",
					"靈異玄幻",
					"https://czbooks.net/images/category/icon/lingyi.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
			CategoryInsideData(
					"baihe",
					"百合",
					"https://czbooks.net/images/category/icon/baihe.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
			CategoryInsideData(
					"fanatsy",
					"奇幻冒險",
					"https://czbooks.net/images/category/icon/fanatsy.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
			CategoryInsideData(
					"classicbook",
					"經典文學",
					"https://czbooks.net/images/category/icon/classicbook.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
			CategoryInsideData(
					"creator",
					"原創小說",
					"https://czbooks.net/images/category/icon/creator.png?v=3",
					arrayListOf("new", "day", "week", "total", "isFinished")
			),
	)

	/**
	 * Seven prompt lines, passed through unchanged as adUnitWords.
	 */
	private val adUnitWords: ArrayList<String> = arrayListOf(
			"白貓肚子好餓，請您惠賜微薄的廣告費用，救救白貓工程師，喵嗚~",
			"白貓小說拜託您，給個生存的機會賞口飯吃，讓我可以繼續努力下去",
			"微薄廣告收入是白貓可以繼續生存的動力，謝謝您！",
			"白貓快要餓死啦~請您觀看廣告，讓白貓活下去~喵~",
			"白貓需要您的幫助，救救白貓",
			"如果您對廣告有興趣，就是對白貓最大的打賞，藉此才能讓白貓活下去~謝謝您！",
			"白貓覺得您對這個廣告有興趣，喵喵~"
	)

	/**
	 * Seven HexData colour pairs for reading modes; the trailing comments name each pair.
	 */
	private val readMode: ArrayList<ReadModeData> = arrayListOf(
			ReadModeData(HexData("#614409", "#f5f1d3")), // yellow-white
			ReadModeData(HexData("#332300", "#f5e9d3")), // yellow-white2
			ReadModeData(HexData("#072103", "#89bf89")), // deep green-green
			ReadModeData(HexData("#212B40", "#d3f2f5")), // deep blue-blue
			ReadModeData(HexData("#2C0F2A", "#f9c9e3")), // deep pink-pink
			ReadModeData(HexData("#000000", "#ffffff")), // white-black
			ReadModeData(HexData("#ffffff", "#000000")), // black-white
	)
	/**
	 * A single widget entry whose first field is false; its strings are passed through unchanged.
	 */
	private val chapterWidget: ArrayList<ChapterWidgetData> = arrayListOf(
			ChapterWidgetData(
					false,
					"神器",
					"https://czbooks.net/images/widget/news.png?v=2",
					"https://czbooks.net/page/news",
					"https://bit.ly/2IKdsZ9",
					"支持白貓",
					"殘忍拒絕"
			)
	)
	/**
	 * Rank boards with an empty icon string; each offers month, week and day, all of which are
	 * keys of types.
	 */
	private val rank: ArrayList<CategoryInsideData> = arrayListOf(
			CategoryInsideData(
					"normal",
					"精選排行",
					"",
					arrayListOf("month", "week", "day")
			),
			CategoryInsideData(
					"favorite",
					"收藏榜",
					"",
					arrayListOf("month", "week", "day")
			),
			CategoryInsideData(
					"finish",
					"完本榜",
					"",
					arrayListOf("month", "week", "day")
			),
	)
	/**
	 * Search filter groups keyed by name; category starts with no options, while state and sort
	 * each begin with a default entry for all.
	 */
	private val search: Map<String, ConfigSearchData> = mapOf(
			"category" to ConfigSearchData(
					"書籍分類",
					arrayListOf()
			),
			"state" to ConfigSearchData(
					"連載狀態",
					arrayListOf(
							ConfigSearchInsideData("default", "全部"),
							ConfigSearchInsideData("serialise", "連載中"),
							ConfigSearchInsideData("finished", "已完結"),
					)
			),
			"sort" to ConfigSearchData(
					"書籍排序",
					arrayListOf(
							ConfigSearchInsideData("default", "全部"),
							ConfigSearchInsideData("pv", "瀏覽次數"),
							ConfigSearchInsideData("favorite", "收藏次數"),
							ConfigSearchInsideData("date", "更新時間"),
					)
			),
			"order" to ConfigSearchData(
					"其他",
					arrayListOf(
							ConfigSearchInsideData("default", "預設"),
					)
			),
	)

	/**
	 * Public var, so callers can replace the whole config at runtime; until they do, it holds the
	 * tables above.
	 */
	var data: ConfigData = ConfigData(
			novelReport = novel_report,
			chapterReport = chapter_report,
			commentReport = comment_report,
			types = types,
			categories = categories,
			adUnitWords = adUnitWords,
			readMode = readMode,
			chapterWidget = chapterWidget,
			rank = rank,
			search = search
	)
}
