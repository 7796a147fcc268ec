/*
 * Gson model for app configuration. It holds report-reason lists for novels, chapters and
 * comments, a type lookup map, category and rank lists, ad unit words, read modes and search
 * settings keyed by string.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * chapterWidget is the only nullable field. rank reuses CategoryInsideData, so its entries can
 * also go through toSearchInsideData.
 */
data class ConfigData(
    @SerializedName("novel_report")
    val novel_report: List<ConfigInsideData>,
    @SerializedName("chapter_report")
    val chapter_report: List<ConfigInsideData>,
    @SerializedName("comment_report")
    val comment_report: List<ConfigInsideData>,
    @SerializedName("types")
    val types: Map<String,ConfigInsideData>,
    @SerializedName("categories")
    val categories: List<CategoryInsideData>,
    @SerializedName("adUnitWords")
    val adUnitWords: List<String>,
    @SerializedName("readMode")
    val readMode: List<ReadModeData>,
    @SerializedName("chapterWidget")
    val chapterWidget: List<ChapterWidgetData>?,
    @SerializedName("rank")
    val rank: List<CategoryInsideData>,
    @SerializedName("search")
    val search: Map<String, SearchData>
)
