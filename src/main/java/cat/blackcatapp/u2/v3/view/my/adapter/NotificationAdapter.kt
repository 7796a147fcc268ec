/*
 * Shows each NotificationData row with a thumbnail loaded by Glide, the row's title and author,
 * and an end icon drawn as on or off from isSelected. changedToggle flips isSelected on the stored
 * item and asks for that position to be bound again. The icon swap therefore flows through
 * onBindViewHolder.
 */
package cat.blackcatapp.u2.v3.view.my.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.NotificationData
import cat.blackcatapp.u2.v3.view.my.adapter.viewholder.NotificationViewHolder

import com.chad.library.adapter4.BaseQuickAdapter

import com.bumptech.glide.Glide

class NotificationAdapter : BaseQuickAdapter<NotificationData, NotificationViewHolder>() {

    /**
     * The item is changed in place. index must lie inside items.
     */
    internal fun changedToggle(index: Int) {
        items[index].isSelected = !items[index].isSelected
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int,
        item: NotificationData?
    ) {
        if (item == null) return

        Glide.with(context).load(item.thumbnail).into(holder.viewBinding.iconStart)
        // The item's title fills subtitleText and its author fills titleText.
        holder.viewBinding.subtitleText.text = item.title
        holder.viewBinding.titleText.text = item.author

        // Both states set the icon explicitly, so a recycled holder always shows its own row's
        // toggle state.
        if (!item.isSelected) {
            holder.viewBinding.iconEnd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_toggle_off))
        } else {
            holder.viewBinding.iconEnd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_toggle_on))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        return NotificationViewHolder(parent)
    }
}
