/*
 * Binds each NovelEntity search hit into a SearchResultViewHolder row. Glide loads the thumbnail,
 * and every shown string (title, author, state, date, views, favourites, category) passes through
 * convertCC with the adapter context before display. The adapter has a single view type.
 */
package cat.blackcatapp.u2.v3.view.search.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.NovelEntity
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.getCategoryText
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.timeToString
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchResultViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter

class SearchResultAdapter : BaseQuickAdapter<NovelEntity, SearchResultViewHolder>() {

  override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int, item: NovelEntity?) {

    // A null item binds nothing, so a recycled row keeps whatever it showed before.
    item?.run novel@{

      Glide.with(context)
        .load(this.thumbnail)
        .into(holder.viewBinding.ivThumbnail)

      holder.viewBinding.run {
        // Labelled receiver: inside the binding's run it names the novel's title and author.
        tvTitle.text = convertCC(context, this@novel.title)
        tvAuthor.text = convertCC(context, this@novel.author)

        // The state label appears for finished novels or when a note exists. Otherwise it is
        // hidden, but the block below still sets its text and colour.
        if (isFinished || !note.isNullOrEmpty()) {
          tvState.show()
        } else {
          tvState.hide()
        }
      }

      holder.viewBinding.tvState.run {
        // Shows the note when it is non-empty, otherwise the fixed 完結 label. Green marks only that
        // fallback: a note of "" with isFinished true gives a green 完結.
        text = convertCC(context, note?.takeIf { it.isNotEmpty() } ?: "完結")
        setTextColor(
          if (note.isNullOrEmpty()) ContextCompat.getColor(context, R.color.green)
          else ContextCompat.getColor(context, R.color.focusEditText)
        )
      }

      holder.viewBinding.tvDate.text = convertCC(context, timeToString(this.date))
      holder.viewBinding.tvPageView.text = convertCC(context, "瀏覽：${this.pageview.total}")
      holder.viewBinding.tvFavorite.text = convertCC(context, "收藏：${this.count.favorite}")
      // Only the first category is shown, and first() throws if categories is empty.
      holder.viewBinding.tvCategory.text = convertCC(context, "分類：${getCategoryText(this.categories.first())}")
    }
  }

  /**
   * Ignores viewType because every row uses the same holder.
   */
  override fun onCreateViewHolder(
    context: Context,
    parent: ViewGroup,
    viewType: Int
  ): SearchResultViewHolder {
    return SearchResultViewHolder(parent)
  }
}
