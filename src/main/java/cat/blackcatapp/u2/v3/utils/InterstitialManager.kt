/*
 * Decides when an interstitial ad may be loaded and shown, and reports each request, failure,
 * click and display to analytics. showAd is the entry point: if no fresh ad is cached it starts
 * loadAd and returns, and a later call shows the cached ad. loadAd fills interstitialAd through an
 * asynchronous callback, guarded by the isLoadingAd flag. Two time windows share state: the load
 * time limits how long a cached ad stays usable, and the last show time, kept in preferences,
 * enforces a minimum gap between displays.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.data.local.AdsLocal
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class InterstitialManager(
    val appPreferenceImpl: AppPreferenceImpl,
    val firebaseAnalytics: FirebaseAnalytics
) {
    private val TAG = "InterstitialManager"
    private var interstitialAd: InterstitialAd? = null
    /**
     * Zero means no ad has loaded yet, or the last one was used, so the freshness check in
     * isAdAvailable fails.
     */
    private var lastInterstitialAdLoadTime: Long = 0L
    /**
     * Read from preferences, so the minimum gap between shows holds across app restarts.
     */
    private var lastInterstitialAdShowTime: Long = appPreferenceImpl.interstitialLastShowTime()
    /**
     * Stops a second request from starting while one is in flight; both load callbacks reset it.
     */
    private var isLoadingAd = false
    var isShowingAd = false
    /**
     * Read once at construction, so loadAd's gate does not see later increments even though its
     * log line reads the current value.
     */
    private val userOpenAppCount = appPreferenceImpl.userEnterCount()

    /**
     * Starts false in init and is set true just before an ad is shown; this class never resets it.
     */
    private val _adLoadedToShow = MutableLiveData<Boolean>()
    val adLoadedToShow: MutableLiveData<Boolean> = _adLoadedToShow

    init {
        _adLoadedToShow.value = false
    }

    /**
     * Returns the message carried by whichever trigger kind started the show, for the "adFrom"
     * analytics parameter.
     */
    private fun getAdTriggerMsg(it: AdTriggerTiming) = when (it) {
        is AdTriggerTiming.AppOpen -> it.message
        is AdTriggerTiming.AppForeground -> it.message
        is AdTriggerTiming.NextChapter -> it.message
        is AdTriggerTiming.PreChapter -> it.message
        is AdTriggerTiming.OnBackPress -> it.message
    }

    /**
     * A cached ad counts only while it is still inside the load freshness window.
     */
    private fun isAdAvailable(): Boolean {
        return interstitialAd != null && wasLoadTimeLessThanOneHoursAgo()
    }

    private fun loadAd(context: Context) {
        Log.d(TAG, "userOpenAppCount: ${appPreferenceImpl.userEnterCount()}")

        if (!AdsLocal.data.showAdMob) {
            Log.d(TAG, "廣告總開關 關閉中...")
            return
        }

        if (!AdsLocal.data.isBiddingInterstitial) {
            Log.d(TAG, "廣告插頁開關 關閉中...")
            return
        }

        // Counts below 4 skip loading, so showAd can never find an ad ready for those users.
        if (userOpenAppCount < 4) {
            Log.d(TAG, "App 開啟未超過五次")
            return
        }

        // An expired cached ad is not "available", so a new request goes ahead and its result
        // replaces the old ad.
        if (isLoadingAd || isAdAvailable()) {
            Log.d(TAG, "廣告讀取中...")
            return
        }

        // Set before the asynchronous load, because the result arrives later through one of the
        // two callbacks below.
        isLoadingAd = true

        firebaseAnalytics.logEvent("adEvent", ParametersBuilder().apply {
            param("adFormats", "interstitial")
            param("adStatus", "request interstitial")
        }.bundle)

        InterstitialAd.load(
            context,
            AdsLocal.data.interstitialUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(
                        TAG,
                        "onAdFailedToLoad: ${adError.code},${adError.message}"
                    )
                    // No retry here; the next showAd call finds no ad and starts another load.
                    interstitialAd = null
                    isLoadingAd = false

                    firebaseAnalytics.logEvent("adEvent", ParametersBuilder().apply {
                        param("adFormats", "interstitial")
                        param(
                            "adStatus",
                            "error: ${adError.code},${adError.message}"
                        )
                    }.bundle)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(TAG, "onAdLoaded: ${ad.responseInfo.responseId}")

                    interstitialAd = ad
                    isLoadingAd = false
                    // Starts the freshness window checked by wasLoadTimeLessThanOneHoursAgo.
                    lastInterstitialAdLoadTime = Date().time
                }
            })
    }

    /** Checks whether the ad was loaded less than an hour ago (a minute in test mode). */
    private fun wasLoadTimeLessThanOneHoursAgo(): Boolean {
        // Example: loaded 59 minutes ago gives 3,540,000 < 3,600,000, so true; after 61 minutes it
        // is false.
        val dateDifference = Date().time - lastInterstitialAdLoadTime
        val numMilliSecondsPerHour = if (appPreferenceImpl.adModeTestMode()) {
            1000 * 60
        } else {
            1000 * 60 * 60
        }
        Log.d(TAG, "wasLoadTimeLessThanOneHoursAgo:dateDifference: $dateDifference, numMilliSecondsPerHour:$numMilliSecondsPerHour")
        return dateDifference < numMilliSecondsPerHour
    }


    fun showAd(context: Context, adTriggerTiming: AdTriggerTiming) {
        Log.d(TAG, "showAd: $adTriggerTiming")

        if (isShowingAd) {
            Log.d(TAG, "showAd: 廣告已經顯示")

            firebaseAnalytics.logEvent("adEvent", ParametersBuilder().apply {
                param("adFormats", "interstitial")
                param(
                    "adStatus",
                    "ad is Repeat display!"
                )
            }.bundle)
            return
        }

        // The current trigger shows nothing, even if the load it starts succeeds moments later.
        if (!isAdAvailable()) {
            Log.d(TAG, "showAd: 廣告尚未準備好 ")

            firebaseAnalytics.logEvent("adEvent", ParametersBuilder().apply {
                param("adFormats", "interstitial")
                param("adStatus", "ad is Not Ready!")
            }.bundle)

            loadAd(context)
            return
        }

        // Runs after the availability check, so a ready ad stays cached while the gap is still
        // open.
        if (wasShowTimeLessThanHalfHoursAgo()) {
            Log.d(TAG, "showAd: 廣告半小時內已經顯示過")
            return
        }

        interstitialAd?.apply {
            setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked()
                    Log.d(TAG, "onAdClicked")

                    firebaseAnalytics.logEvent("adEvent", ParametersBuilder().apply {
                        param("adFormats", "interstitial")
                        param("adStatus", "ad is clicked")
                        param("adFrom", getAdTriggerMsg(adTriggerTiming))
                    }.bundle)
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent()
                    Log.d(TAG, "onAdDismissedFullScreenContent")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError)
                    Log.d(
                        TAG,
                        "onAdFailedToShowFullScreenContent: ${adError.message}"
                    )

                    // A failed show drops the ad and starts a new load at once.
                    isShowingAd = false
                    interstitialAd = null

                    firebaseAnalytics.logEvent("adEvent", ParametersBuilder().apply {
                        param("adFormats", "interstitial")
                        param(
                            "adStatus",
                            "ad is Error: ${adError.message}"
                        )
                        param("adFrom", getAdTriggerMsg(adTriggerTiming))
                    }.bundle)

                    loadAd(context)
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()

                    Log.d(TAG, "onAdShowedFullScreenContent: ")

                    firebaseAnalytics.logEvent("adEvent", ParametersBuilder().apply {
                        param("adFormats", "interstitial")
                        param("adStatus", "ad is showed.")
                        param("adFrom", getAdTriggerMsg(adTriggerTiming))
                    }.bundle)

                    // Each ad is shown only once; clearing it and zeroing the load time makes the
                    // next showAd load a new one.
                    interstitialAd = null
                    isShowingAd = false
                    lastInterstitialAdLoadTime = 0L // clear load time
                    lastInterstitialAdShowTime = Date().time
                    // Persisted so the gap check still works after the manager is recreated.
                    appPreferenceImpl.saveInterstitialLastShowTime(lastInterstitialAdShowTime)
                }
            })
            // Warn the user first, then show the ad after a short pause.
            GlobalScope.launch(Dispatchers.Main) {
                context.showToast("即將顯示廣告！")
                delay(1800L)
                _adLoadedToShow.value = true
                isShowingAd = true
                // The context passed to showAd must be an AppCompatActivity, or this cast throws
                // inside the coroutine.
                show(context as AppCompatActivity)
            }
        } ?: apply {
            Log.d(TAG, "interstitialAd = null")
        }
    }

    /** Checks whether an ad was shown within the configured interval (15 seconds in test mode). */
    fun wasShowTimeLessThanHalfHoursAgo(): Boolean {
        // Example: with interstitialAdShowLastTime set to 1800, the gap is 1,800,000 ms, so a show
        // 20 minutes ago blocks the ad.
        val dateDifference = Date().time - lastInterstitialAdShowTime
        val numMilliSecondsPerHour = if (appPreferenceImpl.adModeTestMode()) {
            1000L * 15
        } else {
            AdsLocal.data.interstitialAdShowLastTime * 1000
        }
        Log.d(TAG, "wasShowTimeLessThanHalfHoursAgo: dateDifference: $dateDifference, numMilliSecondsPerHour:$numMilliSecondsPerHour")
        return dateDifference < numMilliSecondsPerHour
    }
}
