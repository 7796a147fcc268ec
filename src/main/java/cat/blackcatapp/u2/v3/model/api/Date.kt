package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 以字符串形式保存的长整数时间值
 */
data class Date(
    @SerializedName("\$numberLong")
    val numberLong: String
)
