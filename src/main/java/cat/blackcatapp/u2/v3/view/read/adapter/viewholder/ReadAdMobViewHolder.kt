/*
 * Holds an ItemActionBinding row for a RecyclerView; the default binding is inflated with parent's
 * layout params, left unattached for RecyclerView to place.
 */
package cat.blackcatapp.u2.v3.view.read.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemActionBinding

class ReadAdMobViewHolder(
    parent: ViewGroup,
    val viewBinding: ItemActionBinding = ItemActionBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(viewBinding.root)
