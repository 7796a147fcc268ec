/*
 * Drives InterstitialManager through two ad triggers on a real activity and reads whether an
 * interstitial ended up loaded to show. Each case first rewrites the global AdsLocal.data, along
 * with the enter count and last-show time in preferences. The manager's decision is then checked
 * against those inputs alone. AdsLocal.data is restored after every test.
 */
package cat.blackcatapp.u2.v3.utils

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.AdsLocal
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialManagerTest {

    /**
     * Captured when the test instance is built, before any case replaces the shared holder.
     */
    private val original = AdsLocal.data
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_NewNovel) }.setup().get()
    private val prefs = AppPreferenceImpl(activity)

    @After
    fun restore() {
        // AdsLocal.data is global, so without this a later test would see the last copy made by
        // triggerTwice.
        AdsLocal.data = original
    }

    /** Two triggers (the first loads, the second shows) and the wait before the ad appears. */
    private fun triggerTwice(showAdMob: Boolean, bidding: Boolean, enterCount: Int, lastShow: Long = 0L): Boolean {
        AdsLocal.data = original.copy(showAdMob = showAdMob, isBiddingInterstitial = bidding)
        // Both preference values are written on every call, so one call in a test does not leak
        // into the next. The default lastShow of 0 is treated as long past, as the passing case in
        // the first test shows.
        prefs.saveUserEnterCount(enterCount)
        prefs.saveInterstitialLastShowTime(lastShow)
        val manager = InterstitialManager(prefs, FirebaseAnalytics.getInstance())
        manager.showAd(activity, AdTriggerTiming.AppOpen())
        // Idling here lets the work started by the first trigger finish before the second trigger
        // runs.
        shadowOf(Looper.getMainLooper()).idle()
        manager.showAd(activity, AdTriggerTiming.NextChapter())
        // idleFor advances the paused main-looper clock by two seconds, running anything scheduled
        // in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return manager.adLoadedToShow.value!!
    }

    @Test
    fun loadsOnlyWithAdsAndBiddingOnAfterFourEntries() {
        assertEquals(false, triggerTwice(showAdMob = false, bidding = true, enterCount = 4))
        assertEquals(false, triggerTwice(showAdMob = true, bidding = false, enterCount = 4))
        assertEquals(false, triggerTwice(showAdMob = true, bidding = true, enterCount = 3))
        assertEquals(true, triggerTwice(showAdMob = true, bidding = true, enterCount = 4))
        // A successful show records its time in preferences.
        assertTrue(prefs.interstitialLastShowTime() > 0L)
    }

    @Test
    fun spacesItsShows() {
        val recent = System.currentTimeMillis() - 60_000L
        assertEquals(false, triggerTwice(showAdMob = true, bidding = true, enterCount = 4, lastShow = recent))
        // interstitialAdShowLastTime is counted in seconds. With a value of 300, the last show is
        // set 360 seconds (360000 ms) back, 60 seconds past the gap, while the 60-seconds-ago case
        // above was refused.
        val longAgo = System.currentTimeMillis() - (original.interstitialAdShowLastTime + 60) * 1000
        assertEquals(true, triggerTwice(showAdMob = true, bidding = true, enterCount = 4, lastShow = longAgo))
    }
}
