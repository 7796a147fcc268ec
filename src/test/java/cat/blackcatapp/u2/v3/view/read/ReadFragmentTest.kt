/*
 * Drives the reader fragment inside the main activity on a 160 by 240 dp Robolectric screen,
 * against a local NovelServer whose URL each test instance publishes through the novel.api.url
 * property. open finds a chapter id in the server's detail JSON, prepares audio permission and
 * Taiwan Mandarin for speech, and navigates to the reader. listen then readies the shadow
 * TextToSpeech engine, opens the listen panel and presses play. The tests step the main looper by
 * hand, so page turns, speech and chapter changes can be checked in order.
 */
package cat.blackcatapp.u2.v3.view.read

import android.Manifest
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import cat.blackcatapp.u2.Launch
import cat.blackcatapp.u2.Launch.Companion.settle
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import server.NovelServer

/** The reader as the running app opens it; a small screen splits each chapter into several pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w160dp-h240dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadFragmentTest {

    /** Robolectric's engine reports ready only when told; the helper's listener is set then. */
    private fun readyEngine() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).also {
        // This must run after the reader has built its engine, because getLastTextToSpeechInstance
        // returns the most recently created instance and an earlier call would ready some other
        // instance or none.
        it.onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server. The
     * property is set while the fields initialize, before any test launches the activity.
     */
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }

    /**
     * Stops this instance's server so that servers don't pile up across tests.
     */
    @After
    fun tearDown() = server.stop()

    /** Opens novel 10002 at [chapterNumber] in the reader, as the detail screen's continue-reading does. */
    private fun open(chapterNumber: Int): ReadFragment {
        // The regex takes the chapterId that sits directly before the wanted chapterNumber in the
        // raw detail JSON, so those two keys must be adjacent and in that order; for example, with
        // chapterNumber 2 it matches "chapterId":"X","chapterNumber":2 and yields X. The !! fails
        // the test at once if no chapter matches.
        val chapterId = Regex("\"chapterId\":\"([^\"]+)\",\"chapterNumber\":$chapterNumber")
            .find(java.net.URL(server.baseUrl() + "novel/detail?novelId=10002").readText())!!.groupValues[1]
        // Granted before launch, so the reader runs as if the user had already allowed audio
        // recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Registered before the engine exists, so language checks against Locale.TAIWAN report it
        // as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.TAIWAN)
        val main = Launch.runIntoMain() as AppCompatActivity
        main.findNavController(R.id.nested_main_navigation_host).navigate(R.id.action_global_readFragment,
            bundleOf("novelId" to "10002", "chapterId" to chapterId, "PARAM_NOVEL_CHAPTERNUMBER" to chapterNumber, "PARAM_NOVEL_PARAGRAPH" to -1))
        // Runs the pending navigation, loading and layout, so shownFragment finds the reader with
        // its pages already split.
        settle()
        return Launch.shownFragment(main) as ReadFragment
    }

    /** Opens the listen panel on the engine that the reader made ready, and presses play; returns that engine. */
    private fun listen(read: ReadFragment): ShadowTextToSpeech {
        // Readied before the listen tap, so the panel opens on an initialized engine; the returned
        // shadow records every text that is spoken.
        val engine = readyEngine()
        read.mViewBinding.viewReadAction.tvListen.performClick()
        settle()
        // Checks that the panel is visible before pressing play, so a failure here points at the
        // panel rather than at speech.
        assertEquals(View.VISIBLE, read.mViewBinding.viewReadAction.clListen.visibility)
        read.mViewBinding.viewReadAction.iconPlay.performClick()
        return engine
    }

    /**
     * Each tap sends a down and then an up event at x and y 20 straight to the list. In these
     * tests, a tap near the right edge turns the page forward and a tap in the middle shows the
     * action bar.
     */
    private fun ReadFragment.tap(x: Int) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        .forEach { mViewBinding.rvRead.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x.toFloat(), 20f, 0)) }

    /** Chapter number and page of the page shown; null on no page (the list's footer). */
    private fun ReadFragment.shown() = getCurVisibleData()?.run { chapterNumber to curPagePosition }

    /**
     * Font size 18 is saved before open so that the reader splits chapter 2 with it.
     */
    @Test
    fun tapsTurnPagesAndListeningTurnsToTheNextPageAndChapterAndSpeaksItWhenThePageIsDone() {
        // At font size 18 chapter 2 takes three pages on this screen.
        AppPreferenceImpl(RuntimeEnvironment.getApplication()).saveReadFontSize(18)
        val read = open(2)
        val rv = read.mViewBinding.rvRead
        read.tap(rv.width - 10); settle()
        assertEquals(1, read.getCurVisiblePosition())
        read.tap(rv.width / 2); settle()
        assertEquals(View.VISIBLE, read.mViewBinding.viewReadAction.viewReadAction.visibility)

        val page = read.getCurVisibleData()!!
        val engine = listen(read)
        // The engine finishes each utterance by itself (onStart, then onDone, posted to the main
        // looper); step until the reader has spoken a second text.
        val looper = shadowOf(Looper.getMainLooper())
        // Bounded at 2000 steps, so a reader that never speaks a second text fails the asserts
        // instead of hanging; once two texts are spoken, the remaining iterations do nothing.
        repeat(2000) { if (engine.spokenTextList.size < 2) looper.runOneTask() }
        val next = read.getCurVisibleData()!!
        assertEquals(2, read.getCurVisiblePosition())
        // Listening moved exactly one page within the chapter, and only those two pages' texts
        // were spoken, in that order.
        assertEquals(page.curPagePosition + 1, next.curPagePosition)
        assertEquals(listOf(page.spiltContent.toString(), next.spiltContent.toString()), engine.spokenTextList)
        // On past the chapter's last page into the next chapter's first.
        repeat(5000) { if ((read.shown()?.first ?: 0) < 3) looper.runOneTask() }
        // The pair 3 to 1 means chapter 3, page 1: speech ran past chapter 2's last page into the
        // next chapter, and the last text spoken is that page's.
        assertEquals(3 to 1, read.shown())
        assertEquals(read.getCurVisibleData()!!.spiltContent.toString(), engine.spokenTextList.last())
    }

    @Test
    fun listeningStopsOnTheLastPageOfTheLastChapter() {
        val read = open(3)
        val engine = listen(read)
        // Three settles let speech run to the end. Play must then be off, and the shown page must
        // be the chapter's last one, so its page number equals the chapter's page count.
        repeat(3) { settle() }
        assertFalse(read.mViewModel.isListenPlay.get())
        val last = read.getCurVisibleData()!!
        assertEquals(read.mViewModel.getCurChapterCount(last.chapterId), last.curPagePosition)
        assertEquals(last.spiltContent.toString(), engine.spokenTextList.last())
    }

    @Test
    fun theFirstPageShownHasItsChapterNameAndPageInTheHeader() {
        val read = open(2)
        val page = read.getCurVisibleData()!!
        assertEquals(page.chapterName, read.mViewBinding.subtitleText.text.toString())
        // The header shows the page as "page / count", so the first page reads "1 / n".
        assertEquals("1 / ${read.mViewModel.getCurChapterCount(page.chapterId)}", read.mViewBinding.dateText.text.toString())
    }

    @Test
    fun tapsAndTheVolumeKeyTurnFromAChaptersLastPageIntoTheNextChapter() {
        val read = open(1)
        // Taps forward once per page of chapter 1: the first count minus 1 taps walk through its
        // pages, and the last tap crosses into chapter 2. With 3 pages, the taps go 1 to 2, 2 to
        // 3, then 3 to chapter 2 page 1.
        repeat(read.mViewModel.getCurChapterCount(read.getCurVisibleData()!!.chapterId)) {
            read.tap(read.mViewBinding.rvRead.width - 10); settle()
        }
        assertEquals(2 to 1, read.shown())
        repeat(read.mViewModel.getCurChapterCount(read.getCurVisibleData()!!.chapterId)) {
            // Volume-down with a null event turns forward in the same way; chapter 2's page count
            // of presses lands on chapter 3 page 1.
            read.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null); settle()
        }
        assertEquals(3 to 1, read.shown())
    }

    @Test
    fun backKeyStoresTheLastReadAndHomeContinuesReadingThere() {
        val read = open(2)
        val chapterId = read.getCurVisibleData()!!.chapterId
        val main = read.requireActivity()
        // Back leaves the reader for the main screen, where the continue-reading bar must show;
        // clicking it reopens the reader.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); settle()
        val bar = main.requireViewById<View>(R.id.tvContinueRead)
        assertEquals(View.VISIBLE, bar.visibility)
        bar.performClick(); settle()
        val again = Launch.shownFragment(main) as ReadFragment
        // Only the chapter is compared, not the page.
        assertEquals(chapterId, again.getCurVisibleData()!!.chapterId)
    }
}
