/*
 * Tests TextToSpeechHelper on Robolectric's shadow engine. readyHelper registers Taiwan Mandarin,
 * calls init, then fires the engine's init listener with SUCCESS by hand, since the shadow never
 * reports ready on its own. After that, speak passes text to the engine under an utterance id, and
 * pageDone carries that id once onDone has been delivered and the main looper has run.
 */
package cat.blackcatapp.u2.v3.view.read

import android.os.Looper
import android.speech.tts.TextToSpeech
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Read-aloud on Robolectric's TextToSpeech: page ids reported when done, and the voice labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextToSpeechHelperTest {

    private fun readyHelper(): Pair<TextToSpeechHelper, ShadowTextToSpeech> {
        ShadowTextToSpeech.addLanguageAvailability(Locale.TAIWAN)
        val context = RuntimeEnvironment.getApplication()
        val helper = TextToSpeechHelper(context, AppPreferenceImpl(context))
        helper.init()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return helper to tts
    }

    @Test
    fun aSpokenPageIsReportedDoneUnderItsId() {
        val (helper, tts) = readyHelper()
        assertTrue(helper.isInitialized)
        helper.speak("第一頁的文字", "c1:1")
        assertEquals("第一頁的文字", tts.lastSpokenText)

        // onDone is called directly on the listener the helper registered. pageDone holds the id
        // only after the main looper is idled.
        tts.utteranceProgressListener.onDone("c1:1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("c1:1", helper.pageDone.value)
    }

    @Test
    fun theVoiceFollowsTheFemaleAndMaleLabels() {
        val (helper, tts) = readyHelper()
        // Each call must switch the engine's current voice to the exact name that is checked.
        helper.setSex(true)
        assertEquals("cmn-cn-x-ssa-local", tts.currentVoice.name)
        helper.setSex(false)
        assertEquals("cmn-cn-x-cce-local", tts.currentVoice.name)
    }
}
