/*
 * Checks HomeViewModel built on a HomeTestEnv: home loading, the priority order of startup
 * prompts, the counters that stop prompts from repeating, start-image downloads, and two prompts
 * shown by the real main activity. Tests replace InitLocal.data and flip the state flags of its
 * maintain, fullImg, strongUpdate and weakUpdate entries. setUp builds a new environment and view
 * model for each test, and tearDown restores initData and clears those four flags before closing
 * the environment.
 */
package cat.blackcatapp.u2.v3.view.home

import android.widget.ImageView
import androidx.navigation.findNavController
import cat.blackcatapp.u2.Launch
import cat.blackcatapp.u2.Launch.Companion.settle
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.v3.model.AnnounceState
import cat.blackcatapp.u2.v3.model.ImageUpdateStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var env: HomeTestEnv
    private lateinit var vm: HomeViewModel
    /**
     * The original data is captured when the test instance is created, before any test replaces
     * it.
     */
    private val initData = InitLocal.data

    @Before
    fun setUp() {
        env = HomeTestEnv()
        vm = HomeViewModel(env.ads, env.home, env.login)
    }

    @After
    fun tearDown() {
        InitLocal.data = initData
        // A data class copy() is shallow, so the copies made in tests share these entry objects
        // and their flags have to be cleared on the originals.
        listOf(initData.maintain, initData.fullImg, initData.strongUpdate, initData.weakUpdate).forEach { it.state = false }
        env.close()
    }

    @Test
    fun homeLoadsBannerSectionsAndLottery() {
        // isLoading is already true right after construction, before anything is awaited.
        assertEquals(true, vm.isLoading.value)
        assertEquals(5, await(vm.bannerData)!!.items.size)
        assertEquals(listOf(0, 1, 0), await(vm.homeData)!!.map { it.viewtype })
        assertTrue(await(vm.lotteryData)!!.novelId.isNotEmpty())
    }

    /**
     * The value is read straight after fetchAnnounceState, with no await.
     */
    private fun announce(): AnnounceState {
        vm.fetchAnnounceState()
        return vm.announce.value!!
    }

    @Test
    fun announceStateTakesTheFirstPromptInPriorityOrder() {
        // With the enter count at 1 and all four flags on, one flag is switched off at a time. The
        // expected pick goes Maintain, FullImg, StrongUpdate, WeakUpdate, then ImgUpdate while
        // start-image version 1 differs from the stored one.
        env.prefs.saveUserEnterCount(1)
        listOf(initData.maintain, initData.fullImg, initData.strongUpdate, initData.weakUpdate).forEach { it.state = true }
        InitLocal.data = initData.copy(startImages = initData.startImages.copy(version = 1))
        assertTrue(announce() is AnnounceState.Maintain)
        initData.maintain.state = false
        assertTrue(announce() is AnnounceState.FullImg)
        initData.fullImg.state = false
        assertTrue(announce() is AnnounceState.StrongUpdate)
        initData.strongUpdate.state = false
        assertTrue(announce() is AnnounceState.WeakUpdate)
        initData.weakUpdate.state = false
        assertTrue(announce() is AnnounceState.ImgUpdate)
        // Storing version 1 matches the start images, so the image prompt drops out and Announce
        // is next.
        env.home.saveImageVersion(1)
        assertTrue(announce() is AnnounceState.Announce)
    }

    @Test
    fun countersStopAPromptFromRepeatingOnTheSameEntry() {
        // At enter count 5 Feedback comes first. Updating the feedback count leaves Announce, and
        // updating the message count leaves Continue.
        env.prefs.saveUserEnterCount(5)
        assertTrue(announce() is AnnounceState.Feedback)
        vm.updateFeedbackUserCount()
        assertTrue(announce() is AnnounceState.Announce)
        vm.updateMsgCount()
        assertEquals(AnnounceState.Continue, announce())
        env.prefs.saveUserEnterCount(4)
        // Enter count 4 with a message show count of 6 also gives Continue.
        env.prefs.saveAnnounceMsgShowCount(6)
        assertEquals(AnnounceState.Continue, announce())
    }

    @Test
    fun imageUpdateClosesAfterThreeFailedDownloadsAndStoresTheVersionOnSuccess() {
        val start = initData.startImages
        // Port 1 on the loopback address has no server, so every download fails. The first two
        // failures report Fail and the third reports Close.
        val broken = start.copy(imgUrls = start.imgUrls.copy(url = "http://127.0.0.1:1/none.png"))
        val seen = (1..3).map {
            vm.imageUpdate(env.app, broken)
            await(vm.imageUpdateStatus) { it == ImageUpdateStatus.Fail || it == ImageUpdateStatus.Close }
        }
        assertEquals(listOf(ImageUpdateStatus.Fail, ImageUpdateStatus.Fail, ImageUpdateStatus.Close), seen)
        val image = start.imgUrls.copy(url = env.server.baseUrl() + "img/start.png")
        // A download from the local server succeeds and stores the given version, 3, in the
        // preferences.
        vm.imageUpdate(env.app, start.copy(name = "start", version = 3, imgUrls = image))
        await(vm.imageUpdateStatus) { it == ImageUpdateStatus.Success }
        assertEquals(3, env.prefs.initImageVersion())
    }

    @Test
    fun fullImagePromptShowsTheImageAndItsCloseButtonClosesIt() {
        val main = Launch.runIntoMain()
        InitLocal.data.fullImg.state = true
        val nav = main.findNavController(R.id.nested_main_navigation_host)
        // The flag is set after launch. The test goes to category and back to home, then expects
        // exactly one shown dialog holding ivFull.
        nav.navigate(R.id.action_home_to_category); settle()
        nav.popBackStack(); settle()
        // single throws unless exactly one shown dialog has the full image view.
        val dialog = ShadowDialog.getShownDialogs().single { it.findViewById<ImageView>(R.id.ivFull) != null }
        assertNotNull(dialog.requireViewById<ImageView>(R.id.ivFull).drawable)
        dialog.requireViewById<ImageView>(R.id.ivClose).performClick(); settle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theImageUpdatePromptOutlivesARecreatedActivityWithoutAppearingTwice() {
        val main = Launch.runIntoMain()
        InitLocal.data = initData.copy(startImages = initData.startImages.copy(version = 1))
        val nav = main.findNavController(R.id.nested_main_navigation_host)
        nav.navigate(R.id.action_home_to_category); settle()
        nav.popBackStack(); settle()
        fun prompts() = ShadowDialog.getShownDialogs()
            .filter { it.isShowing && ImageUpdateStatus.Default.toast() in Launch.texts(it.window!!.decorView) }
        assertEquals(1, prompts().size)
        main.recreate(); settle()
        assertEquals(1, prompts().size)
    }
}
