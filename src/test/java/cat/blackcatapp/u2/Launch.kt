package cat.blackcatapp.u2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.view.launch.LaunchActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.NovelServer

/**
 * The start command's host (Robolectric stands in for the device): starts the local server, points the
 * app at it, starts LaunchActivity as the launcher would and lets it run into MainActivity, then prints
 * the resumed activity, the navigation destination and the texts on the screen, and writes a screenshot.
 * Run by the README's start command; `-Ddeeplink=novel://open?token=...` starts MainActivity with that link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun start() {
        val server = NovelServer.start(0)
        System.setProperty("novel.api.url", server.baseUrl())
        val main = runIntoMain(System.getProperty("deeplink")?.takeIf { it.isNotEmpty() })
        println("Resumed activity: ${main.javaClass.name}")
        val nav = main.findNavController(R.id.nested_main_navigation_host)
        println("Navigation destination: ${main.resources.getResourceEntryName(nav.currentDestination!!.id)}")
        println("Texts on screen:")
        texts(main.window.decorView).forEach { println("  $it") }
        val root = main.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File(System.getProperty("build.dir", "target"), "screenshot.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
        server.stop()
    }

    companion object {
        /**
         * Runs LaunchActivity, as for a user who accepted the policy before, until it starts MainActivity, then
         * MainActivity until its screen has settled.
         */
        fun runIntoMain(deepLink: String? = null): Activity {
            AppPreferenceImpl(RuntimeEnvironment.getApplication()).savePolicyMode(true)
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            var next: Intent? = null
            val deadline = System.currentTimeMillis() + 30_000
            while (next == null && System.currentTimeMillis() < deadline) {
                idle()
                next = shadowOf(launch).nextStartedActivity
            }
            val intent = next ?: error("LaunchActivity started no activity")
            deepLink?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
            val main = Robolectric.buildActivity(Class.forName(intent.component!!.className)
                .asSubclass(Activity::class.java), intent).setup().get()
            repeat(20) { idle() }
            return main
        }

        /** Runs the main looper with its clock moving on (animations, delayed posts) while background work posts to it. */
        fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); Thread.sleep(50) }

        /** Lets the main looper run what the app's background work has posted meanwhile. */
        fun idle() {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }

        /** The fragment that the main screen's navigation host shows. */
        fun shownFragment(main: FragmentActivity) = main.supportFragmentManager
            .findFragmentById(R.id.nested_main_navigation_host)!!.childFragmentManager.primaryNavigationFragment

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
