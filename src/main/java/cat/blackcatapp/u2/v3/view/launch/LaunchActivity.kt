/*
 * Runs the launch screen: a progress bar and a splash animation, then a switch to MainActivity.
 * onCreate records the visit, checks the banner and watches connectivity, and the first connected
 * event runs doAnimation. When the animation ends, policy acceptance is checked, then checkInit
 * starts a counter and profile initialization. The profile result stops the counter and either
 * finishes it or offers a retry dialog. When progress reaches 100, MainActivity starts and this
 * activity finishes.
 */
package cat.blackcatapp.u2.v3.view.launch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.ProgressLayoutBinding
import cat.blackcatapp.u2.App
import cat.blackcatapp.u2.v3.utils.AnimatorLifecycle
import cat.blackcatapp.u2.v3.utils.AnimatorListener
import cat.blackcatapp.u2.v3.utils.NetworkUtils
import cat.blackcatapp.u2.v3.utils.ThemeUtilsKt.checkMorningImage
import cat.blackcatapp.u2.v3.utils.ThemeUtilsKt.checkSunOrMoonImage
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.networkErrorDialog
import cat.blackcatapp.u2.v3.utils.policyDialog
import cat.blackcatapp.u2.v3.utils.serviceErrorDialog
import cat.blackcatapp.u2.v3.view.main.MainActivity

class LaunchActivity : Hilt_LaunchActivity<LaunchBaseViewModel, ProgressLayoutBinding>() {

    override val mViewModel: LaunchBaseViewModel by viewModels()

    override fun getViewBinding(): ProgressLayoutBinding =
        ProgressLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        mViewModel.updateUserEnterCount()
        mViewModel.checkBottomBanner()
        handleNetworkChanges()

        // Registered once; a retry from the service error dialog goes through checkInit again,
        // restarting the counter before the next initialization.
        mViewModel.initializeProfileState.observe(this) {
            mViewModel.stopCounter()
            if (it) {
                mViewModel.finishedCounter()
            } else {
                serviceErrorDialog(this) {
                    checkInit()
                }
            }
        }

        mViewModel.progress.observe(this) {
            mViewBinding.progressIndicator.progress = it
            // Navigation happens only when progress equals exactly 100, and finish closes the
            // launch screen so Back doesn't return to it.
            if (it == 100) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Keeps doAnimation to one run, so a reconnect after a drop doesn't redecode images or add a
     * second lifecycle observer.
     */
    private var animationStarted = false

    private fun handleNetworkChanges() {
        // One dialog instance is shown and dismissed as connectivity changes, so repeated
        // disconnects don't stack dialogs.
        val dialog = networkErrorDialog(this)
        NetworkUtils.getNetworkLiveData(App.instance).observe(this) { isConnected ->
            if (!isConnected) {
                dialog.show()
            } else {
                dialog.dismiss()
                doAnimation()
            }
        }
    }

    fun doAnimation() {
        if (animationStarted) return
        animationStarted = true
        // RGB_565 with a sample size of 2 decodes at half width and height with no alpha. For
        // example, a 1080x1920 resource becomes 540x960.
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
            inSampleSize = 2
        }

        // In this branch the sun/moon image and container are hidden, and the bitmap comes from
        // the view model. It may be null, which the next check handles.
        val bitmap = if (mViewModel.isImageShow()) {
            mViewBinding.image.hide()
            mViewBinding.container.hide()
            mViewModel.fetchImageBitmap()
        } else {
            val defaultID = checkMorningImage()
            BitmapFactory.decodeResource(resources, defaultID, options)
        }

        // Fall back to the default morning image when no bitmap is available
        if (bitmap == null) {
            val defaultID = checkMorningImage()
            val defaultBitmap = BitmapFactory.decodeResource(resources, defaultID, options)
            mViewBinding.contentLayout.background = BitmapDrawable(resources, defaultBitmap)
        } else {
            mViewBinding.contentLayout.background = BitmapDrawable(resources, bitmap)
        }

        val bitmapImage = BitmapFactory.decodeResource(
            resources,
            checkSunOrMoonImage(),
            options
        )

        mViewBinding.image.background = BitmapDrawable(resources, bitmapImage)

        // The animator follows this activity's lifecycle, and onEnd is where the animation hands
        // control to policy checking and initialization.
        lifecycle.addObserver(
            AnimatorLifecycle(
                mViewBinding.container,
                object : AnimatorListener {
                    override fun onEnd() {
                        if (mViewModel.checkPolicyMode()) {
                            checkInit()
                        } else {
                            // Declining closes the launch screen without initializing; accepting
                            // records the choice through changedPolicyMode before initializing.
                            policyDialog(this@LaunchActivity) {
                                if (it) {
                                    mViewModel.changedPolicyMode()
                                    checkInit()
                                } else {
                                    finish()
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * The counter starts before the request so progress moves while the profile loads; the
     * initializeProfileState observer stops it.
     */
    fun checkInit() {
        mViewModel.startCounter()
        mViewModel.initializeProfile()
    }
}
