/*
 * Holds a single-text hashtag row inflated from SingleTextItemBinding; the view is not attached,
 * and viewBinding exposes it to binders.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.SingleTextItemBinding

class DetailHashTagViewHolder(parent: ViewGroup,
    val viewBinding: SingleTextItemBinding = SingleTextItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
