package cat.blackcatapp.u2.v3.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Holds no state, so one instance can serve every adapter it is attached to.
 */
internal object DialogItemClickListener : BaseQuickAdapter.OnItemClickListener<Any> {
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        view.zoomAnimatorTime(block =  ToggleReportItemAction(adapter, position))
    }
}
