/*
 * One category entry; isSelected is var, so selection can change in place.
 */
package cat.blackcatapp.u2.domain.model

data class CategoryInsideData(
    val slug: String,
    val text: String,
    val icon: String,
    val types: List<String>,
    var isSelected: Boolean = false
)
