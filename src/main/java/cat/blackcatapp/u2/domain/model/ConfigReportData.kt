/*
 * Pairs a type key with its display text; isSelected is var, so a choice can be marked in place.
 */
package cat.blackcatapp.u2.domain.model

data class ConfigReportData(
    val type: String,
    val text: String,
    var isSelected: Boolean = false
)
