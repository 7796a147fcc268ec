/*
 * A Room row in table `notification_novel`, where an id of 0 lets Room auto-generate the key.
 * `hasSeen` defaults to true, and `NovelDao.changedNotificationNovelSeen` updates it for every row
 * sharing a `novelId`.
 */
package cat.blackcatapp.u2.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_novel")
data class NotificationNovelEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val novelTitle: String,
    val title: String,
    val body: String,
    val novelId: String,
    val newChapter: String,
    val image: String,
    val date: String,
    var hasSeen: Boolean = true
)
