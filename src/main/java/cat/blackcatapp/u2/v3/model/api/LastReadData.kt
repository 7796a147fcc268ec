package cat.blackcatapp.u2.v3.model.api

import w9.c_2

/**
 * Fields are var, so the position can be changed in place; chapterNumber stays a String.
 */
data class LastReadData(
    @c_2("novelId")
    var curNovelId: String?,
    @c_2("chapterId")
    var curChapterId: String?,
    @c_2("chapterName")
    var curChapterName: String?,
    @c_2("chapterNumber")
    var curChapterNumber: String?,
    @c_2("scale")
    var scale: Float
)
