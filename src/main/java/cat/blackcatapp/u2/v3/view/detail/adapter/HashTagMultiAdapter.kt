/*
 * Shows hashtags under title rows in a RecyclerView, built on the adapter4 BaseMultiItemAdapter.
 * The init block registers two item types, each with its own holder factory and binder. The
 * chained onItemViewType call hands each position to HashTagViewTypeResolver, which picks the
 * binder that runs. Title rows reuse InterestTitleViewHolder from the search screen, while tag
 * rows use HashTagMultiContentViewHolder and show a public or private icon.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.HashtagMultiData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.view.detail.adapter.viewholder.HashTagMultiContentViewHolder
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.InterestTitleViewHolder

import com.chad.library.adapter4.BaseMultiItemAdapter

class HashTagMultiAdapter : BaseMultiItemAdapter<HashtagMultiData>() {

    /**
     * An item counts as a title only when its viewType equals TYPE_TITLE, so every other value,
     * such as 1 or 7, is drawn as a hashtag.
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_HASHTAG = 1
    }

    init {
        addItemType(TYPE_TITLE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HashtagMultiData, InterestTitleViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): InterestTitleViewHolder =
                    InterestTitleViewHolder(parent)

                override fun onBind(holder: InterestTitleViewHolder, position: Int, data: HashtagMultiData?) {
                    data ?: return
                    holder.viewBinding.label.text = convertCC(holder.viewBinding.label.context, data.hashtag)
                }
            })
            .addItemType(TYPE_HASHTAG,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HashtagMultiData, HashTagMultiContentViewHolder> {
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HashTagMultiContentViewHolder =
                        HashTagMultiContentViewHolder(parent)

                    override fun onBind(holder: HashTagMultiContentViewHolder, position: Int, data: HashtagMultiData?) {
                        data ?: return
                        // Here context comes from the enclosing scopes rather than from the label
                        // view, unlike the title binder above.
                        holder.viewBinding.label.text = convertCC(context, data.hashtag)

                        holder.viewBinding.icon.apply {
                            // Placeholder tags without an id show no icon
                            if ((data.id.isEmpty() && data.hashtag == "尚未輸入標籤") ||
                                (data.id.isEmpty() && data.hashtag == "未有使用者輸入")) {
                                hide()
                            } else {
                                // Holders are recycled, so a holder hidden for a placeholder tag
                                // must be shown again when it is bound to a real tag.
                                show()
                            }
                            // Only the exact id "public" gets the public drawable; any other id,
                            // including an empty one, gets the private drawable, even while the
                            // icon is hidden.
                            background = when (data.id) {
                                "public" -> ContextCompat.getDrawable(context, R.drawable.ic_public)
                                else -> ContextCompat.getDrawable(context, R.drawable.ic_private)
                            }
                        }
                    }
                })
            .onItemViewType(HashTagViewTypeResolver)
    }
}
