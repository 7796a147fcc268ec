/*
 * Inflates the card binding against the parent without attaching it, and keeps the binding public
 * so an adapter can fill its views.
 */
package cat.blackcatapp.u2.v3.view.bookshelf.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.CardItemBinding3

class BookShelfNotViewHolder(
    parent: ViewGroup,
    val binding: CardItemBinding3 = CardItemBinding3.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root)
