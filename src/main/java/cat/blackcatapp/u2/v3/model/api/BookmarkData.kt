package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 用来组合书签数据
 */
data class BookmarkData(
    @SerializedName("chapterId")
    val chapterId: String,
    @SerializedName("novelId")
    val novelId: String,
    @SerializedName("paragraphCount")
    val paragraphIndex: Int,
    @SerializedName("chapterIndex")
    val chapterIndex: Int,
    @SerializedName("chapterName")
    val chapterName: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("paragraph")
    val paragraph: String
)
