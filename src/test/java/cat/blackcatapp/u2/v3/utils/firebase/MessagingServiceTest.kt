package cat.blackcatapp.u2.v3.utils.firebase

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import cat.blackcatapp.u2.data.local.NovelDataBase
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes delivered through the stand-in's onMessageReceived: a notification is posted and the row stored. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    private val service = Robolectric.buildService(MessagingService::class.java).get().also { it.db = db }

    @After
    fun tearDown() = db.close()

    private fun postedTitle(): String? = shadowOf(app.getSystemService(NotificationManager::class.java))
        .allNotifications.lastOrNull()?.extras?.getString(Notification.EXTRA_TITLE)

    private fun <T> await(live: LiveData<List<T>>): List<T> {
        live.observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.takeIf { it.isNotEmpty() }?.let { return it }
            Thread.sleep(25)
        }
        error("no row stored")
    }

    @Test
    fun announcementsNovelUpdatesAndPlainNotificationsArePosted() {
        service.onMessageReceived(RemoteMessage(mapOf("type" to "1", "title" to "系統公告", "body" to "維護通知", "date" to "1700000000000"), null))
        assertEquals("系統公告", postedTitle())
        assertEquals("維護通知", await(db.novelDao().getNotificationAnnounce()).single().body)

        service.onMessageReceived(RemoteMessage(mapOf("type" to "2", "novelTitle" to "星海拾光", "novelId" to "10001",
            "newChapter" to "第十章", "date" to "1700000000000"), null))
        assertEquals("星海拾光", postedTitle())
        assertEquals("10001", await(db.novelDao().getNotificationNovel()).single().novelId)

        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("新功能", "快來看看")))
        assertEquals("新功能", postedTitle())
    }
}
