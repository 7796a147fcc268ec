/*
 * Supplies the home screen's data: it picks the one startup dialog or action to present, using
 * locally held init data and counters in the preference store, logs analytics events, and loads
 * home, last-read and lottery data from the novel service. Each network loader turns a done
 * response into Result.Success, turns a not-done response into Result.Error with the server's
 * first message or a fixed fallback, and turns an IOException or HttpException into that fallback
 * after printing the stack trace.
 */
package cat.blackcatapp.u2.data.repository

import com.google.firebase.analytics.ktx.ParametersBuilder
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import cat.blackcatapp.u2.App
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.data.mapper.toHomeDataList
import cat.blackcatapp.u2.data.mapper.toLastReadData
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.domain.model.LastReadData
import cat.blackcatapp.u2.domain.repository.HomeRepository
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.model.AnnounceState
import cat.blackcatapp.u2.v3.utils.InterstitialManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import result.Result
import retrofit2.HttpException

class HomeRepositoryImpl(
    private val api: NovelService,
    private val interstitialManager: InterstitialManager,
    private val appPreferenceImpl: AppPreferenceImpl,
    private val firebaseAnalytics: FirebaseAnalytics
) : HomeRepository {

    /**
     * Computed once when the repository is built. Below Android 13 (API 33) it is always true;
     * otherwise it holds the POST_NOTIFICATIONS grant at that moment. It keeps that value until it
     * is reassigned.
     */
    var hasNotificationPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                App.instance, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

    /**
     * The first matching branch wins, so maintenance outranks every prompt and each call returns
     * exactly one state. Comparing userEnterCount with a stored ShowUserEnterCount stops a dialog
     * from repeating within one entry.
     */
    override fun fetchAnnounceState(): AnnounceState {
        val data = InitLocal.getData()
        // A newer announcement version is saved and its show count is reset to 0, which reopens
        // the fewer-than-6-shows branch below. An equal or older version changes nothing.
        if (data.announce.version > appPreferenceImpl.announceMsgVersion()) {
            appPreferenceImpl.saveAnnounceMsgVersion(data.announce.version)
            appPreferenceImpl.saveAnnounceMsgShowCount(0)
        }
        // Examples by entry count: at 3, 21, 42, … the notification prompt wins when permission is
        // missing. At 5, 30, 60, … feedback is asked unless it was already asked at that count. At
        // 210 both match, but notification comes first. A count of 0 passes both modulo tests.
        // Past count 5, the interstitial ad pre-empts every branch below it whenever the manager
        // reports no recent showing.
        return when {
            data.maintain.state -> AnnounceState.Maintain(data.maintain) // 伺服器維護中
            data.fullImg.state -> AnnounceState.FullImg(data.fullImg) // 全版圖片
            data.strongUpdate.state -> AnnounceState.StrongUpdate(data.strongUpdate) // 強制更新
            data.weakUpdate.state -> AnnounceState.WeakUpdate(data.weakUpdate) // 建議更新
            //對比初始化圖片版本，若大於，開始換圖
            data.startImages.version > appPreferenceImpl.initImageVersion() -> AnnounceState.ImgUpdate(
                data.startImages
            )

            // 提問更新權限
            (appPreferenceImpl.userEnterCount() == 3
                    || appPreferenceImpl.userEnterCount() % 21 == 0) &&
                    !hasNotificationPermission -> AnnounceState.NotificationPermission // 目前沒有該權限才會提問
            //首頁評論提問
            (appPreferenceImpl.userEnterCount() == 5
                    || appPreferenceImpl.userEnterCount() % 30 == 0) &&
                    appPreferenceImpl.userEnterCount() != appPreferenceImpl.feedbackDialogShowUserEnterCount() -> AnnounceState.Feedback(
                data.rate
            ) // 該次使用者對話次數沒有曾經問過就會提問
            //插入式廣告
            appPreferenceImpl.userEnterCount() > 5
                    && !interstitialManager.wasShowTimeLessThanHalfHoursAgo() -> AnnounceState.InterstitialAd
            //永遠公告
            data.announce.always
                    && appPreferenceImpl.userEnterCount() != appPreferenceImpl.announceMsgShowUserEnterCount()
            -> AnnounceState.Announce(data.announce)

            //公告顯示未滿 6 次
            appPreferenceImpl.announceMsgShowCount() < 6
                    && appPreferenceImpl.userEnterCount() != appPreferenceImpl.announceMsgShowUserEnterCount() -> AnnounceState.Announce(
                data.announce
            )

            //當使用者沒登入會員
            appPreferenceImpl.userEnterCount() > 7 && appPreferenceImpl.userEnterCount() % 8 == 0 && appPreferenceImpl.userInfoData().name.isEmpty() && appPreferenceImpl.userEnterCount() != appPreferenceImpl.loginShowUserEnterCount() -> {
                // Reached only when the user name is empty, at counts 8, 16, 24, …, and only when
                // no earlier branch matched.
                AnnounceState.Login
            }

            else -> AnnounceState.Continue
        }
    }

    /**
     * Sends logEvent with a bundle that holds one string parameter, keyed 動作, set to event.
     */
    override fun firebaseAnalytics(logEvent: String, event: String) {
        val bundle = ParametersBuilder().apply {
            param("動作", event)
        }.bundle
        firebaseAnalytics.logEvent(logEvent, bundle)
    }

    /**
     * Exceptions other than IOException and HttpException are not caught and propagate to the
     * caller.
     */
    override suspend fun getHomeData(): Result {
        try {
            val response = api.fetchHomeData()
            return if (response.isDone()) {
                Result.Success(response.toHomeDataList())
            } else Result.Error(response.messages?.getOrNull(0) ?: "Couldn't load main data.")
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: HttpException) {
            e.printStackTrace()
        }
        return Result.Error("Couldn't load main data.")
    }

    /**
     * When no last-read novel id is stored, it returns a Success holding null and makes no network
     * call, so callers get null for nothing read yet.
     */
    override suspend fun getLastReadData(): Result {
        val novelId = appPreferenceImpl.lastReadData().novelId
        if (novelId.isEmpty()) {
            return Result.Success<LastReadData?>(null)
        } else {
            try {
                val response = api.fetchLastRead(novelId)
                return if (response.isDone()) {
                    return Result.Success(response.data.toLastReadData())
                } else Result.Error(
                    response.messages?.getOrNull(0) ?: "Couldn't load LastRead data."
                )
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: HttpException) {
                e.printStackTrace()
            }
            return Result.Error("Couldn't load LastRead data.")
        }
    }

    override suspend fun getLotteryData(): Result {
        try {
            val response = api.fetchLottery()
            return if (response.isDone()) {
                // Unlike the other loaders, it passes the response data through without mapping.
                Result.Success(response.data)
            } else Result.Error(response.messages?.getOrNull(0) ?: "Couldn't load lottery data.")
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: HttpException) {
            e.printStackTrace()
        }
        return Result.Error("Couldn't load lottery data.")
    }
}
