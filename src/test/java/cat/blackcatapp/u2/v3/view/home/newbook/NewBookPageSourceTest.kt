/*
 * Loads pages from NewBookPageSource through a NovelService aimed at a local server, and checks
 * both the last page's next key and the key the source picks for a refresh.
 */
package cat.blackcatapp.u2.v3.view.home.newbook

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult.Page
import androidx.paging.PagingState
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.NovelServer

@RunWith(RobolectricTestRunner::class)
class NewBookPageSourceTest {
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    private val source = NewBookPageSource(NovelService.create())

    @After
    fun tearDown() = server.stop()

    /**
     * The refresh has load size 20 and no placeholders. The cast throws if load returns an error
     * instead of a page.
     */
    private fun load(key: Int?) = runBlocking { source.load(LoadParams.Refresh(key, 20, false)) as Page<Int, NovelDto> }

    @Test
    fun pagesStopAtTheLastPageAndRefreshLandsOnTheAnchorsPage() {
        val first = load(null)
        // generateSequence keeps loading each nextKey until one is null. The last page reached
        // must have a null nextKey.
        assertNull(generateSequence(first) { page -> page.nextKey?.let { load(it) } }.last().nextKey)

        // The first hand-made page has no previous key and next key 2; the second has previous key
        // 1 and next key 3. The first page takes positions 0 and 1, so anchor 2 is the second
        // page's first item. Its previous key 1 gives refresh key 2. first.data needs at least
        // four items.
        val pages = listOf(Page(first.data.take(2), null, 2), Page(first.data.drop(2).take(2), 1, 3))
        assertEquals(2, source.getRefreshKey(PagingState(pages, 2, PagingConfig(20), 0)))
    }
}
