/*
 * Wraps a UserInfoDto under the JSON key data, extending CommonDto.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LoginInfoDto(
    @SerializedName("data") val data: UserInfoDto
) : CommonDto()
