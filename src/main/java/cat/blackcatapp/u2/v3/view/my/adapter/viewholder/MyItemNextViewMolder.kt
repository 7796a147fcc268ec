/*
 * Turns an ItemSummaryBinding into a RecyclerView row, exposing the binding for filling in its
 * views.
 */
package cat.blackcatapp.u2.v3.view.my.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSummaryBinding

/**
 * A binding can be passed in instead; by default it is inflated unattached, leaving attachment to
 * RecyclerView.
 */
class MyItemNextViewMolder(
    parent: ViewGroup,
    val viewBinding: ItemSummaryBinding = ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
): RecyclerView.ViewHolder(viewBinding.root)
