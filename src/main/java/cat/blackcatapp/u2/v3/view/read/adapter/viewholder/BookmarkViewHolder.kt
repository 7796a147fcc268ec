/*
 * Wraps a bookmark row for a RecyclerView; by default it inflates the binding against parent
 * without attaching it, so RecyclerView adds it.
 */
package cat.blackcatapp.u2.v3.view.read.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BookmarkBinding

class BookmarkViewHolder(parent: ViewGroup,val binding: BookmarkBinding = BookmarkBinding.inflate(LayoutInflater.from(parent.context),parent,false)):RecyclerView.ViewHolder(binding.root) {
}
