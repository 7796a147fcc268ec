/*
 * Binds NovelDto rows in a vertical list. Each row shows the cover, a rank icon chosen by
 * position, the title, the author, a status tag, the description, a status summary and a category
 * line. The tag and the summary both come from isFinished and note but give them different
 * precedence, so the two can show different texts for the same novel.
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
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.VerticalInnerViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter

class VerticalAdapter : BaseQuickAdapter<NovelDto, VerticalInnerViewHolder>() {

    override fun onBindViewHolder(holder: VerticalInnerViewHolder, position: Int, dto: NovelDto?) {
        val item = dto ?: return

        Glide.with(context).load(item.thumbnail).into(holder.viewBinding.imageView)
        holder.viewBinding.secondImageView.apply {
            // R.array.ic_rank
            val array = context.resources.obtainTypedArray(2130903040)
            setImageDrawable(array.getDrawable(position))
            array.recycle()
        }
        holder.viewBinding.titleText.text = convertCC(context, item.title)
        holder.viewBinding.priceText.text = convertCC(context, item.author)

        val tag = holder.viewBinding.dateText
        // Hidden only for an ongoing novel without a note
        if (item.isFinished || !item.note.isNullOrEmpty()) {
            tag.show()
        } else {
            tag.hide()
        }
        // The tag shows the note when there is one, and "完結" otherwise. That fallback is only
        // visible for a finished novel.
        tag.text = convertCC(tag.context, item.note?.takeIf { !it.isNullOrEmpty() } ?: "完結")
        tag.setTextColor(
            if (item.note.isNullOrEmpty()) {
                ContextCompat.getColor(tag.context, 2131100487)
            } else {
                ContextCompat.getColor(tag.context, 2131100435)
            }
        )

        holder.viewBinding.ratingText.text = convertCC(context, item.description)
        // Here isFinished takes precedence over the note. A finished novel with the note "x" shows
        // "完結" in the summary but "x" in the tag. An ongoing novel without a note shows "連載中".
        holder.viewBinding.summaryText.text = convertCC(
            context,
            if (item.isFinished) "完結"
            else item.note.takeIf { !it.isNullOrEmpty() } ?: "連載中"
        )

        holder.viewBinding.subtitleText.apply {
            // A novel with no categories passes null to getCategoryText, and the result is shown
            // after the "| " prefix.
            text = "| ${getCategoryText(item.categories.firstOrNull())}"
            setTextColor(ContextCompat.getColor(holder.viewBinding.subtitleText.context, 2131100207))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VerticalInnerViewHolder(parent)
}
