/*
 * Holds a search group's label, its option list and a mutable selection flag that starts false.
 */
package cat.blackcatapp.u2.domain.model

data class ConfigSearchData(
    var text: String,
    var options: List<ConfigSearchInsideData>,
    var isSelected: Boolean = false
)
