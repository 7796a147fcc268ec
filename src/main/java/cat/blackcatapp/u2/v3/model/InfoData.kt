/*
 * Profile record; only id and nickname can be reassigned, nickname nullable.
 */
package cat.blackcatapp.u2.v3.model

data class InfoData(
    var id: String,
    val name: String,
    val email: String,
    val image: String,
    val type: String,
    val exp: Int,
    var nickname: String?,
)
