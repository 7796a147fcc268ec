package cat.blackcatapp.u2.v3.model.api

import w9.c_2

/**
 * All four identifiers are kept as strings, none declared nullable.
 */
data class HashTagUserData(
    @c_2("hashtag")
    val hashtag: String,
    @c_2("novelId")
    val novelId: String,
    @c_2("userId")
    val userId: String,
    @c_2("id")
    val id: String
)
