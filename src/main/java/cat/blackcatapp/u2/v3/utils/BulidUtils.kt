/*
 * Helpers for device and app information, a foreground check, and outgoing ACTION_SEND intents.
 * getAppVersionName and getSystemModel feed the feedback email subject. The two shareApp overloads
 * differ in their text: one takes the caller's string, the other builds a message from the update
 * URL held in InitLocal.
 */
package cat.blackcatapp.u2.v3.utils

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import cat.blackcatapp.u2.data.local.InitLocal

/**
 * 獲取系統型號
 */
fun getSystemModel(): String {
    // Build.DEVICE is the device code name, not the marketing model name.
    return Build.DEVICE
}

/**
 * 獲取應用程序的版本號
 */
fun getAppVersionName(): String {
    // Returned as a constant, not read from the installed package, so it must be kept in step with
    // the build by hand.
    return "3.2.5"
}

/**
 * 獲取應用程序的版本號
 */
fun getAppVersionCode(): Int {
    return 204
}

/**
 * 檢查App是否在前台
 */
fun isAppForeground(context: Context): Boolean {
    val activityManager = (context.getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager
    // Returns false when the system gives no process list.
    val appProcesses = activityManager.runningAppProcesses ?: return false
    val packageName = context.packageName
    // Only the first reported process is checked
    val appProcess = appProcesses[0]
    // Both conditions must hold: the process is at foreground importance and it is this app's own
    // process.
    return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName
}

/**
 * App反饋意見回調
 */
fun sendEmail(context: Context, content: String = "") {
    val email = "support@mail.example"
    // The subject holds the app version and device name on separate lines.
    val subject = "黑貓小說意見回饋-Android:V${getAppVersionName()}\n手機型號:${getSystemModel()}\n"
    val selectorIntent = Intent(Intent.ACTION_SEND)
    selectorIntent.type = "text/plain"
    selectorIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    selectorIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    selectorIntent.putExtra(Intent.EXTRA_TEXT, content)

    // If no app can handle the intent, nothing happens and the user gets no message.
    if (selectorIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(selectorIntent)
    }
}

/**
 * 發送及分享網址
 */
fun shareApp(context: Context, string: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "標題：")
    shareIntent.putExtra(Intent.EXTRA_TEXT, string)
    try {
        // Uses a chooser, and a missing handler is only logged, never rethrown.
        context.startActivity(Intent.createChooser(shareIntent, "黑貓是一款很棒的App 推薦您使用唷"))
    } catch (e: ActivityNotFoundException) {
        Log.d("BuildUtils", "shareApp:${e.message}")
    }
}

/**
 * 發送及分享網址
 */
fun shareApp(context: Context) {
    // The share text appends this URL after a fixed recommendation sentence.
    val uri = Uri.parse(InitLocal.data.weakUpdate.url)
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "標題：")
    shareIntent.putExtra(Intent.EXTRA_TEXT, "黑貓是一款很棒的App 推薦您使用唷\n $uri")
    try {
        context.startActivity(Intent.createChooser(shareIntent, "白貓是一款很棒的App 推薦您使用唷"))
    } catch (e: ActivityNotFoundException) {
        Log.d("BuildUtils", "shareApp:${e.message}")
    }
}
