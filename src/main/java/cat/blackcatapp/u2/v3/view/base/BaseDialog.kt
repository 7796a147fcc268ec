/*
 * Base for dialog fragments that show a subclass-supplied view binding inside an AlertDialog
 * themed with CustomAlertDialog; subclasses also supply the view model.
 */
package cat.blackcatapp.u2.v3.view.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import cat.blackcatapp.u2.R

abstract class BaseDialog<VM : ViewModel, VB : ViewBinding> : DialogFragment() {

    protected abstract val mViewModel: VM

    /**
     * Set only in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewBinding: VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mViewBinding =  getViewBinding()
        return AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
            .setView(mViewBinding.root)
            .create()
    }

    abstract fun getViewBinding(): VB
}
