package cat.blackcatapp.u2.v3.model.api

import a9.c_2

/**
 * chapterWidget is the only nullable field, so callers must handle its absence; categories and
 * rank share CategoryInsideData.
 */
data class ConfigData(
    @c_2("novel_report")
    val novel_report: List<ConfigInsideData>,
    @c_2("chapter_report")
    val chapter_report: List<ConfigInsideData>,
    @c_2("comment_report")
    val comment_report: List<ConfigInsideData>,
    @c_2("types")
    val types: Map<String,ConfigInsideData>,
    @c_2("categories")
    val categories: List<CategoryInsideData>,
    @c_2("adUnitWords")
    val adUnitWords: List<String>,
    @c_2("readMode")
    val readMode: List<ReadModeData>,
    @c_2("chapterWidget")
    val chapterWidget: List<ChapterWidgetData>?,
    @c_2("rank")
    val rank: List<CategoryInsideData>,
    @c_2("search")
    val search: Map<String, SearchData>
)
