package cat.blackcatapp.u2.v3.view.bookshelf.adapter

import android.content.Context
import android.view.ViewGroup

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.NotificationNovelEntity
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.timeToString
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.viewholder.BookShelfNotViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter

import i2.h_2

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
        h_2.a(context).x(item.image).E0(holder.binding.e)
        holder.binding.q.text = convertCC(context, item.novelTitle)
        holder.binding.f.text = convertCC(context, item.body)
        holder.binding.k.text = convertCC(context, item.newChapter)
        // date is converted to Long before it is formatted into text.
        holder.binding.p.text = convertCC(context, timeToString(item.date.toLong()))
        when {
            item.hasSeen -> holder.binding.d.setBackgroundResource(R.drawable.span_background_un_read)
            else -> holder.binding.d.setBackgroundResource(R.drawable.span_background_has_read)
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
