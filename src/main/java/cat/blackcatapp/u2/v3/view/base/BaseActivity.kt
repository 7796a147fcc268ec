/*
 * Base activity for screens that pair a view model with a view binding; each subclass supplies
 * both and gets the binding built during onCreate.
 */
package cat.blackcatapp.u2.v3.view.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {

    protected abstract val mViewModel: VM

    /**
     * Reading it before onCreate throws, since it is lateinit.
     */
    lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per onCreate; subclasses call setContentView(mViewBinding.root) after super.onCreate.
        mViewBinding = getViewBinding()
    }

    abstract fun getViewBinding(): VB
}
