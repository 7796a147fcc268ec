/*
 * A new-chapter notification for one novel; id and hasSeen are mutable, and hasSeen defaults to
 * true.
 */
package cat.blackcatapp.u2.v3.model

data class NotificationNovel(
    var id: Int,
    val novelTitle: String,
    val title: String,
    val body: String,
    val novelId: String,
    val newChapter: String,
    val image: String,
    val date: String,
    var hasSeen: Boolean = true,
)
