/*
 * Binds BookshelfData items to rows of a diff-driven list. The thumbnail loads through Glide, and
 * each displayed string passes through convertCC. A single edit-mode flag is shared by every row,
 * and each toggle calls notifyDataSetChanged so all rows rebind and show or hide their checkbox.
 * Selection is stored on the items themselves through isSelected, and leaving edit mode resets it.
 */
package cat.blackcatapp.u2.v3.view.bookshelf.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.BookshelfData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.timeToString
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.diff.DiffBookshelfFavoriteCallback
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.viewholder.BookShelfRvViewHolder

import com.chad.library.adapter4.BaseDifferAdapter

import com.bumptech.glide.Glide

class BookShelfRvAdapter : BaseDifferAdapter<BookshelfData, BookShelfRvViewHolder>(DiffBookshelfFavoriteCallback()) {

    private var isEditMode: Boolean = false

    fun openEditMode() {
        isEditMode = true
        notifyDataSetChanged()
    }

    /**
     * Clears every selected item's flag before the full rebind, so checkboxes come back unselected
     * next time.
     */
    fun closeEditMode() {
        isEditMode = false
        // The sequence is lazy, so the terminal toList() is what actually makes onEach run; the
        // resulting list itself is discarded.
        items
            .asSequence()
            .filter { it.isSelected }
            .onEach { it.apply { isSelected = false } }
            .toList()
        notifyDataSetChanged()
    }

    fun isEditMode() = isEditMode

    override fun onBindViewHolder(
        holder: BookShelfRvViewHolder,
        position: Int,
        item: BookshelfData?
    ) {
        // A null item returns early, leaving whatever the holder last displayed.
        if (item == null) return
        Glide.with(context).load(item.novelEntity.thumbnail).into(holder.binding.ivThumbnail)
        with(holder.binding) {
            tvTitle.text = convertCC(context, item.novelEntity.title)
            tvAuthor.text = convertCC(context, item.novelEntity.author)
            tvUnRead.apply {
                if (item.novelEntity.isUnRead) show() else hide()
            }
            tvNew.apply {
                if (item.novelEntity.isNew) show() else hide()
            }
            tvNote.apply {
                // The note row is visible when the novel is finished or has a non-empty note. It
                // stays hidden only when it is unfinished and has no note.
                if (item.novelEntity.isFinished || item.novelEntity.note.isNullOrEmpty().not()) show()
                else hide()
                // With a null or empty note, the fixed completion label is shown in red. With a
                // note, the note text is shown in green. For example, finished with note null
                // gives the red label, while note "x" gives green "x" whether finished or not.
                text = convertCC(
                    context,
                    if (item.novelEntity.note.isNullOrEmpty()) "完結"
                    else item.novelEntity.note ?: ""
                )
                setTextColor(
                    if (item.novelEntity.note.isNullOrEmpty()) ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                    else ContextCompat.getColor(context, R.color.green)
                )
            }
            tvCurChapterName.apply {
                // The last-read row is shown only when lastReadData exists with a non-empty
                // curChapterName. The text is still set, with an empty name, when the row is
                // hidden.
                item.novelEntity.lastReadData?.curChapterName.isNullOrEmpty().not().apply {
                    if (this) show() else hide()
                }
                text = convertCC(context, "上次閱讀：${item.novelEntity.lastReadData?.curChapterName ?: ""}")
            }
            tvNewsChapter.apply {
                // Inside apply on a view, a bare context would resolve to the view's own; the
                // qualifier selects the adapter's context.
                text = convertCC(this@BookShelfRvAdapter.context, "最新章節：${item.novelEntity.newestChapter.chapterName}")
            }
            tvDate.apply {
                text = convertCC(this@BookShelfRvAdapter.context, timeToString(item.novelEntity.date))
            }
            // Outside edit mode the checkbox is gone, taking no space. Its background shows a
            // filled or empty circle from item.isSelected.
            ivCheckbox.apply {
                if (isEditMode) show()
                else gone()
                background = if (item.isSelected) ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_circle_true
                ) else ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_circle_false
                )
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BookShelfRvViewHolder {
        return BookShelfRvViewHolder(parent)
    }

}
