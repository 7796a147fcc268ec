/*
 * Holds an episode content row inflated from TextRootBinding, unattached, so RecyclerView controls
 * where it is added.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.TextRootBinding

class DetailEpisodeContentViewHolder(parent: ViewGroup,
    val binding: TextRootBinding = TextRootBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root)
