/*
 * Tells a list differ how to match bookshelf entries. Entries are the same item when their novel
 * ids match. Their contents count as unchanged only when the date, note, current chapter id, new
 * flag and unread flag all match.
 */
package cat.blackcatapp.u2.v3.view.bookshelf.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import cat.blackcatapp.u2.v3.model.BookshelfData

class DiffBookshelfFavoriteCallback : DiffUtil.ItemCallback<BookshelfData>() {

    override fun areItemsTheSame(oldItem: BookshelfData, newItem: BookshelfData): Boolean {
        return oldItem.novelEntity.novelId == newItem.novelEntity.novelId
    }

    override fun areContentsTheSame(oldItem: BookshelfData, newItem: BookshelfData): Boolean {
        return oldItem.novelEntity.date == newItem.novelEntity.date &&
                oldItem.novelEntity.note == newItem.novelEntity.note &&
                oldItem.novelEntity.lastReadData?.curChapterId == newItem.novelEntity.lastReadData?.curChapterId &&
                oldItem.novelEntity.isNew == newItem.novelEntity.isNew &&
                oldItem.novelEntity.isUnRead == newItem.novelEntity.isUnRead
    }

    /**
     * Returning null gives no partial payload, so a changed entry is rebound in full.
     */
    override fun getChangePayload(oldItem: BookshelfData, newItem: BookshelfData): Any? {
        return null
    }
}
