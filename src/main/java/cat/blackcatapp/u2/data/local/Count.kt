/*
 * Pairs a favorite count with a notification count as one value.
 */
package cat.blackcatapp.u2.data.local

data class Count(
		val favorite: Int,
		val notification: Int
)
