/*
 * Drives a login screen that offers Facebook, Google and LINE sign-in, with links to the
 * third-party, terms and privacy pages. A tap on a provider row calls the view model's login with
 * the provider name and the result launcher. Google and LINE results come back through the
 * launcher into handleLoginResult, which uses the view model's stored login type to pick a parser.
 * Facebook results come through onActivityResult into the callback manager registered in
 * onViewCreated. Each path ends in loginService with a token or in changedLoading(false), and
 * observers then swap the loading overlay and provider rows, toast the outcome, load the profile
 * and leave once it is ready.
 */
package cat.blackcatapp.u2.v3.view.login

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.DetailScreenBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.openWebPage
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.linecorp.linesdk.LineApiResponseCode

/**
 * The binding's fields serve other roles here: titleText, subtitleText and priceText are the
 * Facebook, Google and LINE rows, contentLayout is the loading overlay, and captionText,
 * statusText and footerText open web pages.
 */
class LoginFragment : Hilt_LoginFragment<LoginViewModel, DetailScreenBinding>() {

    override val mViewModel: LoginViewModel by viewModels()
    /**
     * Set in onViewCreated and read in onActivityResult, so a result delivered before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var loginManager: LoginManager
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; registering later, such as in a click handler, throws.
     */
    private val loginResultLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            handleLoginResult(result.resultCode, result.data)
        }

    /**
     * The parser is chosen from the login type recorded before launch, not from the intent. A type
     * other than google or line, such as facebook, matches no branch and leaves the loading state
     * unchanged.
     */
    private fun handleLoginResult(resultCode: Int, data: Intent?) {
        try {
            // Any result other than RESULT_OK shows the login buttons again. A null or empty
            // loginType is dropped.
            if (resultCode == RESULT_OK) {
                // Successful login

                if (!mViewModel.getLoginType().value.isNullOrEmpty()) {

                    when (mViewModel.getLoginType().value) {
                        "google" -> {
                            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                            // getResult throws ApiException when sign-in failed. The catch below
                            // logs it and shows the login buttons again.
                            val account =
                                task.getResult(ApiException::class.java) as GoogleSignInAccount
                            // An account without an ID token still calls loginService, with an
                            // empty string as the token.
                            mViewModel.loginService(
                                "google",
                                account.idToken ?: ""
                            )
                        }

                        "line" -> {
                            val result = com.linecorp.linesdk.auth.LineLoginApi.getLoginResultFromIntent(data)
                            // Only SUCCESS sends a token to the server; the other codes just clear
                            // loading, so the provider rows reappear with no toast.
                            when (result.responseCode) {
                                LineApiResponseCode.SUCCESS -> {
                                    // login successful
                                    val credential = result.lineCredential
                                    // A missing credential or token is sent as an empty string
                                    // rather than stopping the login.
                                    val token = credential?.accessToken?.tokenString ?: ""
                                    result.lineProfile
                                    mViewModel.loginService(
                                        "line",
                                        token
                                    )
                                }
                                LineApiResponseCode.CANCEL -> {
                                    // login canceled by user
                                    mViewModel.changedLoading(false)
                                    Log.d(
                                        LoginFragment::class.java.simpleName,
                                        "LINE Login Canceled by user."
                                    )
                                }
                                else -> {
                                    // login error
                                    mViewModel.changedLoading(false)
                                    Log.d(
                                        LoginFragment::class.java.simpleName,
                                        "LINE Error:" + result.errorData.message
                                    )
                                }
                            }
                        }
                    }
                }
            } else mViewModel.changedLoading(false)
        } catch (e: ApiException) {
            mViewModel.changedLoading(false)
            Log.d(
                LoginFragment::class.java.simpleName,
                "Google Login error :${e.statusCode}"
            )
        }
    }

    /**
     * Facebook login is started with this fragment as the caller, so the SDK's result arrives here
     * rather than through loginResultLauncher. Forwarding it to callbackManager is what fires the
     * FacebookCallback registered in onViewCreated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun getViewBinding(): DetailScreenBinding =
        DetailScreenBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prepares the LINE client when the view is created, before any LINE row can be tapped.
        mViewModel.initLineApiClient(requireContext())
        // A new CallbackManager is created and registered each time the view is created, and the
        // callback always writes to the current view model.
        callbackManager = CallbackManager.Factory.create()
        loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                Log.d(LoginFragment::class.java.simpleName, "onCancel")
                mViewModel.changedLoading(false)
            }

            override fun onError(error: FacebookException) {
                Log.d(LoginFragment::class.java.simpleName, "onError: ${error.message}")
                mViewModel.changedLoading(false)
            }

            override fun onSuccess(result: LoginResult) {
                Log.d(LoginFragment::class.java.simpleName, "onSuccess: $result")
                // Sends the Facebook access token through the same loginService path as the Google
                // and LINE tokens.
                mViewModel.loginService("facebook", result.accessToken.token)

            }

        })

        initToolbar()
        initOnClick()
        observe()
    }

    private fun initToolbar() {
        mViewBinding.controls.label.text = requireContext().getString(R.string.toolbar_login)
        mViewBinding.controls.icon.setOnClickListener {
            it.zoomAnimatorTime(action = {
                findNavController().navigateUp()
            })
        }
    }

    private fun initOnClick() {
        // While loading, the overlay is shown, and a tap on it only shows a loading message.
        mViewBinding.contentLayout.setOnClickListener {
            it.zoomAnimatorTime(action = {
                requireContext().showToast(requireContext().getString(R.string.login_loading))
            })
        }

        // Starts the Facebook SDK login with the email permission and also calls the view model's
        // login with facebook. The result for this provider comes back through onActivityResult,
        // not through the launcher.
        mViewBinding.titleText.setOnClickListener { v ->
            v.zoomAnimatorTime(action = {
                LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    listOf("email")
                )
                mViewModel.login(this, "facebook", loginResultLauncher)
            })
        }
        mViewBinding.subtitleText.setOnClickListener { v ->
            v.zoomAnimatorTime(action = {
                mViewModel.login(this, "google", loginResultLauncher)
            })
        }

        mViewBinding.priceText.setOnClickListener { v ->
            v.zoomAnimatorTime(action = {
                mViewModel.login(this, "line", loginResultLauncher)
            })
        }

        // Each link reads its URL from InitLocal.data at the time of the tap, not when the view is
        // created.
        mViewBinding.captionText.setOnClickListener {
            it.zoomAnimatorTime(action = {
                openWebPage(requireContext(), InitLocal.data.thirdUrl)
            })
        }
        mViewBinding.statusText.setOnClickListener {
            it.zoomAnimatorTime(action = {
                openWebPage(requireContext(), InitLocal.data.tosUrl)
            })
        }
        mViewBinding.footerText.setOnClickListener {
            it.zoomAnimatorTime(action = {
                openWebPage(requireContext(), InitLocal.data.privacyUrl)
            })
        }

    }

    private fun observe() {
        // Picks the night or light animation by theme when the view is created. The cast throws
        // ClassCastException unless the chosen background is an AnimationDrawable.
        mViewBinding.coverImage.apply {
            setBackgroundResource(
                if (mViewModel.checkThemeDark()) {
                    R.drawable.shape_loading_night
                } else {
                    R.drawable.shape_loading_light
                }
            )
            (background as AnimationDrawable).start()
        }
        // True shows the overlay and hides the three provider rows, and false does the reverse.
        // The three link texts are not touched, so they stay visible in both states.
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            Log.d(LoginFragment::class.java.simpleName, "observe: $it")

            if (it) {
                mViewBinding.contentLayout.show()
                mViewBinding.titleText.gone()
                mViewBinding.subtitleText.gone()
                mViewBinding.priceText.gone()
            } else {
                mViewBinding.contentLayout.gone()
                mViewBinding.titleText.show()
                mViewBinding.subtitleText.show()
                mViewBinding.priceText.show()
            }
        }

        mViewModel.getLoginState().observe(viewLifecycleOwner)
        {
            // On success loading is not cleared here; the overlay stays until the profile state
            // turns true and the screen navigates up. On failure loading is cleared so the
            // provider rows come back.
            if (it) {
                requireContext().showToast((requireContext().getString(R.string.login_success)))
                mViewModel.initializeProfile()
            } else {
                mViewModel.changedLoading(false)
                requireContext().showToast((requireContext().getString(R.string.login_fail)))
            }
        }

        // Logout results are handled the same way as login results: on success the profile is
        // loaded, and on failure loading is cleared.
        mViewModel.getLogOutState().observe(viewLifecycleOwner) {
            if (it) {
                requireContext().showToast((requireContext().getString(R.string.logout_success)))
                mViewModel.initializeProfile()
            } else {
                mViewModel.changedLoading(false)
                requireContext().showToast((requireContext().getString(R.string.logout_fail)))
            }
        }

        mViewModel.getInitializeProfileState().observe(viewLifecycleOwner) {
            // Only true acts; false leaves the user on this screen.
            if (it) {
                findNavController().navigateUp()
            }
        }
    }

    companion object {
        const val TAG = "LoginFragment"
    }
}
