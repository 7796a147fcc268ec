/*
 * Gson model for the last-read novel, chapter and progress; @ColumnInfo gives each field its own
 * Room column name, so JSON "scale" maps to column lastReadChapterProgress. The fields are var, so
 * they can be updated in place.
 */
package cat.blackcatapp.u2.v3.model.api

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

data class LastReadData(
    @SerializedName("novelId")
    @ColumnInfo(name = "lastReadNovelId")
    var curNovelId: String?,
    @SerializedName("chapterId")
    @ColumnInfo(name = "lastReadChapterId")
    var curChapterId: String?,
    @SerializedName("chapterName")
    @ColumnInfo(name = "lastReadChapterName")
    var curChapterName: String?,
    @SerializedName("chapterNumber")
    @ColumnInfo(name = "lastReadChapterNum")
    var curChapterNumber: String?,
    @SerializedName("scale")
    @ColumnInfo(name = "lastReadChapterProgress")
    var scale: Float
)
