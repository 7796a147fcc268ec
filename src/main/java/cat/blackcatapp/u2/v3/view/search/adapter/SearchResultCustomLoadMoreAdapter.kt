/*
 * Draws the trailing load-more footer under the search results. By LoadState it switches among
 * idle, loading, error and end views, and it also hosts a vertical list of suggested novels.
 * Suggestions reach one lazily created InterestAdapter through setInterestData, and that adapter
 * is reattached on every bind. Taps on suggestions reach the listener from setOnSelectItemListener
 * as NovelDto values.
 */
package cat.blackcatapp.u2.v3.view.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchCustomViewHolder
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class SearchResultCustomLoadMoreAdapter : TrailingLoadStateAdapter<SearchCustomViewHolder>() {

  /**
   * Stays null until setOnSelectItemListener is called, so the safe call below drops any earlier
   * taps.
   */
  private var onLoadMoreItemListener: OnLoadMoreItemListener? = null
  private val interestAdapter by lazy { InterestAdapter() }

  fun setInterestData(interestData: List<NovelDto>) {
    interestAdapter.submitList(interestData)
    // Forces the footer to rebind, which reattaches interestAdapter and reapplies the current
    // state views.
    notifyDataSetChanged()
  }

  fun setOnSelectItemListener(onSelectItemListener: OnLoadMoreItemListener) {
    onLoadMoreItemListener = onSelectItemListener
  }

  override fun onBindViewHolder(holder: SearchCustomViewHolder, loadState: LoadState) {

    holder.viewBinding.recyclerView.run {
      // Each bind creates a fresh LinearLayoutManager, while the same interestAdapter instance is
      // set every time.
      layoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.VERTICAL
      }

      adapter = interestAdapter.apply {
        // The listener is registered again on each bind. The tapped item is cast to NovelDto, the
        // type setInterestData submits.
        setOnItemClickListener { adapter, view, position ->
          view.zoomAnimatorTime {
            onLoadMoreItemListener?.onLoadMoreSelectItem(adapter.getItem(position) as NovelDto)
          }
        }
      }
    }

    // Every branch sets all four views and shows at most one. NotLoading shows the end view once
    // pagination is finished and the idle view otherwise.
    when (loadState) {
      is LoadState.NotLoading -> {
        if (loadState.endOfPaginationReached) {
          holder.viewBinding.idleView.visibility = View.GONE
          holder.viewBinding.loadingView.visibility = View.GONE
          holder.viewBinding.errorView.visibility = View.GONE
          holder.viewBinding.endView.visibility = View.VISIBLE
        } else {
          holder.viewBinding.idleView.visibility = View.VISIBLE
          holder.viewBinding.loadingView.visibility = View.GONE
          holder.viewBinding.errorView.visibility = View.GONE
          holder.viewBinding.endView.visibility = View.GONE
        }
      }

      is LoadState.Loading -> {
        holder.viewBinding.idleView.visibility = View.GONE
        holder.viewBinding.loadingView.visibility = View.VISIBLE
        holder.viewBinding.errorView.visibility = View.GONE
        holder.viewBinding.endView.visibility = View.GONE
      }

      is LoadState.Error -> {
        holder.viewBinding.idleView.visibility = View.GONE
        holder.viewBinding.loadingView.visibility = View.GONE
        holder.viewBinding.errorView.visibility = View.VISIBLE
        holder.viewBinding.endView.visibility = View.GONE
      }

      is LoadState.None -> {
        // None hides all four views.
        holder.viewBinding.idleView.visibility = View.GONE
        holder.viewBinding.loadingView.visibility = View.GONE
        holder.viewBinding.errorView.visibility = View.GONE
        holder.viewBinding.endView.visibility = View.GONE
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    loadState: LoadState
  ): SearchCustomViewHolder {
    return SearchCustomViewHolder(parent)
  }
}
