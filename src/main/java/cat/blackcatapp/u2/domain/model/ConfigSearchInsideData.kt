/*
 * Holds one search option: a fixed slug, editable text and a selection flag that starts false.
 */
package cat.blackcatapp.u2.domain.model

data class ConfigSearchInsideData(
    val slug: String,
    var text: String,
    var isSelected: Boolean = false
)
