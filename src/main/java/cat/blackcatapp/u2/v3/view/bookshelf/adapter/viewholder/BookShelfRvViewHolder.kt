/*
 * Inflates the bookshelf row binding against the parent without attaching it, and keeps the
 * binding public so an adapter can set its views.
 */
package cat.blackcatapp.u2.v3.view.bookshelf.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import binding.BookshelfRvItemBinding

class BookShelfRvViewHolder(
    parent: ViewGroup,
    val binding: BookshelfRvItemBinding = BookshelfRvItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root)
