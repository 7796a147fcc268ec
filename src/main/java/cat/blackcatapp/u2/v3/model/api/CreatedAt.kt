package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 用来组合创建时间
 */
data class CreatedAt(
    @SerializedName("\$date")
    val date: Date
)
