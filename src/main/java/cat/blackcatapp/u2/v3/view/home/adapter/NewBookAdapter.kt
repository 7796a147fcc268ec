/*
 * Shows paged new-book entries. PagingDataAdapter receives the pages, and DiffNewBookCallback
 * decides which rows changed. Each bound row shows the thumbnail and the converted title. A tap is
 * handed to the constructor callback through the zoom animation helper.
 */
package cat.blackcatapp.u2.v3.view.home.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.diff.DiffNewBookCallback
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.NewBookViewHolder
import com.bumptech.glide.Glide

class NewBookAdapter(val onItemClickListener: (NovelDto) -> Unit) :
    PagingDataAdapter<NovelDto, NewBookViewHolder>(DiffNewBookCallback()) {

    override fun onBindViewHolder(holder: NewBookViewHolder, position: Int) {
        // getItem can return null for a row whose page is not loaded yet. Such a row gets no
        // listener, image or title on this bind.
        val item = getItem(position) ?: return
        // The listener is set again on every bind so that it captures the item now at this
        // position, not one from an earlier use of the holder.
        holder.binding.root.setOnClickListener {
            // The callback runs inside the block given to zoomAnimatorTime, so that helper decides
            // when the click is delivered.
            it.zoomAnimatorTime {
                onItemClickListener.invoke(item)
            }
        }

        Glide.with(holder.itemView.context).load(item.thumbnail).into(holder.binding.ivThumbnail)
        holder.binding.tvTitle.text = convertCC(holder.itemView.context, item.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewBookViewHolder(parent)
}
