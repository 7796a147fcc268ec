/*
 * Runs LoginViewModel on a LoginRepositoryImpl over an in-memory database and a service aimed at a
 * local server. The success test goes through sign-in, profile, nickname change and log-out in
 * that order, each checked with await on its state. The failure test uses an empty token and
 * expects the sign-in to be refused.
 */
package cat.blackcatapp.u2.v3.view.login

import android.app.Activity
import androidx.room.Room
import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.NovelServer

/** Sign-in, profile, nickname and log-out through the login view model against the local server. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    /**
     * This initializer runs before the service is created on a later field, so the service targets
     * this server.
     */
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    private val repo = LoginRepositoryImpl(db.novelDao(), NovelService.create(), AppPreferenceImpl(app),
        FirebaseMessaging.getInstance(), FirebaseAnalytics.getInstance())
    private val vm = LoginViewModel(repo)

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }


    @Test
    fun signInFetchesTheProfileChangesTheNicknameAndLogsOut() {
        // Each later step uses the session this sign-in stores, and repo.checkLogin must agree
        // with the view model.
        vm.loginService("line", "line-access-token")
        assertTrue(await(vm.getLoginState()))
        assertTrue(repo.checkLogin())
        vm.initializeProfile()
        assertTrue(await(vm.getInitializeProfileState()))
        vm.updateNickName("黑貓讀者")
        assertTrue(await(vm.getChangedNicknameState()))

        // The LINE client is set up before logging out with the "line" provider. The log-out needs
        // an activity, built here by Robolectric.
        vm.initLineApiClient(app)
        vm.logOut(Robolectric.setupActivity(Activity::class.java), "line")
        assertTrue(await(vm.getLogOutState()))
        assertFalse(repo.checkLogin())
    }

    @Test
    fun aFailedSignInReportsFailureAndStaysLoggedOut() {
        // An empty token makes the login state false, and the repository stays logged out.
        vm.loginService("google", "")
        assertEquals(false, await(vm.getLoginState()))
        assertFalse(repo.checkLogin())
    }
}
