package cat.blackcatapp.u2

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/** Runs the main looper while the repositories' background work posts to it, until [live] holds a value [ok] takes. */
fun <T> await(live: LiveData<T>, ok: (T) -> Boolean = { true }): T {
    live.observeForever { }
    repeat(800) {
        shadowOf(Looper.getMainLooper()).idle()
        live.value?.let { if (ok(it)) return it }
        Thread.sleep(25)
    }
    error("no value arrived")
}
