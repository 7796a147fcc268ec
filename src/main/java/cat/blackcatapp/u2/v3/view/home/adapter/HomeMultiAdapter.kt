/*
 * Renders the home feed as a list of sections, where each HomeData holds a title and its novels. A
 * section is drawn either as a horizontal strip or as a vertical list inside one row. The init
 * block registers one create/bind pair per view type and a selector that maps each item's viewtype
 * field onto them. Every bind builds a fresh inner adapter over the section's items. Its taps are
 * routed, after the zoom animation, to the listener set by setOnSelectItemListener, which is read
 * at tap time.
 */
package cat.blackcatapp.u2.v3.view.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.domain.model.HomeData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.HomeHorizonViewHolder
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.HomeVerticalViewHolder
import com.chad.library.adapter4.BaseMultiItemAdapter

class HomeMultiAdapter :
    BaseMultiItemAdapter<HomeData>() {
    /**
     * Type keys passed to addItemType. They must match the values onItemViewType returns, or a
     * section has no registered holder.
     */
    companion object {
        const val HORIZONTAL_TYPE = 0
        const val VERTICAL_TYPE = 1
        const val TAG = "HomeMultiAdapter"
    }

    private var onHomeMultiItemListener: onHomeMultiItemListener? = null

    fun setOnSelectItemListener(onHomeMultiItemListener: onHomeMultiItemListener) {
        this.onHomeMultiItemListener = onHomeMultiItemListener
    }

    init {
        addItemType(HORIZONTAL_TYPE,
            object : OnMultiItemAdapterListener<HomeData, HomeHorizonViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): HomeHorizonViewHolder {
                    return HomeHorizonViewHolder(parent)
                }

                override fun onBind(
                    holder: HomeHorizonViewHolder,
                    position: Int,
                    item: HomeData?,
                ) {
                    if (item == null) return
                    holder.viewBinding.apply {
                        // A null name is shown as an empty string after going through convertCC.
                        emptyText.text = convertCC(context, item.name ?: "")
                        // Each bind creates a new inner adapter and layout manager, so a recycled
                        // holder never keeps the previous section's adapter.
                        val horizonAdapter = HorizontalAdapter()
                        horizonAdapter.submitList(item.items)
                        horizonAdapter.setOnItemClickListener { adapter, view, position ->
                            view.zoomAnimatorTime {
                                // This position belongs to the inner list. getItem reads from the
                                // list submitted just above and casts the result to NovelDto.
                                onHomeMultiItemListener?.onHomeMultiSelectItem(adapter.getItem(position) as NovelDto)
                            }
                        }
                        itemList.apply {
                            layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            adapter = horizonAdapter
                        }
                    }
                }

                // Full span makes the section fill a whole row when the RecyclerView uses a grid
                // or staggered layout.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            })
            .addItemType(VERTICAL_TYPE, object :
                OnMultiItemAdapterListener<HomeData, HomeVerticalViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): HomeVerticalViewHolder {
                    return HomeVerticalViewHolder(parent)
                }

                override fun onBind(
                    holder: HomeVerticalViewHolder,
                    position: Int,
                    item: HomeData?,
                ) {
                    // A null item returns early, as in the horizontal branch.
                    if (item == null) return

                    holder.viewBinding.apply {
                        valueText.text = convertCC(context, item.name ?: "")
                        val verticalAdapter = VerticalAdapter()
                        verticalAdapter.submitList(item.items)
                        verticalAdapter.setOnItemClickListener { adapter, view, position ->
                            view.zoomAnimatorTime {
                                // Vertical taps reach the same listener method as horizontal ones,
                                // so the receiver cannot tell which kind of section was tapped.
                                onHomeMultiItemListener?.onHomeMultiSelectItem(adapter.getItem(position) as NovelDto)
                            }
                        }
                        listView.apply {
                            layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.VERTICAL
                            }
                            adapter = verticalAdapter
                        }
                    }
                }

                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            })
            .onItemViewType { position, list ->
                if (list[position].viewtype == 0) {
                    HORIZONTAL_TYPE
                } else VERTICAL_TYPE
            }
    }
}
