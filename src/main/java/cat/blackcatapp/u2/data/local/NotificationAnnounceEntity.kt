package cat.blackcatapp.u2.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * hasSeen defaults to true, so rows built without it count as already seen.
 */
@Entity(tableName = "notification_announce")
data class NotificationAnnounceEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val title: String,
    val body: String,
    val content: String,
    val date: String,
    var hasSeen: Boolean = true
)
