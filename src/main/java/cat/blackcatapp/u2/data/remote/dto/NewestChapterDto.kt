package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * Only chapterNumber may be null, and it is held as text rather than a number.
 */
data class NewestChapterDto(
    @c_2("novelId") val novelId: String,
    @c_2("chapterName") val chapterName: String,
    @c_2("chapterId") val chapterId: String,
    @c_2("chapterNumber") val chapterNumber: String?,

    )
