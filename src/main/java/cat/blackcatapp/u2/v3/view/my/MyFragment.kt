/*
 * Builds the account and settings list screen. On view creation it sets up the header (login
 * entry, avatar, hidden test-mode toggle), asks the view model to load the rows, binds the
 * RecyclerView and then observes the row data. Taps on a row and on a row's switch both go through
 * checkItemAction. It compares the row's text with string resources to pick navigation, a dialog,
 * a web page or a view model call. Turning notifications on without permission first runs the
 * permission launcher, whose result is passed back to the view model.
 */
package cat.blackcatapp.u2.v3.view.my

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListScreenBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.v3.model.MyMultiItemData
import cat.blackcatapp.u2.v3.utils.announceDialog
import cat.blackcatapp.u2.v3.utils.getAppVersionName
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.loginDialog
import cat.blackcatapp.u2.v3.utils.openWebPage
import cat.blackcatapp.u2.v3.utils.sendEmail
import cat.blackcatapp.u2.v3.utils.shareApp
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.weakUpdateDialog
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.my.adapter.MyAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFragment : Hilt_MyFragment<MyViewModel, ListScreenBinding>() {

    /**
     * Counts taps on the header's secondary text. It is a fragment field, so it survives view
     * recreation but is not kept in the view model.
     */
    private var clickTime: Int = 0

    /**
     * Scoped to the my graph, so the same ViewModel instance is shared by destinations in that
     * graph and survives navigating between them.
     */
    override val mViewModel: MyViewModel by navGraphViewModels(R.id.my) {
        defaultViewModelProviderFactory
    }

    /**
     * Created on first access in initRvMy. The same adapter instance is reused if the fragment's
     * view is created again.
     */
    private val myAdapter: MyAdapter by lazy {
        MyAdapter()
    }

    /**
     * Activity result launchers must be registered before the fragment reaches the created state.
     * Registering in a property initializer meets that rule.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // 拿到授權結果後，再更新 UI 的開關
        mViewModel.updateNotificationMode(isGranted)
    }

    // 依項目文字決定點擊後的動作
    private fun checkItemAction(data: MyMultiItemData) {
        // Rows are matched by their displayed text, not by an id. A row whose text matches no
        // branch does nothing, because there is no else branch.
        when (data.text) {
            getString(R.string.item_my_account) -> {
                if (mViewModel.checkLogin()) {
                    findNavController().navigate(R.id.action_myFragment_to_userFragment)
                } else {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
            }

            getString(R.string.item_my_read_mode) -> {
                mViewModel.changedReadMode(data)
            }

            // isMode is the current state, so false switches to night and true switches to day.
            // The choice is saved through the view model before recreate() so the new theme is in
            // effect when the activity is rebuilt.
            getString(R.string.item_my_theme_mode) -> {
                if (!data.isMode) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                mViewModel.changedThemeMode(data)
                requireActivity().recreate()
            }

            getString(R.string.item_my_qa) -> {
                openWebPage(requireContext(), "https://help.example/qa")
            }

            getString(R.string.item_my_notification_mode) -> {
                // Without permission on Android 13 or later this asks for POST_NOTIFICATIONS. On
                // older versions this branch does nothing. With permission it sets the opposite of
                // the row's current state.
                if (!mViewModel.hasNotificationPermission) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                    }
                } else {
                    mViewModel.changedNotificationMode(!data.isMode)
                }
            }

            getString(R.string.item_my_notification_list) -> {
                if (mViewModel.checkLogin()) {
                    val bundle = bundleOf(
                        "BUNDLE_NOTIFICATION_TITLE" to "更新通知"
                    )
                    findNavController().navigate(R.id.action_myFragment_to_notificationFragment, bundle)
                } else {
                    // Logged-out users get a dialog whose callback goes to the login screen,
                    // rather than navigating straight there.
                    loginDialog(requireContext()) {
                        findNavController().navigate(R.id.action_global_loginFragment)
                    }
                }
            }

            getString(R.string.item_my_announce_list) -> {
                val bundle = bundleOf(
                    "BUNDLE_NOTIFICATION_TITLE" to "公告通知"
                )
                // Opens the same destination as the notification list, with a different title
                // under the same key and without a login check.
                findNavController().navigate(R.id.action_myFragment_to_notificationFragment, bundle)
            }

            getString(R.string.item_my_service) -> {
                sendEmail(requireContext())
            }

            getString(R.string.item_my_announce) -> {
                announceDialog(requireContext(), InitLocal.data.announce)
            }

            getString(R.string.item_my_share) -> {
                mViewModel.firebaseAnalytics("APP分享", "點擊")
                shareApp(requireContext())
            }

            getString(R.string.item_my_policy) -> {

                openWebPage(requireContext(), InitLocal.data.privacyUrl)
            }

            // The version row's text has the version name appended. For example, a prefix of
            // "Version " and a name of "3.1.0" must give exactly "Version 3.1.0" to match.
            getString(
                R.string.item_my_version
            ) + getAppVersionName() -> {
                // checkUpdate() true shows the soft update dialog. Otherwise a toast reports that
                // the app is already up to date.
                if (mViewModel.checkUpdate()) {
                    weakUpdateDialog(requireContext(), InitLocal.data.weakUpdate)
                } else {
                    requireContext().showToast("目前已是最新版本!")
                }
            }

            getString(R.string.item_my_discord) -> {
                openWebPage(requireContext(), InitLocal.data.discordUrl)
            }
        }
    }

    private fun initRvMy() {
        with(mViewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = myAdapter
        }

        myAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as MyMultiItemData
            // Rows with viewType 100 ignore taps completely, with no animation and no action.
            if (data.viewType == 100) return@setOnItemClickListener

            // The action runs from zoomAnimatorTime's callback, not at the moment of the tap.
            view.zoomAnimatorTime { checkItemAction(data) }
        }

        // Switch taps use the same dispatch but skip the viewType check, so a switch can trigger
        // its row's action directly.
        myAdapter.addOnItemChildClickListener(R.id.switchToggle) { adapter, view, position ->
            val data = adapter.getItem(position) as MyMultiItemData
            view.zoomAnimatorTime { checkItemAction(data) }
        }
    }

    private fun initToolbar() {
        with(mViewBinding.headerRow.primaryText) {
            // The text that opens login is shown only while logged out. Its click listener is set
            // in both states.
            if (mViewModel.checkLogin()) hide() else show()
            setOnClickListener {
                it.zoomAnimatorTime {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
            }
        }

        // A remote avatar loads only when the user is logged in and the URL is non-empty. Load
        // failures fall back to the default icon, and both paths circle-crop the image.
        if (mViewModel.checkLogin() && mViewModel.imageUrl.isNotEmpty()) {
            Glide.with(requireContext())
                .load(mViewModel.imageUrl)
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .circleCrop()
                .into(mViewBinding.headerRow.thumbnailImage)
        } else {
            Glide.with(requireContext())
                .load(R.drawable.ic_user)
                .circleCrop()
                .into(mViewBinding.headerRow.thumbnailImage)
        }

        // 綁定測試模式 (點選 10 次切換)
        mViewBinding.headerRow.secondaryText.setOnClickListener {
            ++clickTime
            // Taps one to nine only count up. The tenth tap resets the counter and flips test
            // mode, showing a toast with the new state.
            if (clickTime == 10) {
                clickTime = 0

                if (mViewModel.checkTestMode()) {
                    requireContext().showToast("測試模式 關閉")
                    mViewModel.closeTestMode()
                } else {
                    requireContext().showToast("測試模式 開啟")
                    mViewModel.openTestMode()
                }
            }
        }
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // loginData is collected only while the view is at least STARTED, and collection
            // restarts on every start. The values are only logged.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    mViewModel.loginData.collect {
                        android.util.Log.d("LoginData", "observe: $it")
                    }
                }
            }
        }

        // LiveData delivers its latest value when an observer attaches. So data loaded by
        // fetchMyData before this call still reaches the adapter.
        mViewModel.myData.observe(viewLifecycleOwner) {
            myAdapter.submitList(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Loading is requested before the list and observers are set up. This is only safe because
        // myData hands its latest value to the observer when it attaches.
        mViewModel.fetchMyData()

        initRvMy()
        observe()
    }

    override fun getViewBinding(): ListScreenBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }
}
