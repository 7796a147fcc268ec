/*
 * Holds a large summary row inflated from LargeDetailBinding, unattached at inflation so
 * RecyclerView adds it; viewBinding exposes its views.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.LargeDetailBinding

class DetailSummaryViewHolder(parent: ViewGroup,
    val viewBinding: LargeDetailBinding = LargeDetailBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
