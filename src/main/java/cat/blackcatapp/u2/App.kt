package cat.blackcatapp.u2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.f_2
import androidx.lifecycle.n
import androidx.lifecycle.y_2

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

import e9.b_2

import javax.inject.Inject

@HiltAndroidApp
class App : Application(), Application.ActivityLifecycleCallbacks, n {

    private var pendingForegroundAd = false

    @Inject
    lateinit var interstitialManager: InterstitialManager

    //region lifecycle

    override fun onActivityResumed(activity: Activity) {
        // Shown only when MainActivity resumes after that; the flag is cleared first so one return
        // gives one ad.
        if (pendingForegroundAd && this.applicationContext.isAppForeground() && activity.javaClass == MainActivity::class.java) {
            pendingForegroundAd = false
            interstitialManager.showAd(activity, AdTriggerTiming.AppForeground())
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Armed only once the app has left the foreground, not on switches between its own
        // activities.
        if (!this.applicationContext.isAppForeground()) {
            pendingForegroundAd = true
        }
    }

    override fun onCreate() {
        // Hilt injects interstitialManager during super.onCreate(), before the callbacks below can
        // use it.
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        // Must be set before AppPreferenceImpl(instance) below; reading it earlier throws.
        instance = this
        j2.a_2.a.a(this)
        MobileAds.a(this)
        MobileAds.b(true)
        y_2.s.a().lifecycle.a(this)
        b_2.b(e9.a_2.a, this)
        FirebaseMessaging.m().B(true)
        v_2.Y(true)

        v_2.X(true)

        AppEventsLogger.b.a(this)

        f_2.K(true)
        if (AppPreferenceImpl(instance).themeMode()) {
            f_2.O(2)
        } else {
            f_2.O(1)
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
         * Assigned in onCreate; access before that throws UninitializedPropertyAccessException.
         */
        lateinit var instance: Application
    }
}
