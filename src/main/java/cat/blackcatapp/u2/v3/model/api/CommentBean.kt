package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 留言Bean
 */
data class CommentBean(
    @SerializedName("data")
    val `data`: CommentData
) : CommonBean()
