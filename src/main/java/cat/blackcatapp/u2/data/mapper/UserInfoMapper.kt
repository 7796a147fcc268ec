/*
 * Turns a UserInfoDto into a UserInfoEntity, replacing each null text field, including
 * others.email, with "". It also builds an entity whose text fields are all "" and whose exp is 0.
 */
package cat.blackcatapp.u2.data.mapper

import cat.blackcatapp.u2.data.local.UserInfoEntity
import cat.blackcatapp.u2.data.remote.dto.UserInfoDto

fun UserInfoDto.toUserInfoEntity(): UserInfoEntity {
    return UserInfoEntity(
        userId = id,
        type = type ?: "",
        name = name ?: "",
        image = image ?: "",
        email = others.email ?: "",
        exp = exp,
        nickname = nickname ?: ""
    )
}

fun userInfoEmptyData(): UserInfoEntity {
    return UserInfoEntity(
        userId = "",
        type = "",
        name = "",
        image = "",
        email = "",
        exp = 0,
        nickname = ""
    )
}
