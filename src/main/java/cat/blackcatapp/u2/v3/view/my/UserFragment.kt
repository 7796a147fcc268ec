/*
 * Shows the signed-in user's profile and handles nickname changes and log-out through the shared
 * LoginViewModel. Profile labels are filled from the ViewModel's login-data flow, collected only
 * while the view is at least STARTED. Log-out is a chain: a click calls logOut, any log-out state
 * emission calls initializeProfile, and that boolean result shows a toast and leaves the screen on
 * success. Nickname edits go through a dialog, and their outcome comes back as a toast.
 */
package cat.blackcatapp.u2.v3.view.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.utils.nicknameDialog
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TextGroupBinding
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserFragment :
    Hilt_UserFragment<LoginViewModel, TextGroupBinding>() {
    override val mViewModel: LoginViewModel by viewModels()
    /**
     * Assigned only from a loginData emission with a non-empty name. The log-out click reads it;
     * until that emission it is empty, so only the app's own log-out runs.
     */
    var type: String = ""

    override fun getViewBinding(): TextGroupBinding = TextGroupBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the click listeners are set, so it has happened before any log-out click
        // reaches the ViewModel.
        mViewModel.initLineApiClient(requireContext())
        initToolbar()
        initClick()
        observe()
    }

    private fun initClick() {
        mViewBinding.labelThree.setOnClickListener {
            it.zoomAnimatorTime {
                nicknameDialog(requireContext()) {
                    // The entered nickname goes to the ViewModel; success or failure arrives later
                    // through the changed-nickname observer.
                    mViewModel.updateNickName(it)
                }
            }
        }
        mViewBinding.labelTwo.setOnClickListener {
            it.zoomAnimatorTime {
                mViewModel.logOut(requireActivity(), type)
            }
        }
    }

    private fun initToolbar() {
        mViewBinding.headerPanel.icon.setOnClickListener {
            it.zoomAnimatorTime {
                findNavController().popBackStack()
            }
        }
        mViewBinding.headerPanel.label.text = getString(R.string.toolbar_user)

    }


    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {             // 協程區塊
            // The collection is cancelled below STARTED and restarted on each return, so the
            // labels refresh after the screen comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {    // 生命週期 以確保只在它們活動時收集資料流
                launch {
                    mViewModel.getLoginData().collect { it ->
                        if (it != null) {
                            // Null values or values with an empty name leave both the labels and
                            // type unchanged.
                            if (it.name.isNotEmpty()) {
                                type = it.type
                                mViewBinding.labelFour.text = "使用者名稱：" + it.name
                                mViewBinding.labelThree.text = "暱稱：" + it.nickname
                                mViewBinding.labelOne.text = "電子郵件：" + it.email
                            }
                        }
                    }
                }
            }
        }

        mViewModel.getLogOutState().observe(viewLifecycleOwner) {
            // The emitted value is ignored; any log-out state change starts profile
            // initialization.
            mViewModel.initializeProfile()
        }

        mViewModel.getInitializeProfileState().observe(viewLifecycleOwner) {
            // Only true closes this screen; false shows a failure toast and stays.
            if (it) {
                requireContext().showToast("登出成功")
                findNavController().popBackStack()
            } else {
                requireContext().showToast("登出失敗")
            }
        }

        mViewModel.getChangedNicknameState().observe(viewLifecycleOwner) {
            if (it) {
                // Only a toast is shown here; the nickname label changes only if the login-data
                // flow emits again.
                requireContext().showToast("更改成功")
            } else {
                requireContext().showToast("更改失敗")
            }
        }
    }

}
