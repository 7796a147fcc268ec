package di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig

/** Provides FirebaseRemoteConfig to the application component (in the form of Hilt's generated module factories). */
object ProvideFirebaseRemoteConfigFactory {
    @JvmStatic
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig
}
