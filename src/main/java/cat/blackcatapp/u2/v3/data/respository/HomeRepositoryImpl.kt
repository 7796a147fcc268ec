/*
 * Loads home content, last-read progress and lottery data from the remote novel service and
 * publishes each result through a LiveData field that callers observe. The suspend fetchers post
 * values, and they swallow IO and HTTP failures. fetchHome and fetchLottery leave the previous
 * value in place on failure, while fetchLastRead posts null. fetchAnnounceState reads cached init
 * data and persisted counters to pick one prompt for the current app entry. The update* methods
 * store the entry count at which a prompt was shown, so the same entry does not show it again.
 */
package cat.blackcatapp.u2.v3.data.respository

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.App
import cat.blackcatapp.u2.data.local.AnnounceImageDataEntity
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.data.local.NovelDao
import cat.blackcatapp.u2.data.mapper.toHomeDataList
import cat.blackcatapp.u2.data.mapper.toLastReadData
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.domain.model.HomeData
import cat.blackcatapp.u2.domain.model.LastReadData
import cat.blackcatapp.u2.domain.model.StartImagesData
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.model.AnnounceState
import cat.blackcatapp.u2.v3.utils.InterstitialManager
import cat.blackcatapp.u2.v3.utils.bitmapToString
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class HomeRepositoryImpl(
    private val novelDao: NovelDao,
    private val novelService: NovelService,
    private val appPreferenceImpl: AppPreferenceImpl,
    private val firebaseAnalytics: FirebaseAnalytics,
) {

    /**
     * Field-injected rather than passed to the constructor, so it must be set before
     * fetchAnnounceState reaches the interstitial branch, or a lateinit access exception is
     * thrown.
     */
    @Inject
    lateinit var interstitialManager: InterstitialManager

    /**
     * The fetchers fill these with postValue, so they can publish from a background coroutine.
     */
    private val _lotteryData = MutableLiveData<NovelDto?>()
    val lotteryData: MutableLiveData<NovelDto?> = _lotteryData

    private val _bannerData = MutableLiveData<HomeData?>()
    val bannerData: MutableLiveData<HomeData?> = _bannerData

    private val _homeData = MutableLiveData<List<HomeData>?>()
    val homeData: MutableLiveData<List<HomeData>?> = _homeData

    private val _announce = MutableLiveData<AnnounceState?>()
    val announce: MutableLiveData<AnnounceState?> = _announce

    private val _lastReadData = MutableLiveData<LastReadData?>().apply {
        value = null
    }

    val lastReadData: MutableLiveData<LastReadData?> = _lastReadData

    /**
     * Before Android 13 the permission is treated as granted, so the notification prompt never
     * appears there. The check runs once at construction and is later overridden only by
     * updateNotificationMode.
     */
    private var hasNotificationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            App.instance, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }


    suspend fun fetchHome() {
        try {
            val getHomeData = novelService.fetchHomeData()
            // Items with viewtype 2 feed the banner (only the first one), and viewtypes 0 and 1
            // feed the list. For types [2, 0, 3, 1], the banner gets the first item, the list gets
            // the second and fourth, and the type-3 item is dropped.
            if (getHomeData.isDone) {
                val homeDataList = getHomeData.toHomeDataList()
                _bannerData.postValue(homeDataList.firstOrNull { it.viewtype == 2 })
                _homeData.postValue(homeDataList.filter { it.viewtype == 0 || it.viewtype == 1 })
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: HttpException) {
            e.printStackTrace()
        }
    }

    suspend fun fetchLastRead() {
        // If either stored id is empty, there is nothing to resume, so observers are cleared.
        if (appPreferenceImpl.lastReadData().novelId.isEmpty() || appPreferenceImpl.lastReadData().chapterId.isEmpty()) {
            _lastReadData.postValue(null)
            return
        }
        // A logged-in user, known by a non-empty name, gets progress from the server; a guest gets
        // the locally saved record instead.
        if (appPreferenceImpl.userInfoData().name.isNotEmpty()) {
            val novelId = appPreferenceImpl.lastReadData().novelId
            try {
                val getLastReadData = novelService.fetchLastRead(novelId)
                if (getLastReadData.isDone) {
                    _lastReadData.postValue(getLastReadData.data.toLastReadData())
                } else {
                    _lastReadData.postValue(null)
                }

            } catch (e: IOException) {
                e.printStackTrace()
                _lastReadData.postValue(null)
            } catch (e: HttpException) {
                e.printStackTrace()
                _lastReadData.postValue(null)
            }
        } else {
            if (appPreferenceImpl.lastReadData().novelId.isNotEmpty() || appPreferenceImpl.lastReadData().chapterId.isNotEmpty()) {
                _lastReadData.postValue(appPreferenceImpl.lastReadData())
            } else {
                _lastReadData.postValue(null)
            }
        }
    }

    suspend fun fetchLottery() {
        try {
            val getLotteryData = novelService.fetchLottery()
            if (getLotteryData.isDone) {
                _lotteryData.postValue(getLotteryData.data)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: HttpException) {
            e.printStackTrace()
        }
    }

    fun fetchAnnounceState() {
        val getInitData = InitLocal.data
        // A newer announcement version resets the show count, so the new message gets a fresh six
        // showings.
        if (getInitData.announce.version > appPreferenceImpl.announceMsgVersion()) {
            appPreferenceImpl.saveAnnounceMsgVersion(getInitData.announce.version)
            appPreferenceImpl.saveAnnounceMsgShowCount(0)
        }

        // The first true branch wins, so branch order is the priority order. The notification
        // prompt comes at entry 3 and at multiples of 21. Feedback comes at entry 5 and at
        // multiples of 30, unless it was already shown at this entry count.
        val announceData = when {
            getInitData.maintain.state -> AnnounceState.Maintain(initInsideData = getInitData.maintain)
            getInitData.fullImg.state -> AnnounceState.FullImg(initInsideData = getInitData.fullImg)
            getInitData.strongUpdate.state -> AnnounceState.StrongUpdate(initInsideData = getInitData.strongUpdate)
            getInitData.weakUpdate.state -> AnnounceState.WeakUpdate(initInsideData = getInitData.weakUpdate)
            // This stays true until saveImageVersion stores the new version.
            getInitData.startImages.version > appPreferenceImpl.initImageVersion() -> {
                AnnounceState.ImgUpdate(getInitData.startImages)
            }

            (appPreferenceImpl.userEnterCount() == 3 || appPreferenceImpl.userEnterCount() % 21 == 0) && !hasNotificationPermission -> AnnounceState.NotificationPermission
            (appPreferenceImpl.userEnterCount() == 5 || appPreferenceImpl.userEnterCount() % 30 == 0) && appPreferenceImpl.userEnterCount() != appPreferenceImpl.feedbackDialogShowUserEnterCount() -> AnnounceState.Feedback(
                getInitData.rate
            )

            // This applies from the sixth entry on, unless the interstitial manager reports a
            // recent showing.
            appPreferenceImpl.userEnterCount() > 5 && interstitialManager.wasShowTimeLessThanHalfHoursAgo()
                .not() -> AnnounceState.InterstitialAd

            // An always-on announcement shows at most once per entry count; updateMsgCount records
            // that count.
            getInitData.announce.always && appPreferenceImpl.userEnterCount() != appPreferenceImpl.announceMsgShowUserEnterCount() -> {
                AnnounceState.Announce(getInitData.announce)
            }

            // The count starts at 0 and the check is < 6, so an ordinary announcement shows at
            // most six times, counts 0 through 5.
            appPreferenceImpl.announceMsgShowCount() < 6 && appPreferenceImpl.userEnterCount() != appPreferenceImpl.announceMsgShowUserEnterCount() -> {
                AnnounceState.Announce(getInitData.announce)
            }


            // Guests are asked to log in at entries 8, 16, 24 and so on; for example, 16 qualifies
            // and 12 does not.
            appPreferenceImpl.userEnterCount() > 7 && appPreferenceImpl.userEnterCount() % 8 == 0 && appPreferenceImpl.userInfoData().name.isEmpty() && appPreferenceImpl.userEnterCount() != appPreferenceImpl.loginShowUserEnterCount() -> AnnounceState.Login

            else -> AnnounceState.Continue
        }

        // This uses setValue instead of postValue, so it must be called on the main thread.
        _announce.value = announceData
    }

    /**
     * Every entry-count rule above reads this counter, so it only advances when this method is
     * called.
     */
    fun updateUserCount() {
        appPreferenceImpl.saveUserEnterCount(appPreferenceImpl.userEnterCount() + 1)
    }

    fun updateFeedbackUserCount() {
        appPreferenceImpl.saveFeedbackDialogShowUserEnterCount(appPreferenceImpl.userEnterCount())
    }

    fun updateLoginCount() {
        appPreferenceImpl.saveLoginShowUserEnterCount(appPreferenceImpl.userEnterCount())
    }

    /**
     * Records the entry so the same entry does not show the message twice, and adds one to the
     * six-show budget.
     */
    fun updateMsgCount() {
        appPreferenceImpl.saveAnnounceMsgShowUserEnterCount(appPreferenceImpl.userEnterCount())
        appPreferenceImpl.saveAnnounceMsgShowCount(appPreferenceImpl.announceMsgShowCount() + 1)
    }

    /**
     * Updates the in-memory flag used by fetchAnnounceState and also persists it.
     */
    fun updateNotificationMode(open: Boolean) {
        hasNotificationPermission = open
        appPreferenceImpl.saveNotificationMode(open)
    }


    /**
     * Logs an event under the given name, with the event text under a single fixed parameter key.
     */
    fun firebaseAnalytics(logEvent: String, event: String) = firebaseAnalytics.logEvent(logEvent) {
            param("動作", event)
        }

    /**
     * The bitmap is converted to a string by bitmapToString and stored under the start image's
     * name.
     */
    suspend fun insertImageData(data: StartImagesData, bitmap: Bitmap) {
        novelDao.insertAnnounceImageData(
            AnnounceImageDataEntity(
                name = data.name,
                url = bitmap.bitmapToString()
            )
        )
    }

    /**
     * Once this matches the server's start-image version, the ImgUpdate branch stops firing.
     */
    fun saveImageVersion(version: Int) {
        appPreferenceImpl.saveInitImageVersion(version)
    }
}
