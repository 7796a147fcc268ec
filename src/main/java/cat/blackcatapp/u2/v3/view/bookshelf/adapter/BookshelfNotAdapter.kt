package cat.blackcatapp.u2.v3.view.bookshelf.adapter

import android.content.Context
import android.view.ViewGroup

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.NotificationNovelEntity
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.timeToString
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.viewholder.BookShelfNotViewHolder

import com.chad.library.adapter4.BaseQuickAdapter

import com.bumptech.glide.Glide

/**
 * Plain BaseQuickAdapter with no diff callback, unlike the favorites adapter.
 */
class BookshelfNotAdapter : BaseQuickAdapter<NotificationNovelEntity, BookShelfNotViewHolder>() {

    override fun onBindViewHolder(
        holder: BookShelfNotViewHolder,
        position: Int,
        item: NotificationNovelEntity?
    ) {
        // A null item returns early and leaves the holder's previous content in place.
        if (item == null) return
        Glide.with(context).load(item.image).into(holder.binding.ivThumbnail)
        holder.binding.tvTitle.text = convertCC(context, item.novelTitle)
        holder.binding.tvBody.text = convertCC(context, item.body)
        holder.binding.tvNewsChapter.text = convertCC(context, item.newChapter)
        // date is converted to Long before it is formatted into text.
        holder.binding.tvDate.text = convertCC(context, timeToString(item.date.toLong()))
        when {
            item.hasSeen -> holder.binding.root.setBackgroundResource(R.drawable.shape_unread)
            else -> holder.binding.root.setBackgroundResource(R.drawable.shape_notification_read)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BookShelfNotViewHolder {
        return BookShelfNotViewHolder(parent)
    }
}
