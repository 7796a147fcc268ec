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
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader

/**
 * Binds NovelEntity rows; every displayed string goes through convertCC before reaching a view.
 */
class SearchResultAdapter : BaseQuickAdapter<NovelEntity, SearchResultViewHolder>() {

  override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int, item: NovelEntity?) {

    // A null item skips all binding below.
    item?.run novel@{

      ImageLoader.with(context)
        .load(this.thumbnail)
        .into(holder.viewBinding.thumbnail)

      holder.viewBinding.run {
        // Labelled receiver needed: inside the binding's run, bare title and author resolve to the
        // views.
        title.text = context.convertCC(this@novel.title)
        author.text = context.convertCC(this@novel.author)

        // The note view appears when the novel is finished or has a non-empty note.
        if (isFinished || !note.isNullOrEmpty()) {
          noteView.show()
        } else {
          noteView.hide()
        }
      }

      holder.viewBinding.noteView.run {
        // A null or empty note falls back to "完結". It then shows in green; a real note uses
        // focusEditText.
        text = context.convertCC(note?.takeIf { it.isNotEmpty() } ?: "完結")
        setTextColor(
          if (note.isNullOrEmpty()) ContextCompat.getColor(context, R.color.green)
          else ContextCompat.getColor(context, R.color.focusEditText)
        )
      }

      holder.viewBinding.date.text = context.convertCC(this.date.timeToString())
      holder.viewBinding.pageview.text = context.convertCC("瀏覽：${this.pageview.total}")
      holder.viewBinding.favorite.text = context.convertCC("收藏：${this.count.favorite}")
      // Requires a non-empty categories list; first() throws otherwise.
      holder.viewBinding.category.text = context.convertCC("分類：${this.categories.first().getCategoryText()}")
    }
  }

  override fun onCreateViewHolder(
    context: Context,
    parent: ViewGroup,
    viewType: Int
  ): SearchResultViewHolder {
    return SearchResultViewHolder(parent)
  }
}
