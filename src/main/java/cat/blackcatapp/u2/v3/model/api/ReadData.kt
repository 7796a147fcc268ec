/*
 * Holds one chapter's reading payload, which Gson maps from the JSON keys: its id, the previous
 * and next chapter ids, its position, the owning novel's id and its text.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * chapterName and chapterNumber can be changed after construction, and chapterIndex defaults to -1
 * when a caller leaves it out.
 */
data class ReadData(
    @SerializedName("chapterId")
    val chapterId: String,
    @SerializedName("nextChapterId")
    val nextChapterId: String,
    @SerializedName("prevChapterId")
    val prevChapterId: String,
    @SerializedName("chapterName")
    var chapterName: String?,
    @SerializedName("chapterIndex")
    val chapterIndex: Int = -1,
    @SerializedName("chapterNumber")
    var chapterNumber: Int,
    @SerializedName("novelId")
    val novelId: String,
    @SerializedName("content")
    val content: String

)
