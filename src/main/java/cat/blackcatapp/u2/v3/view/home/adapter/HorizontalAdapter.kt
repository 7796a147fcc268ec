/*
 * Binds each NovelDto into a horizontal row cell. It loads the thumbnail with Glide, shows the
 * title through convertCC, and sets a status tag whose visibility, text and color all come from
 * the novel's isFinished flag and note. The list itself is held by BaseQuickAdapter; this class
 * keeps no state of its own.
 */
package cat.blackcatapp.u2.v3.view.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.HorizontalInnerViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter

class HorizontalAdapter : BaseQuickAdapter<NovelDto, HorizontalInnerViewHolder>() {

    override fun onBindViewHolder(holder: HorizontalInnerViewHolder, position: Int, dto: NovelDto?) {
        // A null item returns before any view is touched.
        val item = dto ?: return

        Glide.with(context).load(item.thumbnail).into(holder.viewBinding.icon)
        holder.viewBinding.subtitleText.text = convertCC(context, item.title)

        val tag = holder.viewBinding.titleText
        // Hidden only for an ongoing novel without a note
        if (item.isFinished || !item.note.isNullOrEmpty()) {
            tag.show()
        } else {
            tag.hide()
        }
        // A non-empty note is shown as it is. Otherwise the fixed text "完結" is used, so a visible
        // tag with no note means the novel is finished.
        tag.text = convertCC(tag.context, item.note.takeIf { !it.isNullOrEmpty() } ?: "完結")
        // The color uses the same empty-or-null note test as the text, so the first color always
        // goes with "完結" and the second with a real note.
        tag.setTextColor(ContextCompat.getColor(tag.context, if (item.note.isNullOrEmpty()) 2131100487 else 2131100435))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        HorizontalInnerViewHolder(parent)

}
