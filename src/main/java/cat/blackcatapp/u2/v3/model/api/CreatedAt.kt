package cat.blackcatapp.u2.v3.model.api

import w9.SerializedName

/**
 * 用来组合创建时间
 */
data class CreatedAt(
    @SerializedName("\$date")
    val date: Date
)
