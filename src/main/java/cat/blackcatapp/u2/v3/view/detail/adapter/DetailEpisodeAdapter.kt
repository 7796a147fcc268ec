/*
 * Shows a chapter catalog that mixes title rows and content rows in one list. The init block
 * registers a holder factory and a binder for each type, then onItemViewType picks the type from
 * each item's viewType. Both binders write chapterName through convertCC, and content rows also
 * switch their background according to curSelection.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.DetailEpisodeMultiData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.view.detail.adapter.viewholder.DetailEpisodeContentViewHolder
import cat.blackcatapp.u2.v3.view.detail.adapter.viewholder.DetailEpisodeTitleViewHolder

import com.chad.library.adapter4.BaseMultiItemAdapter

class DetailEpisodeAdapter : BaseMultiItemAdapter<DetailEpisodeMultiData>() {
    companion object {
        /**
         * These constants are compared with DetailEpisodeMultiData.viewType and serve as the
         * adapter's view type ids.
         */
        const val TITLE_TYPE = 100
        const val CONTENT_TYPE = 101
    }

    /**
     * Each addItemType call returns the adapter, which lets the two registrations and the type
     * selector be chained.
     */
    init {
        this.addItemType(TITLE_TYPE, object :
            OnMultiItemAdapterListener<DetailEpisodeMultiData, DetailEpisodeTitleViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DetailEpisodeTitleViewHolder {
                return DetailEpisodeTitleViewHolder(parent)
            }

            override fun onBind(holder: DetailEpisodeTitleViewHolder, position: Int, item: DetailEpisodeMultiData?) {
                val i = item ?: return
                holder.binding.tvChapterName.text = convertCC(context, i.chapterName)
            }

        }).addItemType(CONTENT_TYPE, object :
            OnMultiItemAdapterListener<DetailEpisodeMultiData, DetailEpisodeContentViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DetailEpisodeContentViewHolder {
                return DetailEpisodeContentViewHolder(parent)
            }

            override fun onBind(holder: DetailEpisodeContentViewHolder, position: Int, item: DetailEpisodeMultiData?) {
                val i = item ?: return
                holder.binding.textView.text = convertCC(context, i.chapterName)
                // Both branches set a background, so a recycled row never keeps the selected look
                // of an earlier item.
                holder.binding.layout.background = ContextCompat.getDrawable(
                    holder.binding.layout.context,
                    if (i.curSelection) R.drawable.shape_catalog_bg_true else R.drawable.shape_catalog_bg_false
                )
            }

        }).onItemViewType { position, list ->
            if (list[position].viewType == TITLE_TYPE) {
                TITLE_TYPE
            } else {
                // Any viewType other than TITLE_TYPE falls through to a content row; for example,
                // an item with viewType 0 is drawn as content.
                CONTENT_TYPE
            }
        }
    }
}
