/*
 * Holds one RecyclerView row, inflating a DetailBinding into the parent without attaching it,
 * unless a binding is passed in.
 */
package cat.blackcatapp.u2.v3.view.category.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailBinding

class CategoryViewHolder (
    parent: ViewGroup,
    val binding: DetailBinding = DetailBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    )
) : RecyclerView.ViewHolder(binding.root)
