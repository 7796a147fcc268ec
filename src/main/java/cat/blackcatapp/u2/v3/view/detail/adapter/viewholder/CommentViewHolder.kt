/*
 * Holds a profile-style row inflated from ProfileBinding without attaching it, leaving placement
 * to RecyclerView; its views are exposed through binding.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ProfileBinding

class CommentViewHolder(parent: ViewGroup,
                        val binding: ProfileBinding =
                            ProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root)
