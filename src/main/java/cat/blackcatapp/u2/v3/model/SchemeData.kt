/*
 * Groups a secret with novel and chapter ids as plain strings.
 */
package cat.blackcatapp.u2.v3.model

data class SchemeData(
    val secret:String,
    val novelId:String,
    val chapterId:String,
)
