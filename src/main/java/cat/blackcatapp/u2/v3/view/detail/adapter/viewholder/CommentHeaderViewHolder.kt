/*
 * Holds a header row inflated from TitleBinding, detached at creation so RecyclerView attaches it;
 * callers set its views through binding.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.TitleBinding

class CommentHeaderViewHolder(parent: ViewGroup,
                              val binding: TitleBinding =
                                  TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root)
