/*
 * Backs the home screen: most of its state is taken straight from the two repositories, and its
 * methods mostly forward to them, launching suspend work in viewModelScope so it is cancelled when
 * the ViewModel is cleared. Lottery and home data are requested as soon as the ViewModel is built.
 * imageUpdate downloads a start image with Glide and moves imageUpdateStatus through Loading to
 * Success, Fail or Close, saving the version and storing the bitmap on success.
 */
package cat.blackcatapp.u2.v3.view.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cat.blackcatapp.u2.domain.model.StartImagesData
import cat.blackcatapp.u2.v3.data.respository.HomeRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import cat.blackcatapp.u2.v3.model.ImageUpdateStatus
import cat.blackcatapp.u2.v3.utils.AdTriggerTiming
import cat.blackcatapp.u2.v3.utils.InterstitialManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch

class HomeViewModel(
    private val interstitialManager: InterstitialManager,
    private val homeRepositoryImpl: HomeRepositoryImpl,
    private val loginRepositoryImpl: LoginRepositoryImpl
) : ViewModel() {
    /**
     * Counts imageUpdate calls for the life of this ViewModel and is never reset here, so
     * onLoadFailed sees the total number of attempts, not consecutive failures.
     */
    private var retryCount = 0
    /**
     * Read once at construction, so it does not follow later logins, whereas checkLogin() asks the
     * repository again on each call.
     */
    val hasLogin = ObservableBoolean(loginRepositoryImpl.checkLogin())
    /**
     * Starts true and is set true again by each fetchHome; only changedLoading clears it.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = true }
    val imageUpdateStatus = MutableLiveData(ImageUpdateStatus.Default)
    /**
     * These hold the repository's own objects, read once here, so observers of this ViewModel see
     * whatever the repository later puts into them.
     */
    val bannerData = homeRepositoryImpl.bannerData
    val homeData = homeRepositoryImpl.homeData
    val announce = homeRepositoryImpl.announce
    val lotteryData = homeRepositoryImpl.lotteryData
    val lastReadData = homeRepositoryImpl.lastReadData
    val loginData = loginRepositoryImpl.userInfoData

    init {
        fetchLottery()
        fetchHome()
    }

    fun changedLoading() {
        isLoading.value = false
    }

    fun checkLogin() = loginRepositoryImpl.checkLogin()
    fun fetchAnnounceState() {
        homeRepositoryImpl.fetchAnnounceState()
    }

    fun fetchHome() {
        viewModelScope.launch {
            // postValue is queued to the main thread, so the flag may change after the fetch has
            // already started.
            isLoading.postValue(true)
            homeRepositoryImpl.fetchHome()
        }
    }

    fun fetchLastRead() {
        viewModelScope.launch {
            homeRepositoryImpl.fetchLastRead()
        }
    }

    fun fetchLottery() {
        viewModelScope.launch {
            homeRepositoryImpl.fetchLottery()
        }
    }

    fun firebaseAnalytics(logEvent: String, event: String) =
        homeRepositoryImpl.firebaseAnalytics(logEvent, event)

    fun imageUpdate(context: Context, startImagesData: StartImagesData) {
        imageUpdateStatus.value = ImageUpdateStatus.Loading
        // Counted before the load starts, so failures on the first and second calls give Fail and
        // a failure on the third gives Close.
        retryCount++
        Glide.with(context)
            .asBitmap()
            .load(startImagesData.imgUrls.url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageUpdateStatus.value = ImageUpdateStatus.Success
                    // The version is saved first; the bitmap write runs later in its own
                    // coroutine.
                    homeRepositoryImpl.saveImageVersion(startImagesData.version)
                    insertImageData(startImagesData, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Give up after the third failed attempt
                    if (retryCount == 3) {
                        imageUpdateStatus.value = ImageUpdateStatus.Close
                    } else {
                        imageUpdateStatus.value = ImageUpdateStatus.Fail
                    }
                }
            })
    }

    fun insertImageData(startImagesData: StartImagesData, bitmap: Bitmap) {
        viewModelScope.launch {
            homeRepositoryImpl.insertImageData(startImagesData, bitmap)
        }
    }

    fun showAd(context: Context, adTriggerTiming: AdTriggerTiming) {
        interstitialManager.showAd(context, adTriggerTiming)
    }

    fun updateFeedbackUserCount() = homeRepositoryImpl.updateFeedbackUserCount()
    fun updateLoginCount() = homeRepositoryImpl.updateLoginCount()
    fun updateMsgCount() = homeRepositoryImpl.updateMsgCount()
    fun updateNotificationMode(notification: Boolean) =
        homeRepositoryImpl.updateNotificationMode(notification)

    fun updateUserCount() = homeRepositoryImpl.updateUserCount()
}
