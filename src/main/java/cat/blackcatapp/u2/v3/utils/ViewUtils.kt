/*
 * Kotlin helpers for views, activities and bitmaps: visibility toggles, a press-style scale
 * animation with a tap throttle, a delayed callback, toasts, URL opening, system bar and keyboard
 * control, dp conversion, and Base64 PNG round-tripping. The throttle keeps its last tap time in
 * one file-level variable, so every view calling zoomAnimatorTime shares it. Timings come from the
 * private constants at the end.
 */
package cat.blackcatapp.u2.v3.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.io.ByteArrayOutputStream

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE keeps the view's space in the layout, unlike gone.
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Shrinks the view briefly and springs it back, then runs [block].
 */
fun View.zoomAnimator(block: () -> Unit) {
    // The spring-back starts from the shrink's end action, so block runs only after both 100 ms
    // steps, about 200 ms after the call.
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(ZOOM_DURATION).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(ZOOM_DURATION).withEndAction { block() }.start()
    }.start()
}

private var lastZoomClickTime = 0L

/**
 * Like [zoomAnimator], but a tap within [CLICK_INTERVAL] ms of the previous one is ignored.
 */
fun View.zoomAnimatorTime(action: () -> Unit) {
    val now = currentTimeMills()
    // A tap 300 ms after the last accepted one gives 300 < 500 and is dropped. The time is stored
    // only for accepted taps, so dropped taps don't extend the wait.
    if (now - lastZoomClickTime < CLICK_INTERVAL) return
    lastZoomClickTime = now
    zoomAnimator(action)
}

/**
 * Runs [block] once the lottery draw animation on [view] has played.
 */
fun getLottoAnimation(view: View, block: () -> Unit) {
    view.postDelayed({ block() }, LOTTO_DURATION)
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun openWebPage(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Starting an activity from a non-activity context needs a new task.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.d("ViewUtils", "openWebPage:${e.message}")
    }
}

fun hideSystemUI(activity: Activity) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun showSystemUI(activity: Activity) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .show(WindowInsetsCompat.Type.systemBars())
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * For example, 8 dp at density 2.0 gives 16.0; toInt truncates any fraction.
 */
fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

/**
 * Decodes a Base64 string written by [bitmapToString]; null, empty or undecodable input gives null.
 */
fun stringToBitmap(string: String?): Bitmap? {
    if (string.isNullOrEmpty()) return null
    return try {
        val bytes = Base64.decode(string, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun Bitmap.bitmapToString(): String {
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument has no effect, and stringToBitmap gives back the
    // same pixels.
    compress(Bitmap.CompressFormat.PNG, 100, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
}

private const val ZOOM_DURATION = 100L
private const val CLICK_INTERVAL = 500L
private const val LOTTO_DURATION = 1500L
