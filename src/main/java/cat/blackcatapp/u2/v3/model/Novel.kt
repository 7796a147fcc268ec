/*
 * Defines the Room row for a novel's detail page. List-valued columns are stored through type
 * converters. The newest chapter, count and pageview objects are flattened into the same table
 * with @Embedded. transformToNovel copies an existing Novel into a new history record, replacing
 * its favorite, notification, last-read and hashtag data.
 */
package cat.blackcatapp.u2.v3.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import cat.blackcatapp.u2.v3.model.api.LastReadData
import cat.blackcatapp.u2.v3.utils.currentTimeMills

@Entity(tableName = Novel.TABLE_NAME)
data class Novel(
    @PrimaryKey(autoGenerate = true) var id: Int,
    val novelId: String,
    var author: String,
    var title: String,
    var description: String,
    var thumbnail: String,
    var note: String?,
    var date: Long,
    var addFavoriteTime: Long,
    var updatedAt: Long?,
    var addHistoryTime: Long,
    var isFinished: Boolean,
    var isHistory: Boolean,
    var isFavorite: Boolean,
    var isNew: Boolean,
    var isUnRead: Boolean,
    var isNotification: Boolean,
    @field:TypeConverters(StringListTypeConverter::class)
    var categories: List<String>,
    var totalChapterCount: Int,
    @field:TypeConverters(StringListTypeConverter::class)
    var hashtag: List<String>?,
    @field:TypeConverters(VolumesTypeConverter::class)
    var volumes: List<Volumes>?,
    @field:TypeConverters(LastReadDataTypeConverter::class)
    var lastReadData: LastReadData?,
    @Embedded var newestChapter: NewestChapter,
    @Embedded var count: Count,
    @Embedded var pageview: Favorite,
) {
    companion object {
        const val TABLE_NAME = "novel_detail"

        /**
         * Builds a copy with id 0 so that Room's autoGenerate assigns a fresh key on insert. It
         * also resets addFavoriteTime to 0, stamps addHistoryTime with the current time and forces
         * isHistory to true. Every other field comes from data.
         */
        fun transformToNovel(
            data: Novel,
            isFavorite: Boolean,
            isNotification: Boolean,
            lastReadData: LastReadData?,
            hashtagData: List<String>,
        ): Novel {
            return with(data) {
                // With lastReadData null, isNew and isUnRead both come out true. The chapterId
                // differs from null, and a null curChapterName counts as empty.
                Novel(
                    0,
                    novelId,
                    author,
                    title,
                    description,
                    thumbnail,
                    note,
                    date,
                    0,
                    updatedAt,
                    currentTimeMills(),
                    isFinished,
                    true,
                    isFavorite,
                    // new when the newest chapter is not the one last read
                    newestChapter.chapterId != lastReadData?.curChapterId,
                    // unread when no chapter has been read yet
                    lastReadData?.curChapterName.isNullOrEmpty(),
                    isNotification,
                    categories,
                    totalChapterCount,
                    hashtagData,
                    volumes,
                    lastReadData,
                    newestChapter,
                    count,
                    pageview
                )
            }
        }
    }
}
