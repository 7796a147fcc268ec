/*
 * Binds a list of NovelDto into a recycler list with two row types: position 0 uses a title row
 * and every later position uses a result row filled from the novel. ItemViewTypeResolver picks the
 * type for each position, and addItemType links each type constant to the listener that creates
 * and binds its holder. The result row loads the thumbnail with Glide and passes every displayed
 * string through convertCC before setting it.
 */
package cat.blackcatapp.u2.v3.view.search.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.getCategoryText
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.timeToString
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.InterestTitleViewHolder
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchResultViewHolder

import com.chad.library.adapter4.BaseMultiItemAdapter

import com.bumptech.glide.Glide

class InterestAdapter :
    BaseMultiItemAdapter<NovelDto>() {
    init {
        addItemType(
            TITLE_TYPE,
            object : OnMultiItemAdapterListener<NovelDto, InterestTitleViewHolder> {
                // The title row binds no data, so the NovelDto at position 0 is never displayed;
                // only the holder's own layout shows.
                override fun onBind(holder: InterestTitleViewHolder, position: Int, item: NovelDto?) {

                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): InterestTitleViewHolder {
                    return InterestTitleViewHolder(parent)
                }

            })
            .addItemType(
                CONTENT_TYPE,
                object : OnMultiItemAdapterListener<NovelDto, SearchResultViewHolder> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): SearchResultViewHolder {
                        return SearchResultViewHolder(parent)
                    }

                    override fun onBind(holder: SearchResultViewHolder, position: Int, item: NovelDto?) {
                        // Null items bind nothing.
                        item?.let { novel ->
                            Glide.with(context)
                                .load(novel.thumbnail)
                                .into(holder.viewBinding.ivThumbnail)

                            holder.viewBinding.tvTitle.text = convertCC(context, novel.title)

                            holder.viewBinding.tvAuthor.text = convertCC(context, novel.author)

                            // Visibility: a finished novel always shows the state label, and an
                            // unfinished one shows it only when note has text. For example,
                            // isFinished=false with a null note hides it, while isFinished=false
                            // with note "X" shows it.
                            val state = holder.viewBinding.tvState
                            val note = novel.note

                            //检查是否连载中
                            if (novel.isFinished) {
                                state.show()
                            } else {
                                if (note.isNullOrEmpty()) {
                                    state.hide()
                                } else {
                                    state.show()
                                }
                            }

                            // Text and colour depend only on note, not on isFinished. An empty or
                            // null note gives the fixed label in R.color.b90000000, and any other
                            // note is shown as it is in R.color.orange. For example,
                            // isFinished=true with note "" shows the fixed label in the first
                            // colour.
                            state.text = convertCC(state.context, if (note.isNullOrEmpty()) "完結" else note)
                            state.setTextColor(
                                if (note.isNullOrEmpty()) {
                                    ContextCompat.getColor(
                                        state.context,
                                        R.color.b90000000
                                    )
                                } else {
                                    ContextCompat.getColor(
                                        state.context,
                                        R.color.orange
                                    )
                                }
                            )

                            holder.viewBinding.tvDate.text = convertCC(context, timeToString(novel.date))

                            holder.viewBinding.tvPageView.text = convertCC(context, "瀏覽：${novel.pageView.total}")

                            holder.viewBinding.tvFavorite.text = convertCC(context, "收藏：${novel.count.favorite}")

                            // Only the first category is labelled; when categories is empty,
                            // getCategoryText receives null.
                            holder.viewBinding.tvCategory.text = convertCC(context, "分類：${getCategoryText(novel.categories.firstOrNull())}")
                        }
                    }

                })
            .onItemViewType(ItemViewTypeResolver)
    }

    /**
     * Shared with ItemViewTypeResolver; each value must match the type registered through
     * addItemType above.
     */
    companion object{
        const val TITLE_TYPE = 100
        const val CONTENT_TYPE = 101
    }
}
