/*
 * Binds the novel detail screen's list. A SUMMARY_TYPE row fills one DetailSummaryViewHolder with
 * the novel's cover, counts, status, favourite and notification labels, hashtags and description.
 * Every other row becomes a HomeHorizonViewHolder holding a horizontal list of related novels.
 * onItemViewType picks each row's type from its viewType. Taps in the nested hashtag and
 * related-novel lists run through zoomAnimatorTime and then reach the one OnSummaryItemListener
 * set by setOnSelectItemListener, so taps do nothing until that listener is set. One
 * HashTagAdapter instance is shared by every summary row that gets bound.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.model.DetailSummaryMultiData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.getCategoryText
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.timeToString
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.detail.adapter.viewholder.DetailSummaryViewHolder
import cat.blackcatapp.u2.v3.view.home.adapter.HorizontalAdapter
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.HomeHorizonViewHolder
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.bumptech.glide.Glide

class DetailSummaryAdapter : BaseMultiItemAdapter<DetailSummaryMultiData>() {

    /**
     * Each constant is both the viewType stored on DetailSummaryMultiData and the key given to
     * addItemType, so the two must stay equal.
     */
    companion object {
        const val SUMMARY_TYPE = 100
        const val RELATIVE_TYPE = 101
    }

    /**
     * Created on the first summary bind and reused on every later one. Each bind resubmits its
     * list and replaces its click listener, so it always reflects the summary row bound last.
     */
    private val hashTagAdapter: HashTagAdapter by lazy {
        HashTagAdapter()
    }

    /**
     * Callbacks the hosting screen implements to receive taps from the nested hashtag and
     * related-novel lists.
     */
    interface OnSummaryItemListener {
        fun openHashTagDialog()

        fun onSelectHashTag(hashTag: String)

        fun onSelectItem(novel: NovelDto)
    }

    /**
     * Null until setOnSelectItemListener is called; every callback goes through a safe call, so
     * taps before then are ignored.
     */
    private var onSummaryItemListener: OnSummaryItemListener? = null

    fun setOnSelectItemListener(onSelectItemListener: OnSummaryItemListener) {
        this.onSummaryItemListener = onSelectItemListener
    }

    /**
     * Read only inside onBind, so a change shows only after the summary row is rebound. When true,
     * the author label gets the theme_user_text colour and the shape_author_false background.
     */
    var fromAuthor = false
    init {
        addItemType(SUMMARY_TYPE, object : OnMultiItemAdapterListener<DetailSummaryMultiData, DetailSummaryViewHolder> {
            @SuppressLint("SetTextI18n")
            override fun onBind(holder: DetailSummaryViewHolder, position: Int, item: DetailSummaryMultiData?) {
                // NullCheck
                item ?: return
                // Both null checks return before any view is touched, so a row without a
                // novelEntity keeps whatever it showed when last bound.
                val detailData = item.novelEntity ?: return
                // Glide loads the thumbnail into the cover image using the adapter's context.
                val requestManager = Glide.with(context)
                requestManager.load(detailData.thumbnail).into(holder.viewBinding.image)
                val tvStatus = holder.viewBinding.statusText
                val note = detailData.note

                // 小說狀態
                if (detailData.isFinished) {
                    tvStatus.show()
                } else {
                    if (note.isNullOrEmpty()) {
                        tvStatus.hide()
                    } else {
                        tvStatus.show()
                    }
                }


                // Text and colour follow the note, not isFinished. A null or empty note gives 完結
                // in the dark lime colour, and any other note shows itself in the lighter lime
                // colour, so a finished novel that has a note shows the note instead of 完結.
                tvStatus.text = convertCC(tvStatus.context, if (note.isNullOrEmpty()) "完結" else detailData.note ?: "")
                tvStatus.setTextColor(
                    if (note.isNullOrEmpty()) {
                        ContextCompat.getColor(tvStatus.context, R.color.dark_resource_lime_green_text)
                    } else {
                        ContextCompat.getColor(tvStatus.context, R.color.resource_lime_green_text)
                    },
                )

                // 名稱
                val tvTitle = holder.viewBinding.titleText
                tvTitle.text = convertCC(context, detailData.title)

                // 分類
                val tvCategory = holder.viewBinding.subtitleText

                // first() throws NoSuchElementException when categories is empty, so at least one
                // category is required here, and only the first is shown.
                tvCategory.text = convertCC(context, "分類：" + getCategoryText(detailData.categories.first()))

                // 作者
                val tvAuthor = holder.viewBinding.authorText
                tvAuthor.text = detailData.author

                // 依fromAuthor切換作者文字顏色
                tvAuthor.setTextColor(
                    if (fromAuthor) {
                        ContextCompat.getColor(tvAuthor.context, R.color.theme_user_text)
                    } else {
                        ContextCompat.getColor(tvAuthor.context, R.color.resource_lime_green_text)
                    },
                )

                // 作者不為空時才加入底
                holder.viewBinding.authorText.background = if (fromAuthor) {
                    ContextCompat.getDrawable(tvAuthor.context, R.drawable.shape_author_false)
                } else {
                    if (detailData.author.isNotEmpty()) {
                        ContextCompat.getDrawable(tvAuthor.context, R.drawable.shape_author_true)
                    } else {
                        null
                    }
                }

                // 總觀看數
                val tvPageView = holder.viewBinding.timeText
                // The total is concatenated straight into the label, so a total of 1200 reads
                // 瀏覽：1200 before convertCC is applied.
                tvPageView.text = convertCC(context, "瀏覽：" + detailData.pageview.total)

                // 收藏數
                val tvFavoriteNum = holder.viewBinding.priceText
                tvFavoriteNum.text = convertCC(context, "收藏：" + detailData.count.favorite)

                // 章節數
                val tvChapterNum = holder.viewBinding.ratingText
                tvChapterNum.text = convertCC(context, "章節：" + detailData.totalChapterCount + "章")

                // 更新時間
                val tvUpdateTime = holder.viewBinding.dateText
                val timeStr = timeToString(detailData.date)
                tvUpdateTime.text = convertCC(context, "更新：" + timeStr)

                // 是否收藏
                val tvFavorite = holder.viewBinding.tagText
                if (detailData.isFavorite) {
                    tvFavorite.text = "已收藏"
                    tvFavorite.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(tvFavorite.context, R.drawable.ic_favorite_true),
                        null,
                        null,
                        null,
                    )
                } else {
                    tvFavorite.text = "加入收藏"
                    tvFavorite.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(tvFavorite.context, R.drawable.ic_favorite_false),
                        null,
                        null,
                        null,
                    )
                }

                // 是否開啟通知
                val tvNotification = holder.viewBinding.detailText
                if (detailData.isNotification) {
                    tvNotification.text = "通知開啟"
                    tvNotification.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(tvNotification.context, R.drawable.ic_resource_ads_click),
                        null,
                        null,
                        null,
                    )
                } else {
                    tvNotification.text = "通知關閉"
                    tvNotification.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(tvNotification.context, R.drawable.ic_resource_ads_click_off),
                        null,
                        null,
                        null,
                    )
                }

                // 上次閱讀章節，沒有時顯示開始閱讀
                val btnLastRead = holder.viewBinding.noteText
                // Only an explicit MODE_NIGHT_YES default counts as night here; follow-system or
                // unset modes take the light drawable and colour.
                btnLastRead.background = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                    ContextCompat.getDrawable(btnLastRead.context, R.drawable.ic_resource_chat_favorite)
                } else {
                    ContextCompat.getDrawable(btnLastRead.context, R.drawable.ic_resource_star_action_favorite)
                }
                // let is called without a safe call, so it also runs on null, and a null or empty
                // chapter name both fall back to 開始閱讀.
                btnLastRead.text = detailData.lastReadData?.curChapterName.let {
                    if (it.isNullOrEmpty()) {
                        "開始閱讀"
                    } else {
                        detailData.lastReadData?.curChapterName
                    }
                }
                btnLastRead.setTextColor(
                    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                        ContextCompat.getColor(btnLastRead.context, R.color.last_read_text_night)
                    } else {
                        ContextCompat.getColor(btnLastRead.context, R.color.dark_resource_lime_green_text)
                    },
                )

                // hashtag部分
                hashTagAdapter.submitList(detailData.hashtag)
                val hashTagRv = holder.viewBinding.recyclerView
                hashTagRv.apply {
                    layoutManager = LinearLayoutManager(context).also { manager ->
                        manager.orientation = LinearLayoutManager.HORIZONTAL
                    }
                    adapter = hashTagAdapter
                }

                // 點擊hash tag，點最後一個時開啟hashtag對話框
                hashTagAdapter.setOnItemClickListener { adapter, view, position ->
                    val hashTag = adapter.getItem(position) as String
                    view.zoomAnimatorTime {
                        if (position == adapter.items.lastIndex) {
                            onSummaryItemListener?.openHashTagDialog()
                        } else {
                            onSummaryItemListener?.onSelectHashTag(hashTag)
                        }
                    }
                }

                // 敘述部分
                val tvDescription = holder.viewBinding.summaryText
                tvDescription.text = convertCC(context, detailData.description)
            }

            // Only the view holder is built here; all content is filled in onBind.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DetailSummaryViewHolder {
                return DetailSummaryViewHolder(parent)
            }
        }).addItemType(RELATIVE_TYPE, object : OnMultiItemAdapterListener<DetailSummaryMultiData, HomeHorizonViewHolder> {
            override fun onBind(holder: HomeHorizonViewHolder, position: Int, item: DetailSummaryMultiData?) {
                // NullCheck
                item ?: return

                // 設定標題
                holder.viewBinding.emptyText.text = item.name

                // 推薦部分的小說
                val rvRelativeNovel = holder.viewBinding.itemList

                // Adapter -> 點選事件 -> Recycler顯示小說列表
                val relativeAdapter = HorizontalAdapter()
                // A new HorizontalAdapter is made on every bind, so the related list and its click
                // listener belong only to this row's novelEntityList.
                relativeAdapter.submitList(item.novelEntityList)

                relativeAdapter.setOnItemClickListener { adapter, view, position ->
                    view.zoomAnimatorTime {
                        // The tapped item is cast to NovelDto before it is handed to onSelectItem,
                        // so any other item type in the list would throw ClassCastException.
                        onSummaryItemListener?.onSelectItem(adapter.getItem(position) as NovelDto)
                    }
                }
                rvRelativeNovel.apply {
                    layoutManager = LinearLayoutManager(context).also { manager ->
                        manager.orientation = LinearLayoutManager.HORIZONTAL
                    }
                    adapter = relativeAdapter
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HomeHorizonViewHolder {
                return HomeHorizonViewHolder(parent)
            }
        }).onItemViewType { position, list ->
            when (list[position].viewType) {
                SUMMARY_TYPE -> SUMMARY_TYPE
                else -> RELATIVE_TYPE
            }
        }
    }
}
