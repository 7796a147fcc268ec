/*
 * Favorite counts over all time, the month, the week and the day.
 */
package cat.blackcatapp.u2.v3.model

data class Favorite(
    val total: Int,
    val month: Int,
    val Week: Int,
    val day: Int
)
