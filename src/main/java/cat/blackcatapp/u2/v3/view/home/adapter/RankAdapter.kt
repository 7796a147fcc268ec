/*
 * Binds a ranked list of NovelDto rows. Each row shows the cover, title, author, a status tag, the
 * first category, view and favorite counts, the newest chapter name, and a rank marker.
 * BaseDifferAdapter uses DiffNewBookCallback to work out which rows changed when a new list is
 * submitted. The rank marker is taken from the row's position, not from the novel, so a novel that
 * moves in the list gets a new marker.
 */
package cat.blackcatapp.u2.v3.view.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.getCategoryText
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.diff.DiffNewBookCallback
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.RankViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseDifferAdapter

class RankAdapter : BaseDifferAdapter<NovelDto, RankViewHolder>(DiffNewBookCallback()) {

    override fun onBindViewHolder(holder: RankViewHolder, position: Int, dto: NovelDto?) {
        val item = dto ?: return

        Glide.with(context).load(item.thumbnail).into(holder.binding.image)
        // Title and author are set directly, without convertCC, unlike the labels further down.
        holder.binding.labelFive.text = item.title
        holder.binding.titleText.text = item.author

        val tag = holder.binding.labelTwo
        // Hidden only for an ongoing novel without a note
        if (item.isFinished || !item.note.isNullOrEmpty()) {
            tag.show()
        } else {
            tag.hide()
        }
        // A non-empty note wins; otherwise "完結" is shown. That text is only visible when
        // isFinished is true, because the tag is hidden for an ongoing novel with no note.
        tag.text = convertCC(tag.context, item.note.takeIf { !it.isNullOrEmpty() } ?: "完結")
        tag.setTextColor(
            if (item.note.isNullOrEmpty()) {
                ContextCompat.getColor(tag.context, 2131100487)
            } else {
                ContextCompat.getColor(tag.context, 2131100435)
            }
        )

        holder.binding.subtitleText.let { tv ->
            val category = getCategoryText(item.categories.firstOrNull())
            tv.text = convertCC(tv.context, "分類：${category.ifEmpty { "" }}")
        }
        holder.binding.labelSix.text = convertCC(context, "瀏覽：${item.pageView.total}")
        holder.binding.labelOne.text = convertCC(context, "收藏：${item.count.favorite}")
        holder.binding.labelThree.text = convertCC(context, "更新：${item.newestChapter.chapterName}")

        val rank = holder.binding.labelFour
        // Positions 0–2 get an icon and no text. Positions 3–8 get a zero-padded number, so
        // position 4 shows "05". Positions 9–199 get the plain number, so position 9 shows "10".
        // Any other position shows nothing.
        when (position) {
            in 0..2 -> {
                rank.text = ""
                // R.array.ic_rank
                val icons = rank.context.resources.obtainTypedArray(2130903040)
                // getResourceId returns the fallback -1 when the array has no resource at that
                // index.
                rank.setBackgroundResource(icons.getResourceId(holder.adapterPosition, -1))
                icons.recycle()
            }
            in 3..8 -> {
                rank.text = "0${position + 1}"
                // The background is cleared because this holder may have shown a top-three icon in
                // an earlier bind.
                rank.background = null
            }
            in 9 until 200 -> {
                rank.text = "${position + 1}"
                rank.background = null
            }
            else -> {
                rank.text = ""
                rank.background = null
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        RankViewHolder(parent)
}
