/*
 * Holds an episode title row inflated from EpisodeTitleBinding, left unattached for RecyclerView
 * to insert; binders use the binding property.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import databinding.EpisodeTitleBinding

class DetailEpisodeTitleViewHolder(parent: ViewGroup,
    val binding: EpisodeTitleBinding = EpisodeTitleBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root)
