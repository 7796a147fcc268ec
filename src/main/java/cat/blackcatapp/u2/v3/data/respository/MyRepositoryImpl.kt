/*
 * Handles user settings, push-topic subscriptions and analytics, and publishes their state as
 * LiveData. Each toggle method saves a preference through AppPreferenceImpl, may change
 * FirebaseMessaging topics or reading colors, then calls fetchMyData. fetchMyData rebuilds the
 * settings rows from Constants.myData and the current preferences and publishes them on myData.
 * Per-novel subscriptions call NovelService first, and the "n_" topic changes only when the server
 * reports isDone. fetchNotification re-subscribes every novel the server lists, then publishes
 * that list on notificationData, or an empty list when the call fails.
 */
package cat.blackcatapp.u2.v3.data.respository

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.App
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.data.local.NovelDao
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.Constants
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.model.MyMultiItemData
import cat.blackcatapp.u2.v3.model.NotificationData
import cat.blackcatapp.u2.v3.utils.getAppVersionCode
import cat.blackcatapp.u2.v3.utils.getAppVersionName
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

class MyRepositoryImpl(
    private val novelDao: NovelDao,
    private val novelService: NovelService,
    private val appPreferenceImpl: AppPreferenceImpl,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Evaluated once, at construction. It is true below API 33 (TIRAMISU), where
     * POST_NOTIFICATIONS is not a runtime permission, and otherwise reflects the current grant;
     * updateNotificationMode overwrites it.
     */
    var hasNotificationPermission: Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(App.instance, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    private val _myData: MutableLiveData<List<MyMultiItemData>> = MutableLiveData()
    /**
     * Returns the same MutableLiveData instance, so outside writers share it with fetchMyData.
     */
    val myData: MutableLiveData<List<MyMultiItemData>> get() = _myData
    private val _notificationData: MutableLiveData<List<NotificationData>> = MutableLiveData()
    val notificationData: MutableLiveData<List<NotificationData>> get() = _notificationData


    /**
     * Saves the mode first, then subscribes to or unsubscribes from three fixed topics. Only the
     * third topic call has a listener, so analytics records just its successful completion.
     */
    fun changedNotificationMode(isMode: Boolean) {
        appPreferenceImpl.saveNotificationMode(isMode)
        if (isMode) {
            firebaseMessaging.subscribeToTopic("announce")
            firebaseMessaging.subscribeToTopic("availableDevice_android")
            firebaseMessaging.subscribeToTopic("receiveTopic")
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val bundle = Bundle()
                        bundle.putString("訂閱狀態", "開啟")
                        firebaseAnalytics.logEvent(
                            "主題推播訂閱",
                            bundle
                        )
                    }
                }
        } else if (!isMode) {
            firebaseMessaging.unsubscribeFromTopic("announce")
            firebaseMessaging.unsubscribeFromTopic("availableDevice_android")
            firebaseMessaging.unsubscribeFromTopic("receiveTopic")
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val bundle = Bundle()
                        bundle.putString("訂閱狀態", "關閉")
                        firebaseAnalytics.logEvent(
                            "主題推播訂閱",
                            bundle
                        )
                    }
                }
        }
        // Rebuilds the rows so the toggle shows the mode just saved.
        fetchMyData()
    }

    fun changedReadMode(myMultiItemData: MyMultiItemData) {
        // Stores the opposite of the row's isMode, so the row must still hold the value that was
        // shown before the change.
        appPreferenceImpl.saveReadThemeMode(!myMultiItemData.isMode)
        // Reads the saved value back to pick the colors. For example, isMode false saves true,
        // which gives background "#272728" and text "#979797"; the opposite case swaps the two.
        if (appPreferenceImpl.readThemeMode()) {
            appPreferenceImpl.saveReadBackgroundColor("#272728")
            appPreferenceImpl.saveReadTextColor("#979797")
        } else {
            appPreferenceImpl.saveReadBackgroundColor("#979797")
            appPreferenceImpl.saveReadTextColor("#272728")
        }
        fetchMyData()
    }

    suspend fun changedSeen(novelId: String) {
        novelDao.changedAnnounceSeen(novelId)
    }

    fun changedThemeMode(myMultiItemData: MyMultiItemData) {
        // Uses the same inversion as changedReadMode, without any color change.
        appPreferenceImpl.saveThemeMode(!myMultiItemData.isMode)
        fetchMyData()
    }

    fun checkTestMode(): Boolean {
        return appPreferenceImpl.adModeTestMode()
    }

    fun checkUpdate(): Boolean {
        // For example, an installed code of 40 against 42 in InitLocal.data.weakUpdate gives true;
        // 42 gives false.
        return (getAppVersionCode() < InitLocal.data.weakUpdate.version)
    }

    fun closeTestMode() {
        appPreferenceImpl.saveAdMobTestMode(false)
        // Undoes openTestMode: clears the preference and leaves the test topic.
        firebaseMessaging.unsubscribeFromTopic("notificationTest")
    }

    fun fetchAnnounce() = novelDao.getNotificationAnnounce()

    /**
     * Edits the items of the shared Constants.myData list in place, matching each row by its
     * current text, then publishes that same list.
     */
    fun fetchMyData() {
        val tempMyData = Constants.myData
        tempMyData.forEach { myData ->
            when (myData.text) {
                "Discord討論區" -> {
                    if (appPreferenceImpl.userInfoData().exp == -1) {
                        // Blanks the row's text when the stored exp is -1, so this case no longer
                        // matches the row on later passes.
                        myData.text = ""
                    }
                }
                "目前版本：" -> {
                    // Appends the installed version name to the label and puts the latest version
                    // name from InitLocal into the tip.
                    myData.text = myData.text + getAppVersionName()
                    myData.tip = "最新版本：" + InitLocal.data.weakUpdate.latestVersionName
                }
                "接收更新通知" -> {
                    myData.isMode = appPreferenceImpl.notificationMode()
                }
                "主題夜間模式" -> {
                    myData.isMode = appPreferenceImpl.themeMode()
                }
                "閱讀夜間模式" -> {
                    myData.isMode = appPreferenceImpl.readThemeMode()
                }
            }
        }
        // Uses setValue, which LiveData allows only on the main thread, so every toggle method
        // that calls fetchMyData must run there.
        myData.value = tempMyData
    }

    suspend fun fetchNotification() {
        when (val result = novelService.fetchNotification().loadAwait()) {
            is HttpResult.Success -> {
                // Re-subscribes each listed novel in turn. Each addNotification is its own server
                // call, so the list is posted only after all of them finish.
                if (result.data.isDone) {
                    //依伺服器清單重新訂閱每本小說的推播
                    result.data.data.forEach { item ->
                        addNotification(item.novelId)
                    }
                    // Uses postValue because this suspend function may run off the main thread.
                    _notificationData.postValue(result.data.data)
                } else {
                    // A response that is not done and a request error both post an empty list, so
                    // observers receive a value either way.
                    _notificationData.postValue(emptyList())
                }
            }
            is HttpResult.Error -> {
                _notificationData.postValue(emptyList())
            }
        }
    }

    fun firebaseAnalytics(logEvent: String, event: String) {
        firebaseAnalytics.logEvent(logEvent, Bundle().apply { putString("動作", event) })
    }

    fun openTestMode() {
        appPreferenceImpl.saveAdMobTestMode(true)
        firebaseMessaging.subscribeToTopic("notificationTest")
    }

    suspend fun removeNotification(novelId: String) {
        // Calls the server first. The topic and analytics change only when isDone is true; an
        // error changes nothing.
        when (val result = novelService.removeNotification(novelId).loadAwait()) {
            is HttpResult.Success -> {
                if (result.data.isDone) {
                    firebaseAnalytics.logEvent(
                        "小說推播訂閱",
                        Bundle().apply {
                            putString("動作", "關閉")
                            putString("小說id", novelId)
                        })
                    // The topic is "n_" plus the id, so "123" becomes "n_123", the same topic
                    // addNotification subscribes to.
                    firebaseMessaging.unsubscribeFromTopic("n_" + novelId)
                }
            }
            is HttpResult.Error -> {

            }
        }
    }

    suspend fun addNotification(novelId: String) {
        // Mirrors removeNotification: on isDone it logs the "開啟" action and subscribes to the
        // novel's topic.
        when (val result = novelService.addNotification(novelId).loadAwait()) {
            is HttpResult.Success -> {
                if (result.data.isDone) {
                    firebaseAnalytics.logEvent(
                        "小說推播訂閱",
                        Bundle().apply {
                            putString("動作", "開啟")
                            putString("小說id", novelId)
                        })
                    firebaseMessaging.subscribeToTopic("n_" + novelId)
                }
            }
            is HttpResult.Error -> {

            }
        }
    }

    /**
     * Stores the latest permission result and sets the subscriptions to match: granted subscribes,
     * denied unsubscribes.
     */
    fun updateNotificationMode(hasNotificationPermission: Boolean) {
        this.hasNotificationPermission = hasNotificationPermission
        changedNotificationMode(hasNotificationPermission)
    }


}
