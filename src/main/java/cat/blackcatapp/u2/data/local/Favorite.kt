/*
 * Holds favorite counts over four spans: total, month, Week and day.
 */
package cat.blackcatapp.u2.data.local

data class Favorite(
		val total: Int,
		val month: Int,
		val Week: Int,
		val day: Int
)
