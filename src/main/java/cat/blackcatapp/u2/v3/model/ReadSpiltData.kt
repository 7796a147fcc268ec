/*
 * Holds one split page of chapter text, with neighbouring chapter ids, paragraph position and
 * mutable content and bookmark state.
 */
package cat.blackcatapp.u2.v3.model

/**
 * When not passed, showBookMark defaults to false and viewType to 100.
 */
data class ReadSpiltData(
    val chapterId: String,
    val preChapterId: String?,
    val nextChapterId: String?,
    val chapterIndex: Int,
    val chapterName: String?,
    val chapterNumber: Int,
    var spiltContent: CharSequence,
    var curPagePosition: Int, //当前数据进行到第几页
    val paragraphIndex: Int,
    val paragraphContent: String,
    var showBookMark: Boolean = false,
    var viewType: Int = 100,
)
