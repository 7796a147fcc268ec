/*
 * Holds one novel parsed from a JSON response, with Gson filling each property from its key and
 * nesting newest-chapter, page-view and count objects.
 */
package cat.blackcatapp.u2.data.remote.dto

import cat.blackcatapp.u2.data.local.Volumes
import com.google.gson.annotations.SerializedName

/**
 * Every key matches its property name except pageview, which fills pageView; volumes is the only
 * var, so it can be replaced after parsing, and it uses the local Volumes type.
 */
data class NovelDto(
    @SerializedName("novelId")
    val novelId: String,
    @SerializedName("author")
    val author: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("totalChapterCount")
    val totalChapterCount: Int,
    @SerializedName("isFinished")
    val isFinished: Boolean,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("date")
    val date: Long,
    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("newestChapter")
    val newestChapter: NewestChapterDto,
    @SerializedName("pageview")
    val pageView: PageViewDto,
    @SerializedName("count")
    val count: CountDto,
    @SerializedName("updatedAt")
    val updatedAt: Long?,
    @SerializedName("volumes")
    var volumes: List<Volumes>? = emptyList()
)
