/*
 * Drives DetailRepositoryImpl against a local NovelServer and an in-memory Room database. It
 * checks that favourite and notification toggles change both the stored row and the server's
 * answer. JUnit creates a new instance per test, so each test gets a fresh server, database and
 * repository from these fields, and tearDown closes both. Each test first logs in through
 * LoginRepositoryImpl and fetches novel 10001's detail before toggling.
 */
package cat.blackcatapp.u2.v3.data.respository

import androidx.room.Room
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.NovelServer

@RunWith(RobolectricTestRunner::class)
class DetailRepositoryImplTest {
    /**
     * Field initialisers run top to bottom, so the server is started and its URL published before
     * NovelService.create below is called.
     */
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the test call the DAO directly on the thread that runBlocking
     * occupies.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    private val dao = db.novelDao()
    private val service = NovelService.create()
    private val prefs = AppPreferenceImpl(app)
    private val repo = DetailRepositoryImpl(dao, service, prefs, FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    /**
     * The result is cast to Success, so an error reply fails the test with ClassCastException
     * rather than reading as false.
     */
    private fun onServer(result: HttpResult<cat.blackcatapp.u2.v3.model.api.CheckBean>) =
        (result as HttpResult.Success).data.isCheck

    @Test
    fun favouriteAndNotificationTogglesReachTheServerAndTheDatabase() = runBlocking {
        LoginRepositoryImpl(dao, service, prefs, FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())
            .login("line", "line-access-token")
        repo.fetchNovelDetail("10001", false, false, null, emptyList())

        // From the fresh state, each toggle flips the flag: the first call must give true both
        // locally and on the server, and the second pair of calls must bring both back to false.
        repo.changedFavorite("10001")
        // Pairing the local flag with the server's flag lets one assertion show both values when
        // either one disagrees.
        assertEquals(true to true, dao.getFavoriteStatus("10001") to onServer(repo.checkFavorite("10001")))
        repo.changedNotification("10001")
        assertEquals(true to true, dao.getNotificationStatus("10001") to onServer(repo.checkNotification("10001")))

        repo.changedFavorite("10001")
        repo.changedNotification("10001")
        assertEquals(false to false, dao.getFavoriteStatus("10001") to onServer(repo.checkFavorite("10001")))
        assertEquals(false to false, dao.getNotificationStatus("10001") to onServer(repo.checkNotification("10001")))
    }

    @Test
    fun refreshingAFavouriteKeepsTheTimeItWasFavourited() = runBlocking {
        LoginRepositoryImpl(dao, service, prefs, FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())
            .login("line", "line-access-token")
        repo.fetchNovelDetail("10001", false, false, null, emptyList())
        repo.changedFavorite("10001")
        // A positive addFavoriteTime after the toggle shows that favouriting stamped the row with
        // a time.
        val favouritedAt = dao.fetchNovel("10001")!!.addFavoriteTime
        assertTrue(favouritedAt > 0)

        repo.fetchNovelDetail("10001", true, false, null, emptyList()) // the detail screen opened again
        // The refetch passes true in the first flag position, unlike the setup fetch, and must
        // leave the stored favourite time unchanged.
        assertEquals(favouritedAt, dao.fetchNovel("10001")!!.addFavoriteTime)
    }
}
