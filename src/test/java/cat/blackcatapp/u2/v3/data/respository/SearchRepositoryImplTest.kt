/*
 * Checks two SearchRepositoryImpl behaviours, with each test building its own in-memory database.
 * Keyword history is trimmed in the DAO to the newest entries. The interest suggestions come back
 * empty once a logged-in reader has favourited novels 10001 to 10006 on a NovelServer started just
 * for that test.
 */
package cat.blackcatapp.u2.v3.data.respository

import androidx.room.Room
import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.NovelServer

@RunWith(RobolectricTestRunner::class)
class SearchRepositoryImplTest {
    @Test
    fun keywordHistoryKeepsTheLatestFive() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
        val repo = SearchRepositoryImpl(db.novelDao(), NovelService.create(), AppPreferenceImpl(app), FirebaseAnalytics.getInstance())
        (1..7).forEach { repo.insertKeyWord("詞$it") }
        // Seven inserts, 詞1 to 詞7, leave only the last five, newest first: 詞7 down to 詞3.
        assertEquals(listOf("詞7", "詞6", "詞5", "詞4", "詞3"), db.novelDao().searchKeyWordData().map { it.keyWord })
        db.close()
    }

    @Test
    fun aReaderWhoFavouritedEveryNovelGetsAnEmptySuggestionList() = runBlocking {
        val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
        val service = NovelService.create()
        val prefs = AppPreferenceImpl(app)
        // The login goes through a LoginRepositoryImpl that shares this service, database and
        // prefs, so the favourite call and the rank fetch below are made after it.
        LoginRepositoryImpl(db.novelDao(), service, prefs, FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())
            .login("line", "line-access-token")
        // The JSONArray holds the six ids as strings, "10001" through "10006", and loadAwait
        // completes the call before the search repository is built.
        service.addFavorite(JSONArray((10001..10006).map { "$it" })).loadAwait()

        val repo = SearchRepositoryImpl(db.novelDao(), service, prefs, FirebaseAnalytics.getInstance())
        repo.fetchSearchRank()
        // An empty list, not a missing value, is the expected result for this reader.
        assertEquals(emptyList<Any>(), await(repo.searchInterestData))
        db.close()
        server.stop()
    }
}
