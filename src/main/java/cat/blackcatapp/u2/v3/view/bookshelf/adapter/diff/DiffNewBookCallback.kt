package cat.blackcatapp.u2.v3.view.bookshelf.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import cat.blackcatapp.u2.data.remote.dto.NovelDto

class DiffNewBookCallback : DiffUtil.ItemCallback<NovelDto>() {

    override fun areItemsTheSame(oldItem: NovelDto, newItem: NovelDto): Boolean {
        return oldItem.novelId == newItem.novelId
    }

    override fun areContentsTheSame(oldItem: NovelDto, newItem: NovelDto): Boolean {
        // Contents are compared by equality, so a novel with the same id but changed data is
        // rebound.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: NovelDto, newItem: NovelDto): Any? {
        return null
    }
}
