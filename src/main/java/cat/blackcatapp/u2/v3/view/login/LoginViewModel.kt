/*
 * Drives social sign-in and sign-out for the login screen and passes the repository's login,
 * profile and nickname state to the UI. Login starts by recording the chosen type in the
 * repository and launching a Google or LINE sign-in intent through a launcher the caller owns, so
 * the result comes back to that caller; loginService then hands a type and token to the
 * repository. State fields are the repository's own LiveData and Flow objects, not copies, so
 * repository updates reach observers directly. LINE logout needs initLineApiClient to have run
 * first.
 */
package cat.blackcatapp.u2.v3.view.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cat.blackcatapp.u2.data.local.UserInfoEntity
import cat.blackcatapp.u2.v3.data.local.Constants.LINE_CHANNEL_ID
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.api.LineApiClient
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(private val loginRepositoryImpl: LoginRepositoryImpl) : ViewModel() {

    /**
     * Holds the repository's instance itself, and the getter below returns it as MutableLiveData,
     * so callers can also write the shared state.
     */
    private val loginState: MutableLiveData<Boolean> = loginRepositoryImpl.loginState

    private val logOutState: MutableLiveData<Boolean> =
        loginRepositoryImpl.logOutSate

    private val loginType: MutableLiveData<String> =
        loginRepositoryImpl.loginType

    private val loginData: Flow<UserInfoEntity?> =
        loginRepositoryImpl.userInfoData

    private val initializeProfileState: LiveData<Boolean> =
        loginRepositoryImpl.initializeProfileState
    private val changedNicknameState: MutableLiveData<Boolean> =
        loginRepositoryImpl.changedNicknameState

    fun getLoginState(): MutableLiveData<Boolean> = loginState
    fun getLogOutState(): MutableLiveData<Boolean> = logOutState
    fun getLoginType(): MutableLiveData<String> = loginType
    fun getLoginData(): Flow<UserInfoEntity?> = loginData
    fun getInitializeProfileState() = initializeProfileState
    fun getChangedNicknameState() = changedNicknameState

    //    لاگین لاین
    private lateinit var lineApiClient: LineApiClient

    /**
     * Must be called before logOut with "line", otherwise reading the lateinit client throws
     * UninitializedPropertyAccessException.
     */
    fun initLineApiClient(context: Context) {
        lineApiClient = LineApiClientBuilder(context, LINE_CHANNEL_ID).build()
    }

    /**
     * Starts at false so observers get a defined value before any login begins; isLoading exposes
     * this same object.
     */
    private val _isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isLoading: MutableLiveData<Boolean> = _isLoading

    fun changedLoading(state: Boolean) {
        _isLoading.value = state
    }

    /**
     * Built once, on the first Google login or logout, and reused by both so sign-in and sign-out
     * use the same options.
     */
    private val gso: GoogleSignInOptions by lazy {
        // Configure Google Sign In
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestEmail()
            .build()
    }


    fun checkLoginType(): Boolean {
        return loginRepositoryImpl.checkLoginType()
    }

    fun checkThemeDark(): Boolean {
        return loginRepositoryImpl.checkThemeDark()
    }

    /**
     * The three fetches run in order inside one coroutine, so if one throws, the later ones are
     * skipped.
     */
    fun initializeProfile() {
        viewModelScope.launch {
            loginRepositoryImpl.fetchInit()
            loginRepositoryImpl.fetchConfig()
            loginRepositoryImpl.fetchAds()
        }

    }


    fun login(
        fragment: Fragment,
        type: String,
        loginResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // Set with value rather than postValue, so this must be called on the main thread before
        // the coroutine starts.
        _isLoading.value = true
        // The type is stored before any intent launches, so the repository knows the provider even
        // if the sign-in flow fails.
        loginRepositoryImpl.changedLoginType(type)
        viewModelScope.launch {
            // An unmatched type launches nothing; only the loading flag and the stored type
            // change.
            when (type) {
                "facebook" -> {}
                "google" -> {
                    val mGoogleSignInClient = GoogleSignIn.getClient(fragment.requireActivity(), gso)
                    val signInIntent = mGoogleSignInClient.signInIntent
                    loginResultLauncher.launch(signInIntent)
                }
                "line" -> {
                    // Failures building the LINE intent are only logged, and no sign-in screen
                    // opens.
                    try {
                        val loginIntent = LineLoginApi.getLoginIntentWithoutLineAppAuth(
                            fragment.requireContext(),
                            LINE_CHANNEL_ID,
                            LineAuthenticationParams.Builder()
                                .scopes(
                                    listOf(
                                        Scope.PROFILE
                                    )
                                )
                                .build()
                        )
                        loginResultLauncher.launch(loginIntent)
                    } catch (e: java.lang.Exception) {
                        Log.d(TAG, "login: ${e.message}")
                    }
                }
            }
        }
    }

    fun loginService(type: String, token: String) {
        viewModelScope.launch {
            // postValue is used because this runs inside a coroutine; it keeps working even if the
            // code moves off the main thread.
            _isLoading.postValue(true)
            loginRepositoryImpl.login(type, token)
        }
    }

    fun logOut(activity: Activity, type: String) {
        // Each branch ends the provider SDK session; any other type skips straight to the
        // repository logout below.
        when (type) {
            "facebook" -> {
                LoginManager.getInstance().logOut()
            }
            "google" -> {
                val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
                mGoogleSignInClient.signOut()
            }
            "line" -> {
                viewModelScope.launch {
                    // The LINE logout is a blocking network call, so it runs on the IO dispatcher,
                    // in its own coroutine, with no fixed order relative to the repository logout.
                    withContext(Dispatchers.IO) {
                        lineApiClient.logout()
                    }
                }
            }
        }

        // Runs for every type, including unmatched ones, so local login state is cleared even when
        // no SDK sign-out happened.
        viewModelScope.launch {
            loginRepositoryImpl.logOut()
        }
    }

    fun updateNickName(nickName: String) {
        viewModelScope.launch {
            loginRepositoryImpl.updateNickName(nickName)
        }
    }


    companion object {
        const val TAG = "LoginViewModel"
    }

}
