/*
 * Shows ConfigReportData rows: onCreateViewHolder inflates a ReportViewHolder, and
 * onBindViewHolder picks a selected or normal border from isSelected and sets the text after
 * convertCC.
 */
package cat.blackcatapp.u2.v3.view.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.domain.model.ConfigReportData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.view.adapter.viewholder.ReportViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

class ReportAdapter : BaseQuickAdapter<ConfigReportData, ReportViewHolder>() {
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int, item: ConfigReportData?) {
        // A null item leaves the holder's views as they were.
        if (item == null) return
        // Both branches set the background, so a recycled holder never keeps the previous row's
        // border.
        holder.binding.viewBorder.background = if (item.isSelected) {
            ContextCompat.getDrawable(holder.binding.viewBorder.context, R.drawable.novel_ppw_shape_selected)
        } else {
            ContextCompat.getDrawable(holder.binding.viewBorder.context, R.drawable.novel_ppw_shape_normal)
        }
        holder.binding.tvText.text = convertCC(context, item.text)
    }

    
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportViewHolder(parent)
    }
}
