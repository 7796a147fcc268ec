package cat.blackcatapp.u2.data.remote.dto

import cat.blackcatapp.u2.data.local.Volumes
import w9.c_2

/**
 * volumes is the only mutable, nullable property here. It defaults to an empty list, so callers
 * must handle both null and empty.
 */
data class NovelDto(
    @c_2("novelId")
    val novelId: String,
    @c_2("author")
    val author: String?,
    @c_2("title")
    val title: String,
    @c_2("description")
    val description: String?,
    @c_2("note")
    val note: String?,
    @c_2("totalChapterCount")
    val totalChapterCount: Int,
    @c_2("isFinished")
    val isFinished: Boolean,
    @c_2("thumbnail")
    val thumbnail: String,
    @c_2("date")
    val date: Long,
    @c_2("categories")
    val categories: List<String>,
    @c_2("newestChapter")
    val newestChapter: NewestChapterDto,
    @c_2("pageview")
    val pageView: PageViewDto,
    @c_2("count")
    val count: CountDto,
    @c_2("updatedAt")
    val updatedAt: Long?,
    @c_2("volumes")
    var volumes: List<Volumes>? = emptyList()
)
