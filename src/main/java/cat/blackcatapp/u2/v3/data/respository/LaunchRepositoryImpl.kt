/*
 * Gathers the work done at app launch, using app preferences, the local novel database, Firebase
 * Messaging and Remote Config. Most methods read or write a single preference value.
 * checkBottomBanner fetches a remote flag asynchronously and copies it into preferences, so the
 * stored banner setting keeps its old value until that fetch completes.
 */
package cat.blackcatapp.u2.v3.data.respository

import android.graphics.Bitmap
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.AnnounceImageDataEntity
import cat.blackcatapp.u2.data.local.NovelDao
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.utils.stringToBitmap
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class LaunchRepositoryImpl(
    private val novelDao: NovelDao,
    private val novelService: NovelService,
    private val appPreferenceImpl: AppPreferenceImpl,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {


    fun changedPolicyMode() {
        appPreferenceImpl.savePolicyMode(true)
    }

    fun checkBottomBanner() {
        val configSetting = remoteConfigSettings {
            // With this interval, a fetch made within an hour of the last successful one is
            // answered from the cached values.
            minimumFetchIntervalInSeconds = 3600
        }
        // The lambda parameter shadows the injected firebaseRemoteConfig field, so everything in
        // this block acts on the Firebase.remoteConfig instance.
        Firebase.remoteConfig.let { firebaseRemoteConfig ->
            firebaseRemoteConfig.setConfigSettingsAsync(configSetting)
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // Stores the fetched banner flag only when the fetch succeeded
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {
                    val updated = firebaseRemoteConfig.getBoolean("show_novel_content_bottom_banner_android")
                    appPreferenceImpl.saveBannerBottom(updated)
                }
            }
        }
    }

    fun checkPolicyMode(): Boolean = appPreferenceImpl.policyMode()

    /**
     * Looks up the announce image by the name stored in preferences and decodes its url string; a
     * missing row passes null to stringToBitmap.
     */
    suspend fun fetchInitImageBitmap(): Bitmap? {
        val imageData: AnnounceImageDataEntity? =
            novelDao.getAnnounceImageData(appPreferenceImpl.initImageName())
        val bitmap: Bitmap? = stringToBitmap(imageData?.url)
        return bitmap
    }

    fun initImageShow(): Boolean = appPreferenceImpl.initImageShow()

    fun subscribeAnnounce() {
        firebaseMessaging.subscribeToTopic("announce")
    }

    fun updateNotificationMode(enable: Boolean) {
        appPreferenceImpl.saveNotificationMode(enable)
    }

    fun updateUserEnterCount() {
        // Read-then-write increment: a stored count of 4 becomes 5.
        appPreferenceImpl.saveUserEnterCount(appPreferenceImpl.userEnterCount() + 1)
    }
}
