/*
 * Starts the app through Launch.runIntoMain against a local NovelServer, which is started once for
 * the whole class. Each test then checks where navigation lands and what text is on screen.
 * Expected texts are fetched with get from the same server the app talks to, so the checks follow
 * whatever data it serves. The server's URL is published in the novel.api.url system property
 * before any test runs.
 */
package cat.blackcatapp.u2

import android.util.Base64
import androidx.navigation.findNavController
import cat.blackcatapp.u2.v3.view.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.NovelServer

/** The app as the launcher starts it, against the local server. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * The cast requires the launcher to hand over to MainActivity; any other activity fails the
     * test with ClassCastException.
     */
    private fun start(deepLink: String? = null) = Launch.runIntoMain(deepLink) as MainActivity

    private fun destination(main: MainActivity) =
        main.findNavController(R.id.nested_main_navigation_host).currentDestination!!.id

    @Test
    fun launcherRunsThroughTheSplashIntoTheHomeScreenFilledFromTheServer() {
        val main = start()
        assertEquals(R.id.homeFragment, destination(main))
        val texts = Launch.texts(main.window.decorView)
        // Collects every title value in the raw JSON of the main endpoint. The home screen passes
        // if any one shown text equals one of them.
        val titles = Regex("\"title\":\"([^\"]+)\"").findAll(get("main")).map { it.groupValues[1] }.toSet()
        assertTrue(texts.toString(), texts.any { it in titles })
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        val main = start()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        mapOf(
            R.id.category to R.id.categoryFragment, R.id.search to R.id.searchFragment,
            R.id.bookshelf to R.id.bookshelfFragment, R.id.my to R.id.myFragment, R.id.home to R.id.homeFragment
        ).forEach { (tab, screen) ->
            bar.selectedItemId = tab
            // Five idle passes, each sleeping 100 ms and then running the main looper, give the
            // tab's fragment transaction and the work it posts time to finish.
            repeat(5) { Launch.idle() }
            // The tab's resource entry name is the assertion message, so a failure says which tab
            // went astray.
            assertEquals(main.resources.getResourceEntryName(tab), screen, destination(main))
        }
    }

    @Test
    fun deepLinkOpensTheReaderAtItsChapter() {
        // Finds the chapter whose chapterNumber is 2 in the novel's detail JSON. Group 2 is its
        // chapterId, which both the token and the chapter request below reuse. The regex relies on
        // chapterName, chapterId and chapterNumber appearing in that order.
        val chapter = Regex("\"chapterName\":\"([^\"]+)\",\"chapterId\":\"([^\"]+)\",\"chapterNumber\":2").find(get("novel/detail?novelId=10002"))!!
        // The token is URL-safe, unwrapped Base64 of a JSON object carrying the novel and chapter
        // IDs, so it can sit in the link's query.
        val token = Base64.encodeToString(
            """{"secret":"s","novelId":"10002","chapterId":"${chapter.groupValues[2]}"}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP
        )
        val main = start("novel://open?token=$token")
        assertEquals(R.id.readFragment, destination(main))
        val texts = Launch.texts(main.window.decorView)
        // Takes eight characters after the content key and any leading whitespace. The class
        // excludes backslash and quote, so no JSON escape is matched. The screen must contain that
        // prefix somewhere.
        val content = Regex("\"content\":\"\\s*([^\\\\\"]{8})")
            .find(get("chapter/detail?novelId=10002&chapterId=${chapter.groupValues[2]}"))!!.groupValues[1]
        assertTrue(texts.toString(), texts.any { it.contains(content) })
    }

    @Test
    fun deepLinkWhoseTokenIsNotBase64OpensTheHomeScreen() {
        // The asterisk is outside the Base64 alphabet, so the token cannot decode and the app must
        // fall back to the home screen.
        assertEquals(R.id.homeFragment, destination(start("novel://open?token=not*base64")))
    }

    companion object {
        lateinit var server: NovelServer

        /**
         * Reads an endpoint directly, bypassing the app, to learn what the screens should show.
         */
        fun get(path: String) = java.net.URL(server.baseUrl() + path).readText()

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the server take any free port; baseUrl then supplies the address to use.
            server = NovelServer.start(0)
            System.setProperty("novel.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
