package di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Provides FirebaseAnalytics to the application component (in the form of Hilt's generated module factories). */
object ProvideFirebaseAnalyticsFactory {
    @JvmStatic
    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics
}
