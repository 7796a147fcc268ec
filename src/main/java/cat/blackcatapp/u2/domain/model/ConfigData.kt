/*
 * Bundles the configuration: report options for novels, chapters and comments, type and search
 * lookups by key, read modes, chapter widgets and rankings. Only categories is var, so it alone
 * can be reassigned.
 */
package cat.blackcatapp.u2.domain.model

import cat.blackcatapp.u2.data.remote.dto.ReadModeData

data class ConfigData(
    val novelReport: List<ConfigReportData>,
    val chapterReport: List<ConfigReportData>,
    val commentReport: List<ConfigReportData>,
    val types: Map<String, ConfigReportData>,
    var categories: List<CategoryInsideData>,
    val adUnitWords: List<String>,
    val readMode: List<ReadModeData>,
    val chapterWidget: List<ChapterWidgetData>,
    val rank: List<CategoryInsideData>,
    val search: Map<String, ConfigSearchData>
)
