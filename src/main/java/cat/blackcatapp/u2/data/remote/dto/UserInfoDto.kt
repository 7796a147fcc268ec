/*
 * Holds a user record parsed from JSON, with others nested as OtherDto.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * id reads the _id key; every other key matches its property name.
 */
data class UserInfoDto(
    @SerializedName("_id")
    val id: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("others")
    val others: OtherDto,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("exp")
    val exp: Int
)
