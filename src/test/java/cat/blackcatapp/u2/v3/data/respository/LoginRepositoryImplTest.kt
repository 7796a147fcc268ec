/*
 * Exercises LoginRepositoryImpl against a NovelServer on a free port, an in-memory Room database,
 * real preferences and the Firebase singletons. Profile setup is the three fetches fetchInit,
 * fetchConfig and fetchAds, run in that order inside runBlocking. Its outcome is read back through
 * the initializeProfileState LiveData and the global InitLocal, ConfigLocal and AdsLocal holders.
 * Login, nickname and logout are checked on the user row the DAO returns.
 */
package cat.blackcatapp.u2.v3.data.respository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import cat.blackcatapp.u2.data.local.AdsLocal
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.NovelServer

@RunWith(RobolectricTestRunner::class)
class LoginRepositoryImplTest {
    /**
     * Port 0 lets the system pick a free port. Field initializers run top to bottom, so the
     * novel.api.url property is already set when NovelService.create() is called further down.
     */
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the runBlocking tests call the DAO directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    private val prefs = AppPreferenceImpl(app)
    private val repo = LoginRepositoryImpl(db.novelDao(), NovelService.create(), prefs,
        FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())

    @After
    fun tearDown() {
        // JUnit builds a fresh instance for each test, so every test gets its own server and
        // database, and both are released here.
        db.close()
        server.stop()
    }

    private fun <T> latest(live: LiveData<T>): T? {
        // Values set with postValue wait on the main looper under Robolectric, so it is idled
        // before value is read.
        shadowOf(Looper.getMainLooper()).idle()
        return live.value
    }

    private fun initializeProfile() = runBlocking {
        repo.fetchInit()
        repo.fetchConfig()
        repo.fetchAds()
    }

    @Test
    fun initializeProfileFillsTheBuiltInSettingsFromTheServer() {
        initializeProfile()
        assertEquals(true, latest(repo.initializeProfileState))
        assertEquals("本機伺服器運作中，祝您閱讀愉快。", InitLocal.data.announce.message)
        assertEquals("xuanhuan", ConfigLocal.data.categories.first().slug)
        assertFalse(AdsLocal.data.isBiddingBanner)
    }

    @Test
    fun initializeProfileReportsFalseWhenTheServerRefuses() {
        // The server is stopped before any fetch runs, and the setup must then end with false
        // rather than throw.
        server.stop()
        initializeProfile()
        assertEquals(false, latest(repo.initializeProfileState))
    }

    @Test
    fun loginStoresTheUserANewNicknameReachesItAndLogOutClearsIt() = runBlocking {
        repo.login("line", "line-access-token")
        assertTrue(repo.checkLogin())
        assertTrue(db.novelDao().userInfoData()!!.userId.isNotEmpty())
        repo.updateNickName("黑貓讀者")
        assertEquals("黑貓讀者", db.novelDao().userInfoData()!!.nickname) // the user page reads this row

        repo.logOut()
        assertFalse(repo.checkLogin())
        // Logout keeps the user row but empties its userId, so the row is still non-null here.
        assertEquals("", db.novelDao().userInfoData()!!.userId)
    }
}
