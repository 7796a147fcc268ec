/*
 * Runs the splash screen, which waits for a network connection, sets a background and a
 * sun-or-moon image, plays an entry animation and then starts profile initialization with a
 * progress counter. Reaching a progress of 100 navigates home. onViewCreated registers the network
 * observer and observers on the graph-scoped view model. The first connected emission triggers
 * doAnimation, whose end callback reaches checkInit through the policy check. The profile result
 * then stops the counter and either finishes it or offers a retry through the service error
 * dialog.
 */
package cat.blackcatapp.u2.v3.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import cat.blackcatapp.u2.App
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.utils.AnimatorLifecycle
import cat.blackcatapp.u2.v3.utils.AnimatorListener
import cat.blackcatapp.u2.v3.utils.NetworkUtils
import cat.blackcatapp.u2.v3.utils.ThemeUtilsKt.checkMorningImage
import cat.blackcatapp.u2.v3.utils.ThemeUtilsKt.checkSunOrMoonImage
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.networkErrorDialog
import cat.blackcatapp.u2.v3.utils.policyDialog
import cat.blackcatapp.u2.v3.utils.serviceErrorDialog
import cat.blackcatapp.u2.v3.view.launch.LaunchBaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProgressLayoutBinding

@AndroidEntryPoint
class SplashFragment: Hilt_SplashFragment<LaunchBaseViewModel, ProgressLayoutBinding>() {

    /**
     * Scoped to the nav_graph graph, so fragments in that graph share this view model
     * instance.
     */
    override val mViewModel: LaunchBaseViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }
    override fun getViewBinding(): ProgressLayoutBinding =
        ProgressLayoutBinding.inflate(layoutInflater)

    /**
     * The counter starts before profile initialization, and this method is also the retry action
     * of the service error dialog.
     */
    fun checkInit() {
        mViewModel.startCounter()
        mViewModel.initializeProfile()
    }

    fun doAnimation(){
        // RGB_565 with inSampleSize 2 decodes bundled images at half width and height with two
        // bytes per pixel, so a 1080x1920 resource loads as 540x960.
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
            inSampleSize = 2
        }
        val image = mViewBinding.image
        val container = mViewBinding.container
        // Fall back to the bundled morning image when no bitmap is available
        val oldBitmap: Bitmap = (if (mViewModel.isImageShow()) {
            // When the view model reports a stored image, hide() is called on the image and
            // container views before that image's bitmap is fetched for the background.
            image.hide()
            container.hide()
            mViewModel.fetchImageBitmap()
        } else {
            BitmapFactory.decodeResource(resources, checkMorningImage(), options)
        }) ?: BitmapFactory.decodeResource(resources, checkMorningImage(), options)
        mViewBinding.contentLayout.background = BitmapDrawable(resources, oldBitmap)
        BitmapFactory.decodeResource(resources, checkSunOrMoonImage(), options).also {
            image.background = BitmapDrawable(resources, it)
        }
        // An observer built with the container is registered on the view lifecycle. onEnd goes
        // straight to checkInit when policy mode is already set, otherwise only after the user
        // agrees in the policy dialog. Declining finishes the activity.
        viewLifecycleOwner.lifecycle.addObserver(
            AnimatorLifecycle(
                container, object : AnimatorListener{
                    override fun onEnd() {
                        if (mViewModel.checkPolicyMode()) {
                            checkInit()
                        } else {
                            policyDialog(requireContext()){ isAgree ->
                                if (isAgree) {
                                    mViewModel.changedPolicyMode()
                                    checkInit()
                                } else {
                                    requireActivity().finish()
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    private fun handleNetworkChanges() {
        // One dialog is created per view and reused, so repeated disconnects show and dismiss the
        // same dialog instead of stacking new ones.
        val dialog = networkErrorDialog(requireContext())
        var animated = false
        NetworkUtils.getNetworkLiveData(App.instance).observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) {
                dialog.show()
            } else {
                dialog.dismiss()
                // The animation runs once per view, on the first connected emission.
                if (!animated) {
                    animated = true
                    doAnimation()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleNetworkChanges()
        mViewModel.updateUserEnterCount()
        mViewModel.checkBottomBanner()
        // Each result stops the counter first; true lets it finish, and false shows the service
        // error dialog, whose action calls checkInit again.
        mViewModel.initializeProfileState.observe(viewLifecycleOwner) { state ->
            mViewModel.stopCounter()
            if (state) {
                mViewModel.finishedCounter()
            } else {
                serviceErrorDialog(context = requireContext()){ checkInit() }
            }
        }
        mViewModel.progress.observe(viewLifecycleOwner, Observer {
            mViewBinding.progressIndicator.progress = it
            // Navigation happens only when progress equals exactly 100.
            if (it == 100) {
                findNavController().navigate(R.id.action_splashFragment_to_home)
            }
        })
    }
}
