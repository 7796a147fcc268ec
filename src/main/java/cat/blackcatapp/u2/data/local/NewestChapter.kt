/*
 * A plain value holder that pairs a chapter's name and id with its integer number; it has no Room
 * annotations.
 */
package cat.blackcatapp.u2.data.local

data class NewestChapter(
    val chapterName: String,
    val chapterId: String,
    val chapterNumber: Int
)
