/*
 * Launches the app into MainActivity against a NovelServer and switches the bottom navigation to
 * the bookshelf. Edit mode is then driven by clicking views and settling after each step. The
 * logged-out case follows a dialog to the login destination. The other cases log a reader in
 * through LoginRepositoryImpl using the app's own DAO, seed history or favourites on the server,
 * and only then open the screen.
 */
package cat.blackcatapp.u2.v3.view.bookshelf

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cat.blackcatapp.u2.Launch
import cat.blackcatapp.u2.Launch.Companion.settle
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import cat.blackcatapp.u2.v3.utils.firebase.MessagingService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.NovelServer

/** The bookshelf screen's edit mode: login first, at most 100 favourites selected, and a delete refreshes the tab. */
@RunWith(RobolectricTestRunner::class)
class BookshelfFragmentTest {
    /**
     * The URL property is set when the test instance is built, before any test launches the app or
     * creates a NovelService.
     */
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }

    @After
    fun tearDown() = server.stop()

    private fun openBookshelf(): Activity = Launch.runIntoMain().also {
        // Setting the selected item id moves to the bookshelf destination, as a user's tap on that
        // tab would.
        it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.bookshelf
        settle()
    }

    @Test
    fun editingWhenLoggedOutOffersTheLoginScreen() {
        val main = openBookshelf()
        main.requireViewById<View>(R.id.tvEdit).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Edit mode was refused, so the delete button stays hidden.
        assertEquals(View.GONE, main.requireViewById<View>(R.id.tvDelete).visibility)
        // The dialog's OK button both dismisses it and navigates to the login destination.
        dialog.requireViewById<View>(R.id.tvOk).performClick()
        settle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.loginFragment, main.findNavController(R.id.nested_main_navigation_host).currentDestination!!.id)
    }

    @Test
    fun deletingAHistoryRefreshesTheTab() {
        val app = RuntimeEnvironment.getApplication()
        // This is the DAO of the app's own database, so rows written through it are the ones the
        // launched screens read.
        val dao = Robolectric.buildService(MessagingService::class.java).create().get().db.novelDao()
        val service = NovelService.create()
        runBlocking {
            LoginRepositoryImpl(dao, service, AppPreferenceImpl(app), FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())
                .login("line", "shelf-history-reader")
            service.setHistory("10001")
        }
        val main = openBookshelf()
        main.requireViewById<View>(R.id.tvEdit).performClick()
        settle()
        runBlocking { service.setHistory("10003") } // read on another device meanwhile: only a refresh brings it
        // Rows are matched by their visible text, and the 星海拾光 row is clicked to select it for
        // deletion.
        val history = main.requireViewById<RecyclerView>(R.id.rvBookshelf)
        (0 until history.childCount).map(history::getChildAt).first { "星海拾光" in Launch.texts(it) }.performClick()
        settle()
        main.requireViewById<View>(R.id.tvDelete).performClick()
        settle()
        // tvCurrent in the confirmation dialog confirms the delete.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvCurrent).performClick()
        settle()
        // The selected title is gone and the title added on the server after the list was shown
        // now appears. Filtering limits the check to these two titles and ignores other row text.
        assertEquals(listOf("貓咪偵探事務所"), Launch.texts(history).filter { it == "貓咪偵探事務所" || it == "星海拾光" })
    }

    @Test
    fun atMostOneHundredFavouritesCanBeSelected() {
        val app = RuntimeEnvironment.getApplication()
        // The app's own database, reached through a component it injects; the server knows only a few novels,
        // so the other 100 favourites are copies of a synced one, stored as the favourites sync stores them.
        val dao = Robolectric.buildService(MessagingService::class.java).create().get().db.novelDao()
        val service = NovelService.create()
        val login = LoginRepositoryImpl(dao, service, AppPreferenceImpl(app), FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())
        runBlocking {
            login.login("line", "shelf-fragment-reader")
            service.addFavorite("10001").loadAwait()
            login.fetchFavoriteData(1)
            // The synced row is copied 100 times, with ids c1 to c100 and favourite times 1 to
            // 100, giving at least 101 favourites.
            val synced = dao.fetchNovel("10001")!!
            (1..100).forEach { dao.insertNovel(synced.copy(novelId = "c$it", addFavoriteTime = it.toLong())) }
        }
        val main = openBookshelf()
        // Page 1 of the pager is the favourites list, rvFavorite.
        main.requireViewById<ViewPager2>(R.id.vpBookshelf).currentItem = 1
        settle()
        main.requireViewById<View>(R.id.tvEdit).performClick()
        settle()
        val list = main.requireViewById<RecyclerView>(R.id.rvFavorite)
        val delete = main.requireViewById<TextView>(R.id.tvDelete)
        // Scrolls the row into view and lets layout run, because findViewHolderForAdapterPosition
        // returns null for rows not laid out. It then clicks the row and idles 300 ms for the
        // selection to take effect.
        fun tap(position: Int) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        assertTrue(list.adapter!!.itemCount >= 101)
        (0 until 100).forEach { tap(it) }
        // Positions 0 to 99 are selected, so the delete label counts 100.
        assertEquals("刪除(100)", delete.text.toString())
        // The 101st selection is refused with a toast, and the count stays at 100.
        tap(100)
        assertEquals("最多選取100筆資料唷！", ShadowToast.getTextOfLatestToast())
        assertEquals("刪除(100)", delete.text.toString())
        tap(0) // one fewer leaves room for the one refused
        // Tapping a selected row again deselects it, dropping the count to 99, after which
        // position 100 is accepted.
        assertEquals("刪除(99)", delete.text.toString())
        tap(100)
        assertEquals("刪除(100)", delete.text.toString())
    }
}
