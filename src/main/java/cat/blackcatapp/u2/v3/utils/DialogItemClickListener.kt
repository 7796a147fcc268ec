/*
 * A single stateless item-click listener for report lists, shared because it keeps no state.
 */
package cat.blackcatapp.u2.v3.utils

import android.view.View
import cat.blackcatapp.u2.domain.model.ConfigReportData
import com.chad.library.adapter4.BaseQuickAdapter

internal object DialogItemClickListener : BaseQuickAdapter.OnItemClickListener<ConfigReportData> {
    override fun onClick(adapter: BaseQuickAdapter<ConfigReportData, *>, view: View, position: Int) {
        // Each tap passes a toggle action built from the adapter and tapped position to the view's
        // zoomAnimatorTime.
        view.zoomAnimatorTime(action =  ToggleReportItemAction(adapter, position))
    }
}
