/*
 * Name, id and number of a novel's most recent chapter.
 */
package cat.blackcatapp.u2.v3.model

data class NewestChapter(
    val chapterName: String,
    val chapterId: String,
    val chapterNumber: Int,
)
