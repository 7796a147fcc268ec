/*
 * Base for fragments whose view comes from a subclass-supplied binding, held only between
 * onCreateView and onDestroyView.
 */
package cat.blackcatapp.u2.v3.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {

    protected abstract val mViewModel: VM
    abstract fun getViewBinding(): VB

    private var _mViewBinding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val mViewBinding get() = _mViewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Calls getViewBinding() once per view creation and keeps that instance until onDestroyView.
        _mViewBinding =  getViewBinding()
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment itself
        // lives on.
        _mViewBinding = null
    }

}
