/*
 * Records a novel and chapter position, with chapter number and scale.
 */
package cat.blackcatapp.u2.domain.model

data class LastReadData(
    val novelId: String,
    val chapterId: String,
    val chapterName: String,
    val chapterNumber: Int,
    val scale: Float,
)
