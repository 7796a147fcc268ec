/*
 * Pairs a paragraph's text with its integer position.
 */
package cat.blackcatapp.u2.v3.model

data class ParagraphIndex(
    val content: String,
    val paragraphIndex: Int,
)
