/*
 * Builds BookshelfViewModel on a BookShelfRepositoryImpl and a LoginRepositoryImpl that share one
 * in-memory database, NovelService and preferences. Each test starts logged in, with server
 * history 10001 and 10002 and favourite 10003. Local lists are loaded through the view model,
 * while the server is queried directly through the service to see which deletions reached it.
 * Logging out is done by storing userInfoEmptyData() in preferences.
 */
package cat.blackcatapp.u2.v3.view.bookshelf

import androidx.lifecycle.LiveData
import androidx.room.Room
import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.local.NovelEntity
import cat.blackcatapp.u2.data.mapper.userInfoEmptyData
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.data.respository.BookShelfRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.NovelServer

/** The bookshelf's view model and repository against the local server, as a signed-in reader. */
@RunWith(RobolectricTestRunner::class)
class BookshelfViewModelTest {
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    private val service = NovelService.create()
    private val prefs = AppPreferenceImpl(app)
    private val login = LoginRepositoryImpl(db.novelDao(), service, prefs, FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())
    private val shelf = BookShelfRepositoryImpl(db.novelDao(), service, FirebaseAnalytics.getInstance(), FirebaseMessaging.getInstance())
    private lateinit var vm: BookshelfViewModel

    @Before
    fun signInWithHistoryAndFavourite() = runBlocking {
        login.login("line", "shelf-reader")
        assertTrue(login.checkLogin())
        service.setHistory("10001")
        service.setHistory("10002")
        service.addFavorite("10003").loadAwait()
        vm = BookshelfViewModel(shelf, login)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }


    /**
     * Gives await a check on the novel-id set of each list and returns the id set of the list
     * await yields. Each test picks the check, such as size 2, to match the list it expects.
     */
    private fun ids(live: LiveData<List<NovelEntity>>, ok: (Set<String>) -> Boolean) =
        await(live) { list -> ok(list.map { it.novelId }.toSet()) }.map { it.novelId }.toSet()

    @Test
    fun historyAndFavouritesComeFromTheServerAndFavouritesAreRemovedRemotely() {
        assertEquals(setOf("10001", "10002"), ids(vm.fetchHistoryData()) { it.size == 2 })
        // Fetching page 1 of favourites from the server fills favoriteNetworkData, and the local
        // favourite list read next then holds 10003.
        vm.fetchFavoriteNetworkData(1)
        assertEquals(1, await(vm.favoriteNetworkData).data.totalPages)
        assertEquals(setOf("10003"), ids(vm.fetchFavoriteData()) { it.isNotEmpty() })

        vm.removeFavorite(listOf("10003"))
        assertTrue(await(vm.bookshelfStatus).isSuccess)
        // Waiting for an empty local list is itself the check here; the returned set is not used.
        ids(vm.fetchFavoriteData()) { it.isEmpty() }
        // The removal reached the server: checkFavorite now reports 10003 as not favourited.
        val remote = runBlocking { service.checkFavorite("10003").loadAwait() } as HttpResult.Success
        assertEquals(false, remote.data.isCheck)
    }

    @Test
    fun deletingHistoryKeepsFavouritesSignedInAndOut() {
        // Every history novel is now also a favourite, giving three favourites in all.
        runBlocking { listOf("10001", "10002").forEach { service.addFavorite(it).loadAwait() } }
        ids(vm.fetchHistoryData()) { it.size == 2 }
        vm.fetchFavoriteNetworkData(1)
        ids(vm.fetchFavoriteData()) { it.size == 3 }
        vm.removeHistories(listOf("10001"))
        assertTrue(await(vm.bookshelfStatus).isSuccess)
        // From here on the reader counts as logged out for the next removal.
        prefs.saveInfoData(userInfoEmptyData())
        vm.removeHistories(listOf("10002"))
        ids(vm.fetchHistoryData()) { it.isEmpty() }
        // Neither the logged-in nor the logged-out history deletion removed any favourite, locally
        // or on the server.
        assertEquals(setOf("10001", "10002", "10003"), ids(vm.fetchFavoriteData()) { true })
        val remote = runBlocking { service.checkFavorite("10001").loadAwait() } as HttpResult.Success
        assertEquals(true, remote.data.isCheck)
    }

    @Test
    fun deletingHistoryWhenLoggedOutRemovesOnlyTheLocalRows() {
        ids(vm.fetchHistoryData()) { it.size == 2 }
        prefs.saveInfoData(userInfoEmptyData())
        vm.removeHistories(listOf("10001"))
        assertEquals(setOf("10002"), ids(vm.fetchHistoryData()) { it.size == 1 })
        // The server still lists 10001 in history, so a logged-out delete changes only the local
        // rows.
        val remote = runBlocking { service.fetchHistory(1) }.data.items.map { it.novelId }
        assertTrue("10001" in remote)
    }
}
