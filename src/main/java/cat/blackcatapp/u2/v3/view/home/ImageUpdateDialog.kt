/*
 * Shows the start-image update card: its two texts mirror the shared HomeViewModel's
 * imageUpdateStatus through toast() and btnStatus(). Tapping the lower text starts a download,
 * reports that one is running, or closes the dialog, depending on that status.
 */
package cat.blackcatapp.u2.v3.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.domain.model.StartImagesData
import cat.blackcatapp.u2.v3.model.ImageUpdateStatus
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ItemCardBinding

@AndroidEntryPoint
class ImageUpdateDialog() :
    Hilt_ImageUpdateDialog<HomeViewModel, ItemCardBinding>() {
    /** The data goes into the arguments, so the dialog can be recreated after a rotation. */
    constructor(startImagesData: StartImagesData) : this() {
        arguments = bundleOf("startImagesData" to startImagesData)
    }

    /**
     * Read back from the arguments on each access; requireArguments() throws if the no-argument
     * constructor was used and no arguments were set.
     */
    private val startImagesData get() = requireArguments().getSerializable("startImagesData") as StartImagesData

    override fun getViewBinding() =
        ItemCardBinding.inflate(layoutInflater)

    /**
     * Scoped to the home graph like HomeFragment's, so the dialog shares that HomeViewModel, its
     * retry count and its status with the home screen.
     */
    override val mViewModel: HomeViewModel by navGraphViewModels(R.id.home) { defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(mViewBinding) {
            // HomeViewModel creates the status as Default, so value is set and both texts are
            // filled before the first observer callback.
            titleText.text = mViewModel.imageUpdateStatus.value!!.toast()
            dateText.text = mViewModel.imageUpdateStatus.value!!.btnStatus()
            mViewModel.imageUpdateStatus.observe(this@ImageUpdateDialog) {
                titleText.text = it.toast()
                dateText.text = it.btnStatus()
            }
            dateText.setOnClickListener {
                // Default and Fail start another attempt, which also raises the shared retry
                // count. Loading only shows a short toast. Any other status, such as Success or
                // Close, dismisses the dialog.
                when (mViewModel.imageUpdateStatus.value) {
                    ImageUpdateStatus.Default, ImageUpdateStatus.Fail -> {
                        val context = requireContext()
                        mViewModel.imageUpdate(context, startImagesData)
                    }

                    ImageUpdateStatus.Loading -> {
                        Toast.makeText(context, "讀取中...請稍候", Toast.LENGTH_SHORT).show()
                    }

                    else -> dismiss()
                }
            }
        }
        return mViewBinding.root
    }

    companion object {
        const val TAG = "ImageUpdateDialog"
    }
}
