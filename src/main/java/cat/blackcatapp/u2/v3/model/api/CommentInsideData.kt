package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 关于内部小说内容的留言Bean类
 */
data class CommentInsideData(
    @SerializedName("state")
    val state: String,
    @SerializedName("novelId")
    val novelId: String,
    @SerializedName("chapterId")
    val chapterId: String?,
    @SerializedName("chapterName")
    val chapterName: String?,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("replyId")
    val replyId: String,
    @SerializedName("date")
    val date: Long,
    @SerializedName("like")
    val like: Int,
    @SerializedName("replyMessage")
    val replyMessage: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("isLike")
    val isLike: Boolean
)
