/*
 * Wraps a CardItemBinding2 as a RecyclerView row and exposes the binding for filling in the card.
 */
package cat.blackcatapp.u2.v3.view.my.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding2

/**
 * Like the other holders, it defaults to an unattached inflation using the parent's context.
 */
class NotificationViewHolder(
    parent: ViewGroup,
    val viewBinding: CardItemBinding2 = CardItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
): RecyclerView.ViewHolder(viewBinding.root)
