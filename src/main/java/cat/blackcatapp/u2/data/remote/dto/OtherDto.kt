package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * email is nullable, so a user may have no email.
 */
data class OtherDto(
    @c_2("email")
    val email: String?
)
