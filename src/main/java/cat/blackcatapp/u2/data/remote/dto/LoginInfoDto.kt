package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * Adds the user's info under "data" to the fields inherited from CommonDto; the info is non-null.
 */
data class LoginInfoDto(
    @c_2("data") val data: UserInfoDto
) : CommonDto()
