/*
 * Pages the "new" category from NovelService for Paging, keyed by a 1-based page number. Any
 * exception becomes LoadResult.Error rather than escaping load.
 */
package cat.blackcatapp.u2.v3.view.home.newbook

import androidx.paging.PagingSource
import androidx.paging.PagingState
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.data.remote.dto.NovelDto

class NewBookPageSource(val novelService: NovelService) : PagingSource<Int, NovelDto>() {
  override suspend fun load(params: LoadParams<Int>) = try {
    // The first load has no key, so it starts at page 1.
    val page = params.key ?: 1
    val dto = novelService.fetchCategorySubData("new", "", page)
    // There is no previous page before page 1. The next key is the response's next value only
    // while page is below totalPages, so page 3 of 3 ends paging.
    LoadResult.Page(
      data = dto.data.items,
      prevKey = if (page == 1) null else (page - 1),
      nextKey = if (page < dto.data.totalPages) dto.data.next else null
    )
  } catch (e: Exception) {
    LoadResult.Error(e)
  }
  
  /**
   * Refresh reloads the page nearest the anchor: its prevKey plus 1, or nextKey minus 1 on page 1.
   * With no anchor this returns null, so load restarts at 1.
   */
  override fun getRefreshKey(state: PagingState<Int, NovelDto>) =
    state.anchorPosition?.let { pos ->
      state.closestPageToPosition(pos)?.let { page -> page.prevKey?.let { it + 1 } ?: page.nextKey?.let { it - 1 } }
    }
}
