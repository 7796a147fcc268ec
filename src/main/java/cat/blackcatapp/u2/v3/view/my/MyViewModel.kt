/*
 * Backs the "my" screen by exposing repository data to observers and forwarding user actions to
 * MyRepositoryImpl and LoginRepositoryImpl. Calls wrapped in viewModelScope.launch return to the
 * caller at once and are cancelled when the view model is cleared. The other calls run directly on
 * the caller's thread. isLoading is set true here only by fetchNotification and set false only by
 * changedLoading, so the screen must call changedLoading once it has shown the result.
 */
package cat.blackcatapp.u2.v3.view.my

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.MyRepositoryImpl
import cat.blackcatapp.u2.v3.model.MyMultiItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyViewModel @Inject constructor(
    private val myRepositoryImpl: MyRepositoryImpl,
    private val loginRepositoryImpl: LoginRepositoryImpl
) : ViewModel() {
    /**
     * These references are taken once at construction, so observers see whatever the repositories
     * later publish through them.
     */
    val myData = myRepositoryImpl.myData
    val notificationData = myRepositoryImpl.notificationData
    val loginData = loginRepositoryImpl.userInfoData
    /**
     * A getter, so each access re-reads the repository's current value rather than a snapshot.
     */
    val hasNotificationPermission get() = myRepositoryImpl.hasNotificationPermission

    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * The same object as _isLoading, exposed under the public name.
     */
    val isLoading: MutableLiveData<Boolean> = _isLoading
    fun changedLoading() {
        // Uses setValue, so this must be called on the main thread.
        _isLoading.value = false
    }

    /**
     * Re-read from the login repository on every access.
     */
    val imageUrl: String get() = loginRepositoryImpl.imageUrl

    /**
     * 获取自己的信息
     */
    fun fetchMyData() {
        myRepositoryImpl.fetchMyData()
    }

    /**
     * 开启测试模式
     */
    fun openTestMode() {
        myRepositoryImpl.openTestMode()
    }

    /**
     * 关闭测试模式
     */
    fun closeTestMode() {
        myRepositoryImpl.closeTestMode()
    }

    /**
     * 检测是否开启测试模式
     */
    fun checkTestMode(): Boolean {
        return myRepositoryImpl.checkTestMode()
    }

    /**
     * 添加提醒
     */
    fun addNotification(novelId: String) {
        // Launched so the caller is not blocked; no completion or error is reported back through
        // this view model.
        viewModelScope.launch {
            myRepositoryImpl.addNotification(novelId)
        }
    }

    /**
     * 删除提醒
     */
    fun removeNotification(novelId: String) {
        viewModelScope.launch {
            myRepositoryImpl.removeNotification(novelId)
        }
    }

    /**
     * 获取提醒
     */
    fun fetchNotification() {
        viewModelScope.launch {
            // postValue queues the true value for the main thread before the fetch starts.
            _isLoading.postValue(true)
            myRepositoryImpl.fetchNotification()
        }
    }

    /**
     * 更新提醒状态
     */
    fun updateNotificationMode(status: Boolean) {
        myRepositoryImpl.updateNotificationMode(status)
    }

    fun changedSeen(date: String) {
        viewModelScope.launch {
            // The date string is passed through unchanged.
            myRepositoryImpl.changedSeen(date)
        }
    }

    /**
     * 同步Notification
     */
    fun changedNotificationMode(status: Boolean) {
        myRepositoryImpl.changedNotificationMode(status)
    }

    /**
     * 同步ReadMode
     */
    fun changedReadMode(myMultiItemData: MyMultiItemData) {
        myRepositoryImpl.changedReadMode(myMultiItemData)
    }

    /**
     * 同步ThemeMode
     */
    fun changedThemeMode(myMultiItemData: MyMultiItemData) {
        myRepositoryImpl.changedThemeMode(myMultiItemData)
    }

    /**
     * 获取公告
     */
    fun fetchAnnounce() = myRepositoryImpl.fetchAnnounce()

    /**
     * 发送埋点事件
     */
    fun firebaseAnalytics(logEvent: String, event: String) {
        myRepositoryImpl.firebaseAnalytics(logEvent, event)
    }

    /**
     * 检测升级
     */
    fun checkUpdate(): Boolean {
        return myRepositoryImpl.checkUpdate()
    }

    /**
     * 检测是否登录
     */
    fun checkLogin(): Boolean {
        // Delegates directly to the login repository and returns its answer unchanged.
        return loginRepositoryImpl.checkLogin()

    }

}
