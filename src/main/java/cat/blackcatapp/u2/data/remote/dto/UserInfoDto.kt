package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * id, exp and others are non-null, while the remaining profile fields may be null.
 */
data class UserInfoDto(
    @c_2("_id")
    val id: String,
    @c_2("type")
    val type: String?,
    @c_2("name")
    val name: String?,
    @c_2("image")
    val image: String?,
    @c_2("others")
    val others: OtherDto,
    @c_2("nickname")
    val nickname: String?,
    @c_2("exp")
    val exp: Int
)
