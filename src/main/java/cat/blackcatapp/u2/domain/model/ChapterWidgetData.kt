/*
 * Holds the chapter widget's show flag, text, icon, url, store, ok and cancel strings.
 */
package cat.blackcatapp.u2.domain.model

data class ChapterWidgetData(
    val show: Boolean,
    val text: String,
    val icon: String,
    val url: String,
    val store: String,
    val ok: String,
    val cancel: String
)
