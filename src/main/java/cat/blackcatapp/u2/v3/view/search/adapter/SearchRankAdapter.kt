/*
 * Renders a mixed search list of title rows, history rows, hot rows and horizontally scrolling
 * suggestion strips, choosing the layout from each SearchRankData's viewType. The init block
 * registers one create-and-bind pair per type constant, then maps each item's type to one of those
 * constants. A suggestion row builds its own nested adapter from item.items and forwards clicks in
 * it as a NovelDto to the listener given to setOnSearchItemListener. The other rows show item.key
 * through convertCC.
 */
package cat.blackcatapp.u2.v3.view.search.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.model.SearchRankData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.home.adapter.HorizontalAdapter
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchRankHisViewHolder
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchRankHotViewHolder
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchRankSuggestViewHolder
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchRankTitleViewHolder

import com.chad.library.adapter4.BaseMultiItemAdapter

class SearchRankAdapter : BaseMultiItemAdapter<SearchRankData>() {
    /**
     * Stays null until setOnSearchItemListener is called. Suggestion clicks read this field at
     * click time, so a listener set after binding still receives them.
     */
    private var onSearchItemListener: onSearchItemListener? = null

    /**
     * These ids are compared against SearchRankData.viewType in onItemViewType, and they are the
     * keys passed to addItemType.
     */
    companion object {
        const val TITLE_TYPE = 100
        const val HISTORY_TYPE = 101
        const val HOT_TYPE = 102
        const val SUGGEST_TYPE = 103
    }

    init {
        // Each addItemType call returns the adapter, so all four registrations and the
        // onItemViewType mapping are chained into one expression.
        addItemType(
            TITLE_TYPE,
            object : OnMultiItemAdapterListener<SearchRankData, SearchRankTitleViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): SearchRankTitleViewHolder {
                    return SearchRankTitleViewHolder(parent)
                }

                override fun onBind(
                    holder: SearchRankTitleViewHolder,
                    position: Int,
                    item: SearchRankData?,
                ) {
                    item ?: return
                    // Title rows show only item.key; the history binder below does the same with
                    // its own holder.
                    holder.viewBinding.label.text = convertCC(context, item.key)
                }
            }).addItemType(
            HOT_TYPE,
            object : OnMultiItemAdapterListener<SearchRankData, SearchRankHotViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): SearchRankHotViewHolder {
                    return SearchRankHotViewHolder(parent)
                }

                override fun onBind(
                    holder: SearchRankHotViewHolder,
                    position: Int,
                    item: SearchRankData?,
                ) {
                    item ?: return
                    // random() over 0..10 includes both ends, so 6..10 is 5 of 11 outcomes, about
                    // 45%. It is redrawn on every bind, so the same row can show or hide the icon each
                    // time it scrolls back into view.
                    val isPositive = (0..10).random() >= 6
                    holder.viewBinding.icon.apply {
                        if (isPositive) show() else gone()
                    }
                    holder.viewBinding.label.text = convertCC(context, item.key)
                }
            }).addItemType(
            HISTORY_TYPE,
            object : OnMultiItemAdapterListener<SearchRankData, SearchRankHisViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): SearchRankHisViewHolder {
                    return SearchRankHisViewHolder(parent)
                }

                override fun onBind(
                    holder: SearchRankHisViewHolder,
                    position: Int,
                    item: SearchRankData?,
                ) {
                    item ?: return
                    holder.viewBinding.label.text = convertCC(context, item.key)
                }
            }).addItemType(
            SUGGEST_TYPE,
            object : OnMultiItemAdapterListener<SearchRankData, SearchRankSuggestViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): SearchRankSuggestViewHolder {
                    return SearchRankSuggestViewHolder(parent)
                }

                override fun onBind(
                    holder: SearchRankSuggestViewHolder,
                    position: Int,
                    item: SearchRankData?,
                ) {
                    item ?: return

                    // A new HorizontalAdapter and a new layout manager are created on every bind,
                    // so the nested list is rebuilt from item.items each time this row is bound.
                    val adapter = HorizontalAdapter()
                    adapter.submitList(item.items)
                    // The callback runs inside the block handed to zoomAnimatorTime on the clicked
                    // view. Nothing is forwarded when no listener is set.
                    adapter.setOnItemClickListener { a, v, p ->
                        v.zoomAnimatorTime {
                            onSearchItemListener?.let {
                                // p indexes the nested adapter a, so this reads from item.items
                                // and not from this adapter's list. The inner item shadows the
                                // bound item, and the cast expects each element to be a NovelDto.
                                val item = a.getItem(p) as NovelDto
                                it.onSuggestItem(item)
                            }
                        }
                    }

                    val rv = holder.viewBinding.recyclerView
                    rv.apply {
                        // The layout manager is built from the RecyclerView's own context and made
                        // horizontal before the adapter is attached.
                        layoutManager = LinearLayoutManager(rv.context).apply {
                            orientation = RecyclerView.HORIZONTAL
                        }
                        this.adapter = adapter
                    }
                }
            }).onItemViewType { position, list ->
            when (list[position].viewType) {
                TITLE_TYPE -> TITLE_TYPE
                HISTORY_TYPE -> HISTORY_TYPE
                HOT_TYPE -> HOT_TYPE
                else -> {
                    // Any viewType other than the title, history and hot constants falls through
                    // to SUGGEST_TYPE. Such an item is bound as a suggestion strip built from its
                    // items list.
                    SUGGEST_TYPE
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; only suggestion-row clicks use it, through onSuggestItem.
     */
    fun setOnSearchItemListener(listener: onSearchItemListener) {
        onSearchItemListener = listener
    }
}
