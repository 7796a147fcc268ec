/*
 * Turns a push notification payload into a high-priority local notification whose tap opens
 * MainActivity. The channel id comes from a string resource. On Android O and above, the channel
 * is created before posting. That same resource id doubles as the notification id.
 */
package cat.blackcatapp.u2.v3.utils.firebase

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.view.main.MainActivity

import com.google.firebase.messaging.RemoteMessage

/**
 * Posts a push that came with a notification payload only (no data): its title and body, opening the main screen.
 */
object FirebaseNotification {

    fun sendNotification(application: Application, notification: RemoteMessage.Notification) {
        val channelId = application.getString(R.string.default_notification_channel_id)
        // CLEAR_TOP reuses an existing MainActivity by closing the activities above it instead of
        // stacking another.
        val intent = Intent(application, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with the same intent means every call shares one PendingIntent;
        // FLAG_IMMUTABLE stops receivers from altering it.
        val pendingIntent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(application, channelId)
            .setSmallIcon(R.drawable.ic_notifications_small)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, "novel", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Because the id is fixed, a new push replaces the notification still shown rather than
        // adding another.
        notificationManager.notify(R.string.default_notification_channel_id, builder.build())
    }
}
