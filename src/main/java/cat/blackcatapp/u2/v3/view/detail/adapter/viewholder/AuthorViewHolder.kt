/*
 * Holds a card row inflated from ItemCardBinding2 without attaching it to the parent, so
 * RecyclerView can add it; binders reach views through the public binding.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemCardBinding2

class AuthorViewHolder(parent: ViewGroup,
                       val binding: ItemCardBinding2 =
                           ItemCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root)
