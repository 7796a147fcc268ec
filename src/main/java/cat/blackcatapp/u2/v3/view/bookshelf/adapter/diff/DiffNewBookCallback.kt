package cat.blackcatapp.u2.v3.view.bookshelf.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import cat.blackcatapp.u2.data.remote.dto.NovelDto

class DiffNewBookCallback : DiffUtil.ItemCallback<NovelDto>() {

    override fun areItemsTheSame(oldItem: NovelDto, newItem: NovelDto): Boolean {
        return oldItem.novelId == newItem.novelId
    }

    override fun areContentsTheSame(oldItem: NovelDto, newItem: NovelDto): Boolean {
        // Contents are treated as unchanged whenever ids match, so a novel with the same id is
        // never rebound.
        return oldItem.novelId == newItem.novelId
    }

    override fun getChangePayload(oldItem: NovelDto, newItem: NovelDto): Any? {
        return null
    }
}
