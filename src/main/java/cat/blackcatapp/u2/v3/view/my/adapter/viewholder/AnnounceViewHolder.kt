/*
 * Wraps an inflated ItemStatBinding as one RecyclerView row and keeps the binding so data can be
 * set on it.
 */
package cat.blackcatapp.u2.v3.view.my.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemStatBinding

/**
 * The parent supplies layout params, but attach is false because RecyclerView adds the row itself.
 */
class AnnounceViewHolder(
    parent: ViewGroup,
    val viewBinding: ItemStatBinding = ItemStatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
