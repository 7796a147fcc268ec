/*
 * Plain pair of a volume name and its index, compared by value.
 */
package cat.blackcatapp.u2.data.local

data class Volumes(
    val name: String,
    val index: Int
)
