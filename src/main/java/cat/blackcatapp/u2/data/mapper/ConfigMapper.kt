/*
 * Turns the remote config DTO tree into domain models: toConfigData at the top hands each nested
 * list or map to the small per-type converters below, which copy fields and fill defaults. The
 * report lists and the types map share the report converter, while categories and rank share the
 * category converter. Each function only builds new objects from its receiver, so the order of
 * calls does not matter.
 */
package cat.blackcatapp.u2.data.mapper

import cat.blackcatapp.u2.data.remote.dto.CategoryInsideDto
import cat.blackcatapp.u2.data.remote.dto.ChapterWidgetDto
import cat.blackcatapp.u2.data.remote.dto.ConfigDataDto
import cat.blackcatapp.u2.data.remote.dto.ConfigReportDataDto
import cat.blackcatapp.u2.data.remote.dto.ConfigSearchDto
import cat.blackcatapp.u2.data.remote.dto.ConfigSearchInsideDto
import cat.blackcatapp.u2.domain.model.CategoryInsideData
import cat.blackcatapp.u2.domain.model.ChapterWidgetData
import cat.blackcatapp.u2.domain.model.ConfigData
import cat.blackcatapp.u2.domain.model.ConfigReportData
import cat.blackcatapp.u2.domain.model.ConfigSearchData
import cat.blackcatapp.u2.domain.model.ConfigSearchInsideData

/**
 * A null chapterWidget becomes an empty list; the other collections are mapped as given, and for
 * maps the keys are kept while only the values are converted.
 */
fun ConfigDataDto.toConfigData(): ConfigData {
    return ConfigData(
        novelReport = novelReport.map { it.toConfigReportData() },
        chapterReport = chapterReport.map { it.toConfigReportData() },
        commentReport = commentReport.map { it.toConfigReportData() },
        types = types.mapValues { it.value.toConfigReportData() },
        categories = categories.map { it.toCategoryInsideData() },
        adUnitWords = adUnitWords,
        readMode = readMode,
        chapterWidget = chapterWidget?.map { it.toChapterWidgetData() } ?: emptyList(),
        rank = rank.map { it.toCategoryInsideData() },
        search = search.mapValues { it.value.toConfigSearchData() },
    )
}

/**
 * A null icon is stored as an empty string.
 */
fun CategoryInsideDto.toCategoryInsideData(): CategoryInsideData {
    return CategoryInsideData(
        slug = slug,
        text = text,
        icon = icon ?: "",
        types = types
    )
}

fun ConfigSearchDto.toConfigSearchData(): ConfigSearchData {
    return ConfigSearchData(
        text = text,
        options = options.map { it.toConfigSearchInsideData() }
    )
}

/**
 * Works on the domain category rather than the DTO, keeping only slug and text and dropping icon
 * and types.
 */
fun CategoryInsideData.toConfigSearchInsideData(): ConfigSearchInsideData {
    return ConfigSearchInsideData(
        slug = this.slug,
        text = this.text
    )
}

fun ConfigSearchInsideDto.toConfigSearchInsideData(): ConfigSearchInsideData {
    return ConfigSearchInsideData(
        slug = slug,
        text = text
    )
}

fun ConfigReportDataDto.toConfigReportData(): ConfigReportData {
    return ConfigReportData(
        type = type,
        text = text
    )
}

/**
 * Only the android entry of the store object is kept.
 */
fun ChapterWidgetDto.toChapterWidgetData(): ChapterWidgetData {
    return ChapterWidgetData(
        show = show,
        text = text,
        icon = icon,
        url = url,
        store = store.android,
        ok = ok,
        cancel = cancel
    )
}
