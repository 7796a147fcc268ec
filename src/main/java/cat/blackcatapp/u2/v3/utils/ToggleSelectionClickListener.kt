/*
 * A stateless singleton listener that can be shared across adapters; each click flips the clicked
 * report item's selected flag and notifies the adapter for that row.
 */
package cat.blackcatapp.u2.v3.utils

import android.view.View
import cat.blackcatapp.u2.domain.model.ConfigReportData
import com.chad.library.adapter4.BaseQuickAdapter

internal object ToggleSelectionClickListener : BaseQuickAdapter.OnItemClickListener<ConfigReportData> {
    override fun onClick(
        adapter: BaseQuickAdapter<ConfigReportData, *>,
        view: View,
        position: Int,
    ) {
        // The flip runs inside the block given to zoomAnimatorTime, not directly in onClick.
        view.zoomAnimatorTime {
            val data = adapter.getItem(position) as ConfigReportData
            data.isSelected = !data.isSelected
            adapter.notifyItemChanged(position)
        }
    }
}
