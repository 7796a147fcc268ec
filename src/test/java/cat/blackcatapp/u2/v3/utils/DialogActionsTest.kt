/*
 * Invokes the dialog action objects directly on AlertDialogs built on a plain AppCompatActivity.
 * Robolectric's dialog shadow checks both the callback each action makes and whether it dismisses
 * its dialog. Text inputs come from inflated FormEditBinding and EditTextBinding layouts whose
 * input field is filled by hand. The link action is checked through the activity it starts.
 */
package cat.blackcatapp.u2.v3.utils

import android.app.Application
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.EditTextBinding
import app.binding.FormEditBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.domain.model.InitInsideData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogActionsTest {

    /**
     * The theme is applied before setup() drives onCreate, so the views inflated from this
     * activity's context use it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_NewNovel) }.setup().get()

    // Not shown: this aapt drops android:lStar, so the dialog's own buttons can't be inflated here.
    private fun newDialog() = AlertDialog.Builder(activity, R.style.LotteryDialog).create()

    private fun dismissed(dialog: AlertDialog) = shadowOf(dialog).hasBeenDismissed()

    @Test
    fun blockActionRunsItsBlockThenDismisses() {
        val dialog = newDialog()
        var ranBeforeDismiss = false
        // The block records whether the dialog was still open when it ran, so a true value proves
        // the block runs before the dismiss.
        RunThenDismissAction({ ranBeforeDismiss = !dismissed(dialog) }, dialog).invoke()
        assertTrue(ranBeforeDismiss)
        assertTrue(dismissed(dialog))
    }

    @Test
    fun bookmarkActionsPassTheirTextAndDismiss() {
        val binding = FormEditBinding.inflate(LayoutInflater.from(activity))
        binding.input.setText("第一章的書籤")
        val texts = mutableListOf<String>()
        val confirmDialog = newDialog()
        TextConfirmAction({ texts += it }, binding, confirmDialog).invoke()
        val closeDialog = newDialog()
        // CloseButtonAction reads no input. It passes the fixed text 關閉視窗, which is why the list
        // ends with that string.
        CloseButtonAction({ texts += it }, closeDialog).invoke()
        assertEquals(listOf("第一章的書籤", "關閉視窗"), texts)
        assertTrue(dismissed(confirmDialog) && dismissed(closeDialog))
    }

    @Test
    fun nicknameActionKeepsTheDialogOpenUntilTheNameIsValid() {
        val binding = EditTextBinding.inflate(LayoutInflater.from(activity))
        val dialog = newDialog()
        val names = mutableListOf<String>()
        val action = NicknameConfirmAction(binding, activity, dialog) { names += it }
        // A one-character name is refused. The callback is not called and the dialog stays open,
        // so the same action can be invoked again after the text is edited.
        binding.input.setText("貓")
        action.invoke()
        assertFalse(dismissed(dialog))
        binding.input.setText("黑貓讀者")
        action.invoke()
        // Only the accepted name reached the callback, once.
        assertEquals(listOf("黑貓讀者"), names)
        assertTrue(dismissed(dialog))
    }

    @Test
    fun linkActionOpensThePageThenDismisses() {
        val dialog = newDialog()
        // Of these fields, only the third, the URL, is checked below; it becomes the data of the
        // started intent.
        val data = InitInsideData("公告", "內容", "https://example.com/news", "", 1, false, "3.2.5", true)
        OpenWebPageThenDismiss(activity, data, dialog).invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/news", started.dataString)
        assertTrue(dismissed(dialog))
        // No second activity was queued, so the action starts exactly one.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
