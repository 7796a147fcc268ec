package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only chapterWidget is declared nullable, but Gson still leaves any absent key null. categories
 * is var, so it can be reassigned after parsing.
 */
data class ConfigDataDto(
    @SerializedName("novel_report")
    val novelReport: List<ConfigReportDataDto>,
    @SerializedName("chapter_report")
    val chapterReport: List<ConfigReportDataDto>,
    @SerializedName("comment_report")
    val commentReport: List<ConfigReportDataDto>,
    @SerializedName("types")
    val types: Map<String, ConfigReportDataDto>,
    @SerializedName("categories")
    var categories: List<CategoryInsideDto>,
    @SerializedName("adUnitWords")
    val adUnitWords: List<String>,
    @SerializedName("readMode")
    val readMode: List<ReadModeData>,
    @SerializedName("chapterWidget")
    val chapterWidget: List<ChapterWidgetDto>?,
    @SerializedName("rank")
    val rank: List<CategoryInsideDto>,
    @SerializedName("search")
    val search: Map<String, ConfigSearchDto>
)
