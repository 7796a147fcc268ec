/*
 * Flips the selected flag of the report item at a fixed position and notifies the adapter so that
 * row is rebound. Invoking it twice restores the original state.
 */
package cat.blackcatapp.u2.v3.utils

import cat.blackcatapp.u2.domain.model.ConfigReportData
import com.chad.library.adapter4.BaseQuickAdapter

internal class ToggleReportItemAction(
    private val adapter: BaseQuickAdapter<ConfigReportData, *>,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        val item = adapter.getItem(position) as ConfigReportData
        item.isSelected = !item.isSelected
        adapter.notifyItemChanged(position)
    }
}
