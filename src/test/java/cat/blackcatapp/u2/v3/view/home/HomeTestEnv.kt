/*
 * Builds, in field order, a local server whose URL goes into novel.api.url, an in-memory Room
 * database, the service, preferences, analytics and an InterstitialManager. The home, login and
 * category repositories are then built on these shared instances. Each test makes its own
 * environment and must call close, which closes the database and then stops the server.
 */
package cat.blackcatapp.u2.v3.view.home

import androidx.room.Room
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.respository.CategoryRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.HomeRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import cat.blackcatapp.u2.v3.utils.InterstitialManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.RuntimeEnvironment
import server.NovelServer

/** The home and category screens' repositories, wired by hand against the local server. */
class HomeTestEnv {
    val server: NovelServer = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    val app = RuntimeEnvironment.getApplication()
    val db: NovelDataBase = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    val service: NovelService = NovelService.create()
    val prefs = AppPreferenceImpl(app)
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance()
    val ads = InterstitialManager(prefs, analytics)
    /**
     * The interstitial manager is assigned after construction rather than passed to the
     * constructor.
     */
    val home = HomeRepositoryImpl(db.novelDao(), service, prefs, analytics).also { it.interstitialManager = ads }
    val login = LoginRepositoryImpl(db.novelDao(), service, prefs, FirebaseMessaging.getInstance(), analytics)
    val category = CategoryRepositoryImpl(service)

    fun close() {
        db.close()
        server.stop()
    }
}
