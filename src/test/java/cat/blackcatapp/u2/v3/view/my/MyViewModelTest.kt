/*
 * Runs MyViewModel on MyRepositoryImpl and a LoginRepositoryImpl that share one in-memory
 * database, service and preferences aimed at a local server. fetchMyData fills myData with rows
 * keyed by their text, which the tests look up with row. The tests cover the rows that are
 * present, the theme toggle persisting to preferences, the notification permission flag, and
 * update notices listed from the server.
 */
package cat.blackcatapp.u2.v3.view.my

import androidx.room.Room
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.MyRepositoryImpl
import cat.blackcatapp.u2.v3.utils.getAppVersionName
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
import server.NovelServer

/** The My page's view model and repositories against the local server. */
@RunWith(RobolectricTestRunner::class)
class MyViewModelTest {
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    private val service = NovelService.create()
    private val prefs = AppPreferenceImpl(app)
    private val login = LoginRepositoryImpl(db.novelDao(), service, prefs, FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())
    private val vm = MyViewModel(MyRepositoryImpl(db.novelDao(), service, prefs, FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance()), login)

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }


    /**
     * single throws unless exactly one row carries that text, so a label shown twice or missing
     * fails here.
     */
    private fun row(text: Int) = vm.myData.value!!.single { it.text == app.getString(text) }

    @Test
    fun everyDispatchedStringNamesARowAndTheThemeTogglePersists() {
        vm.fetchMyData()
        val texts = vm.myData.value!!.map { it.text }
        // Every one of these labels must appear among the rows.
        val dispatched = listOf(R.string.item_my_account, R.string.item_my_read_mode, R.string.item_my_theme_mode,
            R.string.item_my_qa, R.string.item_my_notification_mode, R.string.item_my_notification_list,
            R.string.item_my_announce_list, R.string.item_my_service, R.string.item_my_announce, R.string.item_my_share,
            R.string.item_my_policy, R.string.item_my_discord).map { app.getString(it) }
        assertTrue(texts.containsAll(dispatched))
        // The version row's text is the label joined directly to the app's version name.
        assertTrue(app.getString(R.string.item_my_version) + getAppVersionName() in texts)

        assertEquals(false, row(R.string.item_my_theme_mode).isMode)
        vm.changedThemeMode(row(R.string.item_my_theme_mode))
        // A new AppPreferenceImpl reads the stored value, so the toggle is persisted and not only
        // held in the view model. The row then reads true.
        assertTrue(AppPreferenceImpl(app).themeMode())
        assertEquals(true, row(R.string.item_my_theme_mode).isMode)
    }

    @Test
    fun aGrantedNotificationPermissionLetsTheNextTapTurnTheSettingOff() {
        vm.fetchMyData()
        // The permission flag starts false. updateNotificationMode(true) turns the row's mode on
        // and sets the flag.
        assertFalse(vm.hasNotificationPermission)
        vm.updateNotificationMode(true) // the permission request's answer
        assertEquals(true, row(R.string.item_my_notification_mode).isMode)
        assertTrue(vm.hasNotificationPermission) // so MyFragment's next tap toggles instead of asking again
    }

    @Test
    fun updateNoticesComeFromTheServer() {
        runBlocking {
            // The login and the subscription go straight through the repository and service.
            // fetchNotification then has to list novel 10002.
            login.login("google", "my-reader")
            service.addNotification("10002").loadAwait()
        }
        vm.fetchNotification()
        assertEquals(listOf("10002"), await(vm.notificationData).map { it.novelId })
        // isLoading is still true after the notices arrive.
        assertEquals(true, vm.isLoading.value)
    }
}
