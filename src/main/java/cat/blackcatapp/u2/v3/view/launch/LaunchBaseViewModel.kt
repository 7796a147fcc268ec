/*
 * Backs the launch screen: most calls pass straight to the launch repository, profile setup runs
 * the login repository fetches, and a timed counter drives the progress value the screen observes.
 * startCounter launches a coroutine that raises progress by one every 100 ms until it reaches 96.
 * The counter flags are shared between the public calls and that coroutine. stopCounter resets
 * them so the next start begins again from zero, and finishedCounter jumps progress to 100.
 */
package cat.blackcatapp.u2.v3.view.launch

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cat.blackcatapp.u2.v3.data.respository.LaunchRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LaunchBaseViewModel(
    private val launchRepositoryImpl: LaunchRepositoryImpl,
    private val loginRepositoryImpl: LoginRepositoryImpl
) : ViewModel() {

    private val _progress = MutableLiveData<Int>()
    val progress: MutableLiveData<Int> = _progress

    private var counterJob: Job? = null
    /**
     * This scope is separate from viewModelScope, so clearing the ViewModel does not cancel the
     * counter; only stopCounter cancels it.
     */
    private val counterScope = CoroutineScope(Dispatchers.Default)
    private var counterValue = 0
    private var isPaused = false
    private var isStopped = true

    // 狀態追蹤
    val initializeProfileState: LiveData<Boolean> = loginRepositoryImpl.initializeProfileState

    init {
        _progress.value = 0 // 初始化進度
    }

    // 更新用戶計數
    fun updateUserEnterCount() {
        launchRepositoryImpl.updateUserEnterCount()
    }

    // 檢查政策模式
    fun checkPolicyMode(): Boolean {
        return launchRepositoryImpl.checkPolicyMode()
    }

    // 改變政策模式
    fun changedPolicyMode() {
        launchRepositoryImpl.changedPolicyMode()
    }

    // 檢查底部橫幅
    fun checkBottomBanner() {
        launchRepositoryImpl.checkBottomBanner()
    }

    // 判斷是否顯示圖片
    fun isImageShow(): Boolean {
        return launchRepositoryImpl.initImageShow()
    }

    // 獲取初始圖片 Bitmap（阻塞直到取得結果）
    fun fetchImageBitmap(): Bitmap? {
        // runBlocking holds the calling thread until the repository returns a bitmap or null.
        return runBlocking {
            launchRepositoryImpl.fetchInitImageBitmap()
        }
    }



    /**
     * 初始化用戶相關資料
     */
    fun initializeProfile() {
        // The four fetches run one after another in one coroutine, which ends when the ViewModel
        // is cleared.
        viewModelScope.launch {
            loginRepositoryImpl.fetchUserInfo()
            loginRepositoryImpl.fetchInit()
            loginRepositoryImpl.fetchConfig()
            loginRepositoryImpl.fetchAds()
        }
    }

    /**
     * 啟動或繼續計數器
     */
    fun startCounter() {
        if (isStopped) {
            isStopped = false
            isPaused = false
            counterValue = 0
            // Setting value directly needs the main thread, so startCounter must be called from
            // it. The coroutine below posts instead because it runs on Dispatchers.Default.
            _progress.value = 0

            counterJob = counterScope.launch {
                // At 95 the loop still runs once, posting 96 and then exiting, so the counter
                // alone never shows 100.
                while (counterValue <= 95) {
                    if (!isPaused) {
                        delay(100)
                        counterValue++
                        _progress.postValue(counterValue)
                    } else {
                        // While paused, the loop checks the flag again every 500 ms.
                        delay(500)
                    }
                }
                // Marking the counter stopped here lets the next startCounter restart from zero
                // rather than only clearing the pause.
                isStopped = true
            }
        } else {
            // 從暫停狀態恢復計數器
            resumeCounter()
        }
    }


    /**
     * 恢復計數器
     */
    private fun resumeCounter() {
        isPaused = false
    }

    /**
     * 停止計數器
     */
    fun stopCounter() {
        counterJob?.cancel()
        isPaused = false
        isStopped = true
    }



    /**
     * 完成計數器
     */
    fun finishedCounter() {
        // This sets the value on the main thread and leaves counterJob and the counter flags
        // unchanged.
        _progress.value = 100
    }
}
