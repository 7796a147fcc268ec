package cat.blackcatapp.u2.v3.model.api

import w9.SerializedName

/**
 * 留言Bean
 */
data class CommentBean(
    @SerializedName("data")
    val `data`: CommentData
) : CommonBean()
