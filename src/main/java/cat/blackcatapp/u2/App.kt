/*
 * Serves as the application object: onCreate starts the ad, messaging and analytics SDKs and
 * applies the saved theme, while the activity callbacks show an interstitial ad when the user
 * returns to the app. onActivityStopped sets pendingForegroundAd once the app is no longer in the
 * foreground, and onActivityResumed consumes it on a later MainActivity resume. instance is only
 * set in onCreate.
 */
package cat.blackcatapp.u2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.utils.AdTriggerTiming
import cat.blackcatapp.u2.v3.utils.InterstitialManager
import cat.blackcatapp.u2.v3.utils.isAppForeground
import cat.blackcatapp.u2.v3.view.main.MainActivity

import com.facebook.appevents.AppEventsLogger
import com.facebook.v_2
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.HiltAndroidApp

import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize

import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Becomes true when the app leaves the foreground and stays true until a MainActivity resume
     * consumes it, so coming back into any other activity defers the ad.
     */
    private var pendingForegroundAd = false

    @Inject
    lateinit var interstitialManager: InterstitialManager

    //region lifecycle

    override fun onActivityResumed(activity: Activity) {
        if (pendingForegroundAd && isAppForeground(this.applicationContext) && activity.javaClass == MainActivity::class.java) {
            // Cleared before showing, so one return to the foreground leads to a single showAd
            // call.
            pendingForegroundAd = false
            interstitialManager.showAd(activity, AdTriggerTiming.AppForeground())
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (!isAppForeground(this.applicationContext)) {
            pendingForegroundAd = true
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        // Assigned before the preference read below, which uses instance as its context.
        instance = this
        j2.a_2.a.a(this)
        MobileAds.initialize(this)
        MobileAds.setAppMuted(true)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Firebase.initialize(this)
        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        v_2.Y(true)

        v_2.X(true)

        AppEventsLogger.activateApp(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // A true result selects AppCompatDelegate.MODE_NIGHT_YES (2); false selects MODE_NIGHT_NO
        // (1).
        if (AppPreferenceImpl(instance).themeMode()) {
            AppCompatDelegate.setDefaultNightMode(2)
        } else {
            AppCompatDelegate.setDefaultNightMode(1)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // ignored
    }

    override fun onActivityDestroyed(activity: Activity) {
        // ignored
    }

    override fun onActivityPaused(activity: Activity) {
        // ignored
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // ignored
    }

    override fun onActivityStarted(activity: Activity) {
        // ignored
    }

    //endregion

    companion object {
        /**
         * Reading this before onCreate has run throws, because it is lateinit.
         */
        lateinit var instance: Application
    }
}
