/*
 * Pairs a success flag with a message; default values mean not successful.
 */
package cat.blackcatapp.u2.v3.model

data class AddDeleteStatus(
    val isSuccess: Boolean = false,
    val msg: String = ""
)
