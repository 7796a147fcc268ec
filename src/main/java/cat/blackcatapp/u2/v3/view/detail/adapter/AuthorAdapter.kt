/*
 * Binds NovelEntity items into AuthorViewHolder rows. Each bind loads the thumbnail with Glide,
 * then decides whether the badge shows and what text and colour it gets, then fills in the title,
 * author and newest chapter. Every visible string goes through convertCC with the adapter's
 * context.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.NovelEntity
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.view.detail.adapter.viewholder.AuthorViewHolder

import com.chad.library.adapter4.BaseQuickAdapter

import com.bumptech.glide.Glide

class AuthorAdapter : BaseQuickAdapter<NovelEntity, AuthorViewHolder>() {

    override fun onBindViewHolder(holder: AuthorViewHolder, position: Int, item: NovelEntity?) {
        // A null item returns before anything is set, so the holder keeps whatever it showed for
        // its previous item.
        val i = item ?: return
        Glide.with(context).load(i.thumbnail).into(holder.binding.image)

        val ivNote = holder.binding.badge
        // The badge shows when the novel is finished or has a note. For example, finished with a
        // null note shows it, while unfinished with a "" note hides it.
        if (i.isFinished || !(i.note.isNullOrEmpty())) {
            ivNote.show()
        } else {
            ivNote.hide()
        }
        // Without a note the "finished" label is shown instead
        ivNote.text = convertCC(
            ivNote.context,
            if (i.note.isNullOrEmpty()) "\u5b8c\u7d50" else i.note.orEmpty()
        )
        // The colour uses the same null-or-empty test as the text: secondary_text_color for the
        // fixed label and colorPrimary for a real note. Text and colour are set even when the
        // badge is hidden.
        ivNote.setTextColor(
            if (i.note.isNullOrEmpty()) {
                ContextCompat.getColor(ivNote.context, R.color.secondary_text_color)
            } else {
                ContextCompat.getColor(ivNote.context, R.color.colorPrimary)
            }
        )

        holder.binding.caption.text = convertCC(context, i.title)
        holder.binding.value.text = convertCC(context, i.author)
        // newestChapter is read without a null check, so every item must carry one.
        holder.binding.detail.text = convertCC(context, i.newestChapter.chapterName)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AuthorViewHolder {
        return AuthorViewHolder(parent)
    }

}
