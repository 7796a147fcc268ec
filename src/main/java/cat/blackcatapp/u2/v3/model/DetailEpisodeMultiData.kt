/*
 * One chapter entry, tagged with a viewType and a mutable selection flag.
 */
package cat.blackcatapp.u2.v3.model

data class DetailEpisodeMultiData(
    val viewType: Int,
    val chapterId: String,
    val chapterName: String,
    val chapterNumber: Int,
    var curSelection: Boolean = false
)
