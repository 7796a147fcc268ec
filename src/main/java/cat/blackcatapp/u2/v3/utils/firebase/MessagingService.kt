/*
 * Turns incoming push messages into system notifications and saves some of them to the local
 * database. onMessageReceived branches on the data payload's "type" value. Type "1" builds an
 * announcement, posts it with notificationAnnounce using a tap target from checkPendingIntent,
 * then stores it. Type "2" builds a novel update, posts it with notificationNovel, then stores it.
 * Database writes run in GlobalScope on the IO dispatcher after posting, so they are not tied to
 * the service's lifecycle. Both posting methods use the same channel and the same notification id,
 * so a new notification replaces the one currently shown.
 */
package cat.blackcatapp.u2.v3.utils.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.NotificationAnnounceEntity
import cat.blackcatapp.u2.data.local.NotificationNovelEntity
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.v3.view.main.MainActivity

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessagingService: Hilt_MessagingService() {

    /**
     * Hilt fills this before any callback runs, and onMessageReceived reads it on every message.
     */
    @Inject
    lateinit var db: NovelDataBase

    /**
     * Only the superclass runs here, so the new token is neither stored nor sent anywhere by this
     * class.
     */
    override fun onNewToken(string: String) {
        super.onNewToken(string)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // The DAO is captured here so the background coroutines below can use it after this method
        // returns.
        val novelDao = db.novelDao()

        if (message.data.isNotEmpty()) {

            // A missing "type" key or any value other than "1" or "2" matches no branch, so
            // nothing is shown and nothing is stored.
            when (message.data["type"]) {
                "1" -> {
                    // orEmpty turns each missing key into "", so the entity never holds null
                    // fields.
                    val entity = NotificationAnnounceEntity(
                        0,
                        title = message.data["title"].orEmpty(),
                        body = message.data["body"].orEmpty(),
                        content = message.data["content"].orEmpty(),
                        date = message.data["date"].orEmpty(),
                    )

                    // The tap target is built from the whole data map, not the entity, so keys the
                    // entity does not keep (novelId, chapterId, chapterNumber, url) still decide
                    // where a tap leads.
                    notificationAnnounce(entity.title, entity.body, checkPendingIntent(message.data))

                    // The notification is already posted by this point; the insert finishes
                    // asynchronously, after onMessageReceived may have returned.
                    GlobalScope.launch(Dispatchers.IO) {
                        // Announcements without a title are shown but not stored
                        if(entity.title.isEmpty()) return@launch
                        novelDao.insertNotificationAnnounce(entity)
                    }
                }
                "2" -> {
                    // As with announcements, every missing key becomes "".
                    val entity = NotificationNovelEntity(
                        0,
                        novelTitle = message.data["novelTitle"].orEmpty(),
                        title = message.data["title"].orEmpty(),
                        body = message.data["body"].orEmpty(),
                        novelId = message.data["novelId"].orEmpty(),
                        newChapter = message.data["newChapter"].orEmpty(),
                        image = message.data["image"].orEmpty(),
                        date = message.data["date"].orEmpty()
                    )

                    // This always opens the novel detail page with the entity's novelId, even when
                    // that id is "".
                    notificationNovel(entity)

                    // Unlike type "1", this insert has no empty-title check, so every novel update
                    // is stored.
                    GlobalScope.launch(Dispatchers.IO) {
                        novelDao.insertNotificationNovel(entity)
                    }
                }
            }
        } else {
            // No data payload: forward the notification payload, if any
            message.notification?.let {
                // The notification payload and the application context are handed on; if there is
                // neither data nor a notification payload, nothing happens.
                FirebaseNotification.sendNotification(application, it)
            }
        }
    }

    // Opens a chapter, a novel page, an external URL or the main screen, depending on the data given
    private fun checkPendingIntent(messageData: Map<String, String>): PendingIntent {
        val novelId: String = messageData["novelId"]?: ""
        val chapterId = messageData["chapterId"]?: ""
        // A missing or non-numeric value, such as "abc", becomes 0.
        val chapterNumber = messageData["chapterNumber"]?.toIntOrNull() ?: 0
        val url = messageData["url"] ?: ""
        // The reader screen always receives -1 as the paragraph.
        val paragraph = -1

        // Branches are tried in order, so the first match wins. For example, novelId "12", an
        // empty chapterId and a non-empty url give the detail page, and the url is ignored.
        return when {
            // Both ids are needed to open the reader at a chapter.
            novelId.isNotEmpty() && chapterId.isNotEmpty() -> {
                NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.readFragment)
                    .setArguments(
                        bundleOf(
                            "novelId" to novelId,
                            "chapterId" to chapterId,
                            "PARAM_NOVEL_CHAPTERNUMBER" to chapterNumber,
                            "PARAM_NOVEL_PARAGRAPH" to paragraph,
                        )
                    )
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()
            }

            // A novel id without a chapter id opens that novel's detail page.
            novelId.isNotEmpty() -> {
                NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.detailFragment)
                    .setArguments(
                        bundleOf(
                            "novelId" to novelId,
                        )
                    )
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()
            }

            url.isNotEmpty() -> {
                // ACTION_VIEW lets the system choose an app that can open the URI, such as a
                // browser.
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                val resultPendingIntent = TaskStackBuilder.create(this).run {
                    addNextIntentWithParentStack(intent)
                    // Request code 0 is used in both branches. API 31 (S) and up gets an immutable
                    // one-shot intent; older versions use FLAG_UPDATE_CURRENT only.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT)
                    } else {
                        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                }
                resultPendingIntent
            }

            else -> {
                // CLEAR_TOP clears activities above an existing MainActivity instead of adding
                // another copy on top.
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // Both branches request a mutable intent with request code 0; below S, ONE_SHOT is
                // added as well.
                val resultPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                    )
                }

                resultPendingIntent
            }
        }
    }

    private fun notificationAnnounce(title: String, content: String, pendingIntent: PendingIntent) {

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_notifications_small)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26 (O); on older versions the builder's
        // channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                "novel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The notification id is the channel string's resource id, shared with notificationNovel,
        // so each post replaces the previous notification.
        notificationManager.notify(R.string.default_notification_channel_id, notificationBuilder.build())
    }

    /**
     * Taps always lead to the detail page of item.novelId, whatever other keys the message
     * carried.
     */
    private fun notificationNovel(item: NotificationNovelEntity){
        val pendingIntent = NavDeepLinkBuilder(this)
            .setGraph(R.navigation.main_navigation)
            .setDestination(R.id.detailFragment)
            .setArguments(
                bundleOf(
                    "novelId" to item.novelId,
                )
            )
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The heading is the novel's title rather than the message title, and the message body is
        // shown under it.
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_notifications_small)
            .setContentTitle(item.novelTitle)
            .setContentText(item.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                "novel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The same id as in notificationAnnounce, so a novel update replaces a shown announcement
        // and the reverse.
        notificationManager.notify(R.string.default_notification_channel_id, notificationBuilder.build())
    }
}
