/*
 * Holds one text value and separate dark and light image values.
 */
package cat.blackcatapp.u2.domain.model

data class SecNavigationItem(
    val text: Int,
    val imageDark: Int,
    val imageLight: Int,
)
