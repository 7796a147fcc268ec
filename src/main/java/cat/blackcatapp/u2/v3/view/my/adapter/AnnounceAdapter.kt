/*
 * Shows announcement entities in a list, passing the title, the body and the formatted date
 * through convertCC, and choosing a read or unread background from hasSeen. changedSeen flips
 * hasSeen on the stored item and asks for that one row to be bound again. The background change
 * therefore happens through onBindViewHolder.
 */
package cat.blackcatapp.u2.v3.view.my.adapter

import android.content.Context
import android.view.ViewGroup

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.NotificationAnnounceEntity
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.timeToString
import cat.blackcatapp.u2.v3.view.my.adapter.viewholder.AnnounceViewHolder

import com.chad.library.adapter4.BaseQuickAdapter

class AnnounceAdapter : BaseQuickAdapter<NotificationAnnounceEntity, AnnounceViewHolder>() {

    /**
     * The item is changed in place. index must be a valid position in items, because no bounds
     * check is done here.
     */
    fun changedSeen(index: Int) {
        items[index].hasSeen = !items[index].hasSeen
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(
        holder: AnnounceViewHolder,
        position: Int,
        item: NotificationAnnounceEntity?
    ) {
        if (item == null) return

        holder.viewBinding.title.text = convertCC(context, item.title)
        holder.viewBinding.subtitle.text = convertCC(context, item.body)

        val date = timeToString(item.date.toLong())
        holder.viewBinding.value.text = convertCC(context, date)

        // Both branches set a background, so a recycled holder never keeps the previous row's
        // background.
        if (item.hasSeen) holder.viewBinding.container.setBackgroundResource(R.drawable.shape_notification_read)
        else holder.viewBinding.container.setBackgroundResource(R.drawable.shape_unread)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AnnounceViewHolder {
        return AnnounceViewHolder(parent)
    }
}
