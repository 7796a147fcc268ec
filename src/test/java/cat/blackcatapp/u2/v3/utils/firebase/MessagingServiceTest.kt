/*
 * Feeds RemoteMessage objects straight into MessagingService.onMessageReceived and checks three
 * outcomes. The first is the notification posted to the NotificationManager shadow. The second is
 * the rows written to an in-memory Room database, read through DAO LiveData. The third is the
 * screen MainActivity opens from a notification's content intent. Type 1 data messages are stored
 * as announcements and type 2 as novel updates, while a message carrying only a notification
 * payload is just posted.
 */
package cat.blackcatapp.u2.v3.utils.firebase

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.findNavController
import androidx.room.Room
import cat.blackcatapp.u2.Launch
import cat.blackcatapp.u2.Launch.Companion.settle
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.v3.view.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.NovelServer

/** Pushes delivered through the stand-in's onMessageReceived: a notification is posted, the row stored, and a tap opens its screen. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    /**
     * get() without create() returns the service without running onCreate. Its db field is then
     * pointed at the test database so stored pushes land there.
     */
    private val service = Robolectric.buildService(MessagingService::class.java).get().also { it.db = db }

    @After
    fun tearDown() = db.close()

    /**
     * Title of the most recently posted notification, or null when none has been posted.
     */
    private fun postedTitle(): String? = shadowOf(app.getSystemService(NotificationManager::class.java))
        .allNotifications.lastOrNull()?.extras?.getString(Notification.EXTRA_TITLE)

    private fun <T> await(live: LiveData<List<T>>, rows: Int = 1): List<T> {
        // An empty observer makes the Room LiveData active, which is when it runs its query.
        live.observeForever { }
        // Polls up to 200 rounds of 25 ms, about five seconds, until the list has exactly the
        // expected row count. Room computes results off the main thread, so idling alone may not
        // be enough.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.takeIf { it.size == rows }?.let { return it }
            Thread.sleep(25)
        }
        error("no row stored")
    }

    /**
     * A type 2 update for the given novelId; every other field is fixed.
     */
    private fun novelUpdate(novelId: String) = RemoteMessage(mapOf("type" to "2", "novelTitle" to "星海拾光",
        "novelId" to novelId, "newChapter" to "第十章", "date" to "1700000000000"), null)

    @Test
    fun announcementsNovelUpdatesAndPlainNotificationsArePostedAndEveryPushIsKept() {
        listOf("維護通知", "維護完成").forEach {
            service.onMessageReceived(RemoteMessage(mapOf("type" to "1", "title" to "系統公告", "body" to it, "date" to "1700000000000"), null))
        }
        assertEquals("系統公告", postedTitle())
        // Both bodies are kept even though only one title is visible. A set compares them without
        // relying on row order.
        assertEquals(setOf("維護通知", "維護完成"), await(db.novelDao().getNotificationAnnounce(), 2).map { it.body }.toSet())

        service.onMessageReceived(novelUpdate("10001"))
        service.onMessageReceived(novelUpdate("10002"))
        assertEquals("星海拾光", postedTitle())
        assertEquals(setOf("10001", "10002"), await(db.novelDao().getNotificationNovel(), 2).map { it.novelId }.toSet())

        // This message has no data map at all, only a notification payload, and its title is what
        // gets posted.
        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("新功能", "快來看看")))
        assertEquals("新功能", postedTitle())
    }

    @Test
    fun aLinkPushOpensThePageThroughAnImmutableIntent() {
        service.onMessageReceived(RemoteMessage(mapOf("type" to "1", "title" to "活動", "body" to "看看", "url" to "https://example.com/event"), null))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // The content intent is an immutable PendingIntent, and the intent saved in it carries the
        // push's url as its data.
        assertTrue(notification.contentIntent.isImmutable)
        assertEquals("https://example.com/event", shadowOf(notification.contentIntent).savedIntents.last().dataString)
    }

    @Test
    fun tappingANotificationOpensItsScreen() {
        val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
        Launch.runIntoMain()
        // Delivers a push, takes the intent saved in the newest notification's PendingIntent,
        // launches MainActivity with it, and returns where navigation ended.
        fun tap(push: RemoteMessage): NavBackStackEntry {
            service.onMessageReceived(push)
            val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
            val intent = shadowOf(notification.contentIntent).savedIntents.last()
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            settle()
            return main.findNavController(R.id.nested_main_navigation_host).currentBackStackEntry!!
        }
        val detail = tap(novelUpdate("10002"))
        assertEquals(R.id.detailFragment, detail.destination.id)
        assertEquals("10002", detail.arguments!!.getString("novelId"))
        // A real chapter id is taken from the server's detail JSON for novel 10001: the first
        // "chapterId" value the regex finds.
        val chapter = Regex("\"chapterId\":\"([^\"]+)\"").find(java.net.URL(server.baseUrl() + "novel/detail?novelId=10001").readText())!!.groupValues[1]
        // A type 1 push carrying both novelId and chapterId opens the reader instead of the detail
        // page.
        val read = tap(RemoteMessage(mapOf("type" to "1", "title" to "新章節", "novelId" to "10001", "chapterId" to chapter), null))
        assertEquals(R.id.readFragment, read.destination.id)
        assertEquals(chapter, read.arguments!!.getString("chapterId"))
        server.stop()
    }
}
