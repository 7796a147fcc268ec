/*
 * An announcement notification; id and hasSeen can change, and hasSeen defaults to true.
 */
package cat.blackcatapp.u2.v3.model

data class NotificationAnnounce(
    var id: Int,
    val title: String,
    val body: String,
    val content: String,
    val date: String,
    var hasSeen: Boolean = true,
)
