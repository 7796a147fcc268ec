/*
 * Pairs a favorite count with a notification count, both held as plain integers.
 */
package cat.blackcatapp.u2.v3.model

data class Count(
    val favorite: Int,
    val notification: Int,
)
