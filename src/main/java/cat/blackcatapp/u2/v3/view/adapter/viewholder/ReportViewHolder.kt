/*
 * Holds one ItemReportBinding row, by default inflated against parent without attaching, since
 * RecyclerView attaches it itself.
 */
package cat.blackcatapp.u2.v3.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemReportBinding

class ReportViewHolder(parent: ViewGroup,val binding: ItemReportBinding = ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
RecyclerView.ViewHolder(binding.root)
