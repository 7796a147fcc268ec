package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 关于内部小说信息的留言Bean类
 */
data class CommentData(
    @SerializedName("items")
    val items: List<CommentInsideData>
) : CommonInsideBean()
