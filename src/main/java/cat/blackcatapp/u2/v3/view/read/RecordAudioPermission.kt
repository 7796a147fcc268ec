/*
 * Requests RECORD_AUDIO from the host activity with request code 100, then hides system UI at
 * once. The grant result arrives later, in the activity's permission callback.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.core.app.ActivityCompat
import cat.blackcatapp.u2.v3.utils.hideSystemUI

/**
 * 獲取音頻錄製權限
 */
class RecordAudioPermission(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        ActivityCompat.requestPermissions(
            fragment.requireActivity(),
            arrayOf("android.permission.RECORD_AUDIO"),
            100
        )
        hideSystemUI(fragment.requireActivity())
    }
}
