package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * imgUrls may be empty but never null, and version is a plain Int.
 */
data class StartImagesDataDto(
    @c_2("show")
    val show: Boolean,
    @c_2("name")
    val name: String,
    @c_2("version")
    val version: Int,
    @c_2("imgUrls")
    val imgUrls: List<ImgUrlsDataDto>
)
