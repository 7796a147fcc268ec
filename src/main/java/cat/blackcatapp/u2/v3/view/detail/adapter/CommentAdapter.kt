/*
 * Renders comment rows in one of two layouts chosen by state. Deleted rows show only the delete
 * container and its message. Other rows show the content container with nickname, date, chapter,
 * likes, message and an optional reply. Each branch sets the visibility of both containers, so a
 * recycled holder never keeps the other layout visible.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.api.CommentInsideData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.timeToString
import cat.blackcatapp.u2.v3.view.detail.adapter.viewholder.CommentViewHolder

import com.chad.library.adapter4.BaseQuickAdapter

class CommentAdapter : BaseQuickAdapter<CommentInsideData, CommentViewHolder>() {

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int, item: CommentInsideData?) {
        val i = item ?: return
        // The match is an exact, case-sensitive comparison with "delete"; any other state, null
        // included, takes the content branch.
        if (i.state == "delete") {
            holder.binding.clDelete.show()
            holder.binding.clContent.gone()
            holder.binding.tvDeleteMessage.text = convertCC(context, i.message)
        } else {
            holder.binding.clDelete.gone()
            holder.binding.clContent.show()

            holder.binding.tvNickname.text = convertCC(context, i.nickname)
            // The date is multiplied by 1000 before timeToString, so it is read as seconds and
            // passed on as milliseconds; for example, 60 becomes 60000.
            holder.binding.tvDate.text = convertCC(context, timeToString(i.date.times(1000), context))
            holder.binding.tvChapterName.text = convertCC(context, i.chapterName.orEmpty())
            // The like count is shown as a plain number and is not passed through convertCC.
            holder.binding.tvLikeCount.text = i.like.toString()
            holder.binding.viewLike.background = ContextCompat.getDrawable(
                holder.binding.viewLike.context,
                if (i.isLike) R.drawable.ic_like_true else R.drawable.ic_like_false
            )
            holder.binding.tvMessage.text = convertCC(context, i.message)
            // Inside run, gone, show, text and context all resolve against tvReplyMessage, so the
            // conversion uses that view's context.
            holder.binding.tvReplyMessage.run {
                if (i.replyMessage.isNullOrEmpty()) {
                    gone()
                } else {
                    show()
                }
                // The text is set even when the view is hidden; an empty or null reply becomes "".
                text = convertCC(context, i.replyMessage.orEmpty())
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(parent)
    }
}
