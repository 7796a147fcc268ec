/*
 * Fills bookmark rows with chapter name, note and paragraph, each run through convertCC with the
 * adapter's context; a null item leaves the row as it was.
 */
package cat.blackcatapp.u2.v3.view.read.adapter

import android.content.Context
import android.view.ViewGroup
import cat.blackcatapp.u2.v3.model.api.BookmarkData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.view.read.adapter.viewholder.BookmarkViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

class BookmarkAdapter : BaseQuickAdapter<BookmarkData, BookmarkViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BookmarkViewHolder {
        return BookmarkViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int, item: BookmarkData?) {
        if (item == null) return
        holder.binding.tvChapterName.text = convertCC(context, item.chapterName)
        // The label is added before conversion, so it is converted along with the note.
        holder.binding.tvNote.text = convertCC(context, "備註：${item.note}")
        holder.binding.tvParagraph.text = convertCC(context, item.paragraph)
    }
}
