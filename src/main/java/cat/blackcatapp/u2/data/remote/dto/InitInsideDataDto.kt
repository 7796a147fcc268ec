package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * Every field but always and state is nullable; those two fall back to false when the constructor
 * is called without them.
 */
data class InitInsideDataDto(
    @c_2("title") val title: String?,
    @c_2("message") val message: String?,
    @c_2("url") val url: String?,
    @c_2("imgUrl") val imgUrl: String?,
    @c_2("version") val version: Int?,
    @c_2("always") val always: Boolean = false,
    @c_2("latestVersionName") val latestVersionName: String?,
    @c_2("state") var state: Boolean = false
)
