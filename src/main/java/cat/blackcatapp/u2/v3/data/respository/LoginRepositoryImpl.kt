/*
 * Manages a user's session and startup data by combining a remote novel service, stored
 * preferences, a local DAO and Firebase messaging and analytics. Each operation reports its
 * outcome by posting a Boolean to one of the LiveData fields, and the login data itself is kept in
 * preferences, the DAO and loginData together. A successful login stores the user, subscribes to
 * topics and clears local novels. It then pages through favorites with fetchFavoriteData, which
 * calls fetchLastRead once for each item. pageCount and totalPage carry the paging position
 * between login and the recursive calls.
 */
package cat.blackcatapp.u2.v3.data.respository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.data.local.AdsLocal
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.data.local.NovelDao
import cat.blackcatapp.u2.data.local.UserInfoEntity
import cat.blackcatapp.u2.data.mapper.lastRaedDataEmpty
import cat.blackcatapp.u2.data.mapper.toAdsData
import cat.blackcatapp.u2.data.mapper.toConfigData
import cat.blackcatapp.u2.data.mapper.toInitData
import cat.blackcatapp.u2.data.mapper.toNovelEntityFromFavorite
import cat.blackcatapp.u2.data.mapper.toUserInfoEntity
import cat.blackcatapp.u2.data.mapper.userInfoEmptyData
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.model.api.LastReadData
import cat.blackcatapp.u2.v3.utils.currentTimeMills
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import java.io.IOException

/**
 * Single source of account state; every public suspend method catches or maps its own network
 * failures and turns them into posted Booleans rather than throwing, except for exceptions other
 * than IOException and HttpException in the try blocks.
 */
class LoginRepositoryImpl(
    private val novelDao: NovelDao,
    private val novelService: NovelService,
    private val appPreferenceImpl: AppPreferenceImpl,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseAnalytics: FirebaseAnalytics,
) {
    /**
     * The public val keeps the inferred MutableLiveData type, as do loginState, logOutSate and
     * loginData, so callers can also write to them; only initializeProfileState is narrowed to
     * LiveData.
     */
    private val _changedNicknameState = MutableLiveData<Boolean>()
    val changedNicknameState = _changedNicknameState

    private val _initializeProfileState = MutableLiveData<Boolean>()
    val initializeProfileState: LiveData<Boolean> = _initializeProfileState

    private val _loginState = MutableLiveData<Boolean>()
    val loginState = _loginState

    private val _logOutState = MutableLiveData<Boolean>()
    val logOutSate = _logOutState


    /**
     * Starts at 1 and is incremented by fetchFavoriteData. login resets it to 1 before paging, so
     * a later login in the same instance starts from the first page.
     */
    private var pageCount = 1
    /**
     * Holds totalPages from the most recent successful favorites page and stays 0 until the first
     * page arrives.
     */
    private var totalPage = 0

    /**
     * Seeded synchronously from preferences at construction, so observers see the stored user
     * before any network call finishes.
     */
    private val _loginData =
        MutableLiveData<UserInfoEntity>().apply { value = appPreferenceImpl.userInfoData() }

    val loginData = _loginData
    /**
     * Mirrors the stored type, and changedLoginType writes both preferences and this LiveData so
     * the two stay in step.
     */
    private val _loginType = MutableLiveData<String>().apply { value = appPreferenceImpl.userInfoData().type }
    val loginType = _loginType

    fun changedLoginType(type: String) {
        appPreferenceImpl.updateInfoType(type)
        _loginType.value = type
    }

    /**
     * An empty stored type means no login type has been chosen; checkLogin tests the name instead.
     */
    fun checkLoginType(): Boolean {
        return appPreferenceImpl.userInfoData().type.isNotEmpty()
    }

    fun checkThemeDark(): Boolean {
        return appPreferenceImpl.themeMode()
    }

    /**
     * This method only ever posts false; a true value on initializeProfileState comes only from
     * fetchAds, so a true does not show that config or init succeeded.
     */
    suspend fun fetchConfig() {
        try {
            val readingApiService = novelService.getConfig()
            if (readingApiService.isDone) {
                ConfigLocal.data = readingApiService.data.toConfigData()
            } else {
                _initializeProfileState.postValue(false)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            _initializeProfileState.postValue(false)
        } catch (e: retrofit2.HttpException) {
            e.printStackTrace()
            _initializeProfileState.postValue(false)
        }
    }

    suspend fun fetchAds() {
        try {
            val readingApiService = novelService.getAds()
            if (readingApiService.isDone) {
                AdsLocal.data = readingApiService.data.toAdsData()
                _initializeProfileState.postValue(true)
            } else {
                _initializeProfileState.postValue(false)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            _initializeProfileState.postValue(false)
        } catch (e: retrofit2.HttpException) {
            e.printStackTrace()
            _initializeProfileState.postValue(false)
        }
    }

    /**
     * Besides filling InitLocal, it saves the start image name and show mode into preferences so
     * they are available without InitLocal.
     */
    suspend fun fetchInit() {
        try {
            val readingApiService = novelService.getInit()
            if (readingApiService.isDone) {
                InitLocal.data = readingApiService.data.toInitData()
                appPreferenceImpl.saveInitImageName(readingApiService.data.startImages.name)
                appPreferenceImpl.saveInitImageShowMode(readingApiService.data.startImages.show)
            } else {
                _initializeProfileState.postValue(false)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            _initializeProfileState.postValue(false)
        } catch (e: retrofit2.HttpException) {
            e.printStackTrace()
            _initializeProfileState.postValue(false)
        }
    }

    /**
     * The getter calls the DAO on every access, so each read returns a new Flow.
     */
    val userInfoData: Flow<UserInfoEntity?>
        get() = novelDao.getUserInfoData()
    /**
     * Read from preferences on every access, so it reflects the latest saveInfoData call.
     */
    val imageUrl: String get() = appPreferenceImpl.userInfoData().image

    /**
     * A user counts as logged in exactly when the stored name is non-empty; the empty user written
     * on failures makes this false.
     */
    fun checkLogin(): Boolean {
        return appPreferenceImpl.userInfoData().name.isNotEmpty()
    }

    suspend fun login(account: String, password: String) {
        try {
            // The account argument is sent as type and the password argument as accessToken.
            val loginInfoApi = novelService.getLoginDataAsync(type = account, accessToken = password)
            if (loginInfoApi.isDone) {
                // The response is mapped separately for preferences, the DAO and loginData, so all
                // three hold equal entities.
                appPreferenceImpl.saveInfoData(loginInfoApi.data.toUserInfoEntity())
                novelDao.insertUserInfo(loginInfoApi.data.toUserInfoEntity())
                firebaseMessaging.subscribeToTopic("availableDevice_android")
                firebaseMessaging.subscribeToTopic("receiveTopic")
                firebaseMessaging.subscribeToTopic("announce")
                appPreferenceImpl.saveNotificationMode(true)
                appPreferenceImpl.saveLoginDialogShowMode(false)
                // Local novels and notification novels are cleared before the favorites reload, so
                // afterwards the table holds only what fetchFavoriteData inserts for this account.
                novelDao.clearNovel()
                novelDao.clearNotificationNovel()
                pageCount = 1
                // This call suspends until every recursive page finishes, so loginData is posted
                // only after favorites are stored; if a page fails silently, the next line still
                // posts true.
                fetchFavoriteData(pageCount)
                _loginData.postValue(loginInfoApi.data.toUserInfoEntity())
                _loginState.postValue(true)
            } else {
                // A non-done response overwrites any previously stored user with the empty user,
                // logging the device out locally.
                appPreferenceImpl.saveInfoData(userInfoEmptyData())
                novelDao.insertUserInfo(userInfoEmptyData())
                _loginData.postValue(userInfoEmptyData())
                _loginState.postValue(false)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            appPreferenceImpl.saveInfoData(userInfoEmptyData())
            novelDao.insertUserInfo(userInfoEmptyData())
            _loginData.postValue(userInfoEmptyData())
            _loginState.postValue(false)
        } catch (e: HttpException) {
            e.printStackTrace()
            appPreferenceImpl.saveInfoData(userInfoEmptyData())
            novelDao.insertUserInfo(userInfoEmptyData())
            _loginData.postValue(userInfoEmptyData())
            _loginState.postValue(false)
        }
    }

    suspend fun updateNickName(nickName: String) {
        // Uses loadAwait, which yields an HttpResult instead of throwing, so no try/catch is
        // needed here.
        val result = novelService.updateNickName(nickName).loadAwait()
        when (result) {
            is HttpResult.Success -> {
                if (result.data.isDone) {
                    appPreferenceImpl.updateNickName(nickName)
                    // The userId comes from preferences, which the previous line has just updated
                    // with the nickname.
                    novelDao.changedNickname(appPreferenceImpl.userInfoData().userId, nickName)
                    // Copies the current value; if loginData holds null, null is posted.
                    _loginData.postValue(loginData.value?.copy(nickname = nickName))
                    _changedNicknameState.postValue(true)
                } else {
                    _changedNicknameState.postValue(false)
                }
            }

            is HttpResult.Error -> {
                _changedNicknameState.postValue(false)
            }
        }
    }

    /**
     * On success it wipes the user, the last read record and both novel tables, and turns the
     * login dialog back on.
     */
    suspend fun logOut() {
        val result = novelService.getLogoutInfo().loadAwait()
        when (result) {
            is HttpResult.Success -> {
                if (result.data.isDone) {
                    appPreferenceImpl.saveInfoData(userInfoEmptyData())
                    novelDao.insertUserInfo(userInfoEmptyData())
                    appPreferenceImpl.saveLoginDialogShowMode(true)
                    appPreferenceImpl.saveLastReadData(lastRaedDataEmpty())
                    novelDao.clearNovel()
                    novelDao.clearNotificationNovel()
                    _loginData.postValue(userInfoEmptyData())
                    _logOutState.postValue(true)
                } else {
                    _logOutState.postValue(false)
                }
            }

            is HttpResult.Error -> {
                _logOutState.postValue(false)
            }
        }
    }

    /**
     * Recursive pager. The parameter is the page to request, while this.pageCount is the shared
     * counter, incremented on every successful page. Paging continues while the incremented
     * counter does not exceed totalPage. Error or non-done responses stop silently without posting
     * loginState.
     */
    suspend fun fetchFavoriteData(pageCount: Int) {
        // Example with totalPages 3: call(1) makes pageCount 2, which is ≤ 3, so it recurses with
        // 2; that makes it 3 and recurses with 3; then 4 > 3 posts true. With totalPages 0, the
        // first page makes pageCount 2 > 0 and posts true at once.
        val result = novelService.fetchFavoriteData(pageCount).loadAwait()
        when (result) {
            is HttpResult.Success -> {
                if (result.data.isDone) {
                    totalPage = result.data.data.totalPages
                    this.pageCount++
                    for (index in result.data.data.items) {
                        // One getLastRead request runs sequentially for each favorite, so a page
                        // of n items costs n extra round trips.
                        val lastReadData = fetchLastRead(index.novelId)
                        val findData = novelDao.fetchNovel(index.novelId)
                        // A novel not yet stored is inserted; an existing one is marked as a
                        // favorite and has its last read record and update time replaced.
                        if (findData == null) {
                            novelDao.insertNovel(
                                index.toNovelEntityFromFavorite(
                                    localReadRecord = lastReadData
                                )
                            )
                        } else {
                            findData.isFavorite = true
                            findData.lastReadData = lastReadData
                            // When the server sends no updatedAt, the current time is used.
                            findData.updatedAt = index.updatedAt ?: currentTimeMills()
                            novelDao.updateNovel(findData)
                        }
                    }
                    // Keep loading pages until every favorite page has been stored
                    if (this.pageCount <= totalPage) {
                        fetchFavoriteData(this.pageCount)
                    } else {
                        _loginState.postValue(true)
                    }
                }
            }
            is HttpResult.Error -> {}
        }
    }

    /**
     * Returns the server record when it has a non-empty curChapterId, otherwise the locally stored
     * lastReadData (which may be null), and null on a non-done response or error.
     */
    suspend fun fetchLastRead(novelId: String): LastReadData? {
        return withContext(Dispatchers.IO) {
            val result = novelService.getLastRead(novelId).loadAwait()
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        if (!result.data.data.curChapterId.isNullOrEmpty()) {
                            result.data.data
                        } else {
                            novelDao.fetchNovel(novelId)?.lastReadData
                        }
                    } else {
                        null
                    }
                }

                is HttpResult.Error -> {
                    null
                }
            }
        }
    }

    /**
     * Refreshes the user from the server; the failure branches empty preferences and the DAO but
     * do not post to loginData, so that LiveData keeps its previous value.
     */
    suspend fun fetchUserInfo() {
        try {
            val loginInfoApi = novelService.getLoginInfo()
            if (loginInfoApi.isDone) {
                appPreferenceImpl.saveInfoData(loginInfoApi.data.toUserInfoEntity())
                novelDao.insertUserInfo(loginInfoApi.data.toUserInfoEntity())
                _loginData.postValue(loginInfoApi.data.toUserInfoEntity())
            } else {
                appPreferenceImpl.saveInfoData(userInfoEmptyData())
                novelDao.insertUserInfo(userInfoEmptyData())
            }

        } catch (e: IOException) {
            e.printStackTrace()
            appPreferenceImpl.saveInfoData(userInfoEmptyData())
            novelDao.insertUserInfo(userInfoEmptyData())
        } catch (e: HttpException) {
            e.printStackTrace()
            appPreferenceImpl.saveInfoData(userInfoEmptyData())
            novelDao.insertUserInfo(userInfoEmptyData())
        }
    }

    /**
     * When the server reports isCheck true, it also calls addNotification before returning true;
     * errors return false without touching local state.
     */
    suspend fun checkNotification(novelId: String): Boolean {
        return withContext(Dispatchers.IO) {
            when (val result = novelService.checkNotification(novelId).loadAwait()) {
                is HttpResult.Success -> {
                    if (result.data.isCheck) {
                        addNotification(novelId)
                    }
                    result.data.isCheck
                }

                is cat.blackcatapp.u2.v3.data.remote.HttpResult.Error -> {
                    false
                }
            }
        }
    }

    suspend fun addNotification(novelId: String) {
        // Only a done response has effects: an analytics event with the novel id, a subscription
        // to topic "n_" plus the id, and the DAO notification flag set to true. Non-done responses
        // and errors are ignored.
        when (val result = novelService.addNotification(novelId).loadAwait()) {
            is cat.blackcatapp.u2.v3.data.remote.HttpResult.Success -> {
                if (result.data.isDone) {
                    firebaseAnalytics.logEvent("小說推播訂閱") {
                        param("訂閱狀態", "開啟")
                        param("小說id", novelId)
                    }
                    firebaseMessaging.subscribeToTopic("n_${novelId}")
                    novelDao.changedNotification(novelId, true)
                }
            }

            is cat.blackcatapp.u2.v3.data.remote.HttpResult.Error -> {}
        }
    }
}
