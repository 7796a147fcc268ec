/*
 * Room entity for one novel's detail row, keyed by the remote novel id string rather than the
 * integer rowId column. Each row mixes fields copied from the server with local state: favourite,
 * history, notification and read flags, plus the last-read position. Newest chapter, counts and
 * page views are embedded objects whose columns carry prefixes. The companion's extension function
 * merges a freshly fetched NovelDto into an existing row, keeping some local values and replacing
 * the rest.
 */
package cat.blackcatapp.u2.data.local

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import cat.blackcatapp.u2.data.mapper.toCount
import cat.blackcatapp.u2.data.mapper.toNewestChapter
import cat.blackcatapp.u2.data.mapper.toPageView
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.model.api.LastReadData
import cat.blackcatapp.u2.v3.utils.currentTimeMills

/**
 * Column names differ from property names (author is stored as chapterAuthor), so raw queries must
 * use the column names. The list columns go through CategoryConverters; the object columns are embedded.
 */
@Entity(tableName = NovelEntity.TABLE_NAME)
data class NovelEntity(
    @ColumnInfo(name = "rowId")
    var id: Int,
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val novelId: String,
    @ColumnInfo(name = "chapterAuthor")
    var author: String,
    @ColumnInfo(name = "chapterTitle")
    var title: String,
    @ColumnInfo(name = "chapterDescription")
    var description: String,
    @ColumnInfo(name = "chapterThumbnail")
    var thumbnail: String,
    @ColumnInfo(name = "chapterNote")
    var note: String?,
    @ColumnInfo(name = "chapterTime")
    var date: Long,
    @ColumnInfo(name = "favoriteTime")
    var addFavoriteTime: Long, //Favourite
    @ColumnInfo(name = "updatedAt")
    var updatedAt: Long?,
    @ColumnInfo(name = "lastReadAt")
    var addHistoryTime: Long,
    @ColumnInfo(name = "chapterIsFinished")
    var isFinished: Boolean,
    @ColumnInfo(name = "hasSeen")
    var isHistory: Boolean,
    @ColumnInfo(name = "favorite")
    var isFavorite: Boolean,
    @ColumnInfo(name = "isNew")
    var isNew: Boolean, // Newest Chapter Update New Note
    @ColumnInfo(name = "isUnRead") // LastReader
    var isUnRead: Boolean,
    @ColumnInfo(name = "notification")
    var isNotification: Boolean,  //  Set Automatically show newest notification
    @ColumnInfo(name = "chapterCategories")
    var categories: List<String>,
    @ColumnInfo(name = "totalChapterCount")
    var totalChapterCount: Int,
    @ColumnInfo(name = "hashtag")
    var hashtag: List<String>?,
    @ColumnInfo(name = "volumes")
    var volumes: List<Volumes>?,
    @Embedded
    var lastReadData: LastReadData?,
    @Embedded(prefix = "newestChapter_")
    var newestChapter:NewestChapter,
    @Embedded(prefix = "count_")
    var count:Count,
    @Embedded(prefix = "pageview_")
    var pageview: Favorite,
    var seen: Boolean = false
    ) {
    companion object {
        const val TABLE_NAME = "novel_detail"

        /**
         * Called on the stored row with fresh server data. The stored row supplies only the row
         * id, the favourite time, a fallback updatedAt and the old newest chapter used for
         * comparison. Every other field comes from the arguments or the DTO. Because seen is not
         * passed, it always falls back to false.
         */
        fun NovelEntity.updateNovelEntity(
            data: NovelDto,
            isFavorite: Boolean,
            isNotification: Boolean,
            lastReadData: LastReadData?,
            hashtagData: List<String>
        ): NovelEntity {
            // Each call marks the novel as history and stamps the current time. The favourite time
            // is reset to 0 when isFavorite is false. Null author and description become empty
            // strings. isUnRead is true when lastReadData is null or has an empty chapter name.
            // For example, a stored chapterId "a" and a fetched "b" give isNew true, while equal
            // ids give false.
            return NovelEntity(
                id = this.id,
                novelId = data.novelId,
                author = data.author ?: "",
                title = data.title,
                description = data.description ?: "",
                thumbnail = data.thumbnail,
                note = data.note,
                date = data.date,
                addFavoriteTime = if (isFavorite) this.addFavoriteTime else 0L,
                updatedAt = data.updatedAt ?: this.updatedAt,
                addHistoryTime = currentTimeMills(),
                isFinished = data.isFinished,
                isHistory = true,
                isFavorite = isFavorite,
                // New when the newest chapter differs from the stored one
                isNew = this.newestChapter.chapterId != data.newestChapter.chapterId,
                isUnRead = lastReadData?.curChapterName.isNullOrEmpty(),
                isNotification = isNotification,
                categories = data.categories,
                totalChapterCount = data.totalChapterCount,
                hashtag = hashtagData,
                volumes = data.volumes,
                lastReadData = lastReadData,
                newestChapter = data.newestChapter.toNewestChapter(),
                count = data.count.toCount(),
                pageview = data.pageView.toPageView()
            )
        }
    }

}
