package cat.blackcatapp.u2.v3.view.login

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import cat.blackcatapp.u2.Launch
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.NovelServer

/** The login screen: a sign-in that is cancelled or fails gives the buttons back; one that succeeds logs in and leaves. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    /** Runs the main looper while the app's background work posts to it, until [done] or about ten seconds. */
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            if (i >= 5 && done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun cancelledOrFailedSignInsLeaveTheButtonsUsableAndASignInLogsInAndLeaves() {
        val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
        val main = Launch.runIntoMain()
        val nav = main.findNavController(R.id.nested_main_navigation_host)
        nav.navigate(R.id.action_global_loginFragment)
        fun usable() = listOf(R.id.btnFbLogin, R.id.btnGoogleLogin, R.id.btnLineLogin)
            .all { main.findViewById<View>(it)?.visibility == View.VISIBLE }
        settle(::usable)
        fun tap(button: Int) {
            Thread.sleep(600) // the buttons ignore a tap within 500 ms of the previous one
            main.requireViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        fun answer(resultCode: Int, done: () -> Boolean) {
            assertFalse(usable())
            val signIn = shadowOf(main).nextStartedActivityForResult.intent
            shadowOf(main).receiveResult(signIn, resultCode, null)
            settle(done)
        }

        tap(R.id.btnGoogleLogin)
        answer(Activity.RESULT_CANCELED, ::usable)
        assertTrue(usable())

        System.setProperty("novel.api.url", NovelServer.start(0).apply { stop() }.baseUrl()) // no server answers there
        ShadowToast.reset() // a refused connection may fail the sign-in within the tap's own idling
        tap(R.id.btnFbLogin)
        settle(::usable)
        System.setProperty("novel.api.url", server.baseUrl())
        assertEquals(main.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast())
        assertTrue(usable())

        tap(R.id.btnLineLogin)
        answer(Activity.RESULT_OK) { nav.currentDestination!!.id != R.id.loginFragment }
        assertEquals(main.getString(R.string.login_success), ShadowToast.getTextOfLatestToast())
        assertTrue(AppPreferenceImpl(main).userInfoData().name.isNotEmpty())
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        server.stop()
    }
}
