package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * Both ids may be null, but chapter name, number and scale are required; chapterNumber is held as
 * text.
 */
data class LastReadDataDto (
    @c_2("novelId") val novelId: String?,
    @c_2("chapterId") val chapterId: String?,
    @c_2("chapterName") val chapterName: String,
    @c_2("chapterNumber") val chapterNumber: String,
    @c_2("scale") val scale: Float,

    )
