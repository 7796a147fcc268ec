/*
 * Binds NovelDto items into category cards. Each row loads its thumbnail with Glide and shows the
 * title, author, favorite count, newest chapter, page views and formatted date. Each text goes
 * through convertCC first.
 */
package cat.blackcatapp.u2.v3.view.category.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.timeToString
import cat.blackcatapp.u2.v3.view.category.adapter.viewholder.CategoryViewHolder

import com.chad.library.adapter4.BaseQuickAdapter

import com.bumptech.glide.Glide

class CategoryAdapter : BaseQuickAdapter<NovelDto, CategoryViewHolder>() {

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int,
        item: NovelDto?
    ) {
        // A null item returns early, so a recycled holder keeps whatever it showed before.
        item ?: return
        Glide.with(context).load(item.thumbnail).into(holder.binding.ivThumbnail)
        val isNote: AppCompatTextView = holder.binding.tvNote
        // The note label shows when the novel is finished or has a note. With no note it reads 完結
        // in grey; otherwise it shows the note in the indicator color. For example, a finished
        // novel that has a note shows the note, not 完結.
        if (item.isFinished || !item.note.isNullOrEmpty()) isNote.show() else isNote.hide()
        isNote.text = if (item.note.isNullOrEmpty()) convertCC(
            isNote.context,
            "完結"
        ) else convertCC(
            isNote.context,
            item.note
        )
        holder.binding.tvNote.setTextColor(
            if (item.note.isNullOrEmpty())
                ContextCompat.getColor(
                    isNote.context,
                    R.color.md_grey_500
                ) else
                ContextCompat.getColor(
                    isNote.context,
                    R.color.backgroundIndicator
                )
        )
        holder.binding.tvTitle.text = convertCC(context, item.title)
        holder.binding.tvAuthor.text = convertCC(context, item.author)
        holder.binding.tvFavorite.text =
            convertCC(
                context,
                "收藏：${item.count.favorite}"
            )
        holder.binding.tvNewestChapter.text =
            convertCC(
                context,
                item.newestChapter.chapterName
            )
        holder.binding.tvPageView.text =
            convertCC(
                context,
                "瀏覽：${item.pageView.total}"
            )
        holder.binding.tvDate.text =
            convertCC(
                context,
                timeToString(item.date)
            )
    }

    /**
     * Each holder is built from the parent alone and viewType is ignored, so every row uses the
     * same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            parent
        )
    }
}
