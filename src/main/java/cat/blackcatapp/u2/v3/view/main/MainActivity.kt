/*
 * Hosts the app's navigation. It ties the bottom navigation bar to the NavHostFragment's
 * controller, and on each destination change it sets the bar's visibility and system UI. On
 * creation it reads a "token" query parameter from the launching intent and decodes it into an
 * object; a novel id in that object sends the user straight to the reader or to the detail screen.
 * It then asks the consent SDK for an update and shows the consent form when one is required. Key
 * presses go to the reading fragment while it is the primary navigation fragment.
 */
package cat.blackcatapp.u2.v3.view.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.binding.NavigationFragmentBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.utils.convertJsonObject
import cat.blackcatapp.u2.v3.utils.decodeToString
import cat.blackcatapp.u2.v3.utils.hideSystemUI
import cat.blackcatapp.u2.v3.utils.showSystemUI
import cat.blackcatapp.u2.v3.view.read.ReadFragment
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<MainViewModel, NavigationFragmentBinding>() {

    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }

    override val mViewModel: MainViewModel by viewModels()
    override fun getViewBinding(): NavigationFragmentBinding =
        NavigationFragmentBinding.inflate(layoutInflater)

    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var consentInformation: ConsentInformation


    private fun addDestinationChangeListener(navController: NavController) {
        // The navigation library also calls this listener at once for the current destination, so
        // the initial screen gets the same visibility and system UI handling.
        navController.addOnDestinationChangedListener { _, destination, bundle ->
            mViewBinding.navigation.visibility =
                if (bundle?.getBoolean("showBottom", false) ?: false) View.VISIBLE else View.GONE
            // Only the reading screen hides the system UI; every other destination restores it.
            if (destination.id == R.id.readFragment) {
                hideSystemUI(this)
            } else {
                showSystemUI(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set as content first, because the NavHostFragment is looked up inside
        // it on the next line.
        setContentView(mViewBinding.root)
        //设置Nav
        val navController =
            mViewBinding.container.getFragment<NavHostFragment>().navController
        mViewBinding.navigation.setupWithNavController(navController)
        // The listener is registered before the link navigation below, so the deep-linked
        // destination also gets its visibility and system UI settings.
        addDestinationChangeListener(navController)

        //处理链接
        val data = intent.data?.getQueryParameter("token") ?: ""
        // When the decoded token gives no object, no link navigation happens and the start
        // destination stays.
        val obj = convertJsonObject(decodeToString(data))
        if (obj != null) {
            // A novel id plus a chapter id opens the reader. A novel id alone opens the detail
            // page. With no novel id, neither branch matches.
            when {
                obj.novelId.isNotEmpty() && obj.chapterId.isNotEmpty() -> {
                    navController.navigate(
                        R.id.action_global_readFragment,
                        bundleOf(
                            "novelId" to obj.novelId,
                            "chapterId" to obj.chapterId
                        )
                    )
                }

                obj.novelId.isNotEmpty() && obj.chapterId.isEmpty() -> {
                    navController.navigate(
                        R.id.action_global_detailFragment,
                        bundleOf("novelId" to obj.novelId)
                    )
                }
            }
        }

        // 处理权限和广告
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // Runs only after the consent info update succeeds, since the form's requirement
                // depends on the refreshed status.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@MainActivity) {}
            },
            {

            }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val currentFragment =
            mViewBinding.container.getFragment<NavHostFragment>()
                .childFragmentManager.primaryNavigationFragment
        // The ReadFragment's own result is returned as is, so that fragment decides which keys it
        // consumes.
        return if (currentFragment is ReadFragment) {
            currentFragment.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("MainActivity", "onNewIntent: ${intent?.data}")
    }

}
