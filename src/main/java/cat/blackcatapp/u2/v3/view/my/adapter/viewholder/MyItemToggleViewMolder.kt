/*
 * Wraps a SwitchRowBinding as a RecyclerView row, keeping the binding so its views can be set and
 * listened to.
 */
package cat.blackcatapp.u2.v3.view.my.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwitchRowBinding

/**
 * The default inflates a fresh binding unattached for every holder created.
 */
class MyItemToggleViewMolder(
    parent: ViewGroup,
    val viewBinding: SwitchRowBinding = SwitchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
): RecyclerView.ViewHolder(viewBinding.root)
