/*
 * Tests SearchViewModel over SearchRepositoryImpl, with an in-memory Room database and a local
 * server for each test instance. Every check waits on a LiveData through await with a predicate.
 * The rank list mixes row kinds by viewType, and history() reads the keys of the 101 rows as the
 * stored keyword history. After each test, the search filter is cleared and the database and
 * server are closed.
 */
package cat.blackcatapp.u2.v3.view.search

import androidx.room.Room
import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.domain.model.ConfigSearchInsideData
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.respository.SearchRepositoryImpl
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.NovelServer

/** The search screens' view model and repository against the local server. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    private val vm = SearchViewModel(
        SearchRepositoryImpl(db.novelDao(), NovelService.create(), AppPreferenceImpl(app), FirebaseAnalytics.getInstance())
    )

    @After
    fun tearDown() {
        // Resets the filter that filtersChangeTheQuerySent sets.
        vm.clearSearchFilter()
        db.close()
        server.stop()
    }

    /** Runs the main looper until [live] holds a value matching [ok]. */

    private fun history() = vm.searchRankData.value.orEmpty().filter { it.viewType == 101 }.map { it.key }

    @Test
    fun rankListAndSuggestionsComeFromTheServer() {
        // Waits until the type-103 row has arrived. The list must also hold type-102 rows with
        // keys, and exactly one type-103 row with items.
        val rank = await(vm.searchRankData) { list -> list.any { it.viewType == 103 } }
        assertTrue(rank.any { it.viewType == 102 && it.key.isNotEmpty() })
        assertTrue(rank.single { it.viewType == 103 }.items.isNotEmpty())
        assertTrue(await(vm.searchInterest).isNotEmpty())
        vm.fetchSearchAuto("貓")
        assertTrue("貓咪偵探事務所" in await(vm.searchAuto) { it.isNotEmpty() })
    }

    @Test
    fun keywordHistoryKeepsTheLatestFiveWithoutDuplicates() {
        // Each insert is awaited until its key heads the history, so the inserts don't overlap.
        // After a to f the history is f, e, d, c, b, with a dropped; inserting b again moves it to
        // the front without a duplicate, giving b, f, e, d, c.
        for (key in listOf("a", "b", "c", "d", "e", "f", "b")) {
            vm.insertKeyWord(key)
            await(vm.searchRankData) { history().firstOrNull() == key }
        }
        assertEquals(listOf("b", "f", "e", "d", "c"), await(vm.searchRankData) { history().size == 5 }.let { history() })
        vm.deleteSearchKeyWord("f")
        assertEquals(listOf("b", "e", "d", "c"), await(vm.searchRankData) { "f" !in history() }.let { history() })
    }

    @Test
    fun filtersChangeTheQuerySent() {
        // The fetch is issued inside also, before await starts waiting on searchResult; the
        // unfiltered results must include unfinished novels.
        val all = await(vm.searchResult.also { vm.fetchSearchResult("", 1) }).data.items
        assertTrue(all.any { !it.isFinished })
        // Picks filter group 1 and sets its choice, so the filter row at index 1 then shows that
        // choice's label.
        vm.changedFilterState(1)
        vm.changedFilterInsideData(ConfigSearchInsideData("finished", "已完結"))
        assertEquals("已完結", vm.searchFilter.value!![1].text)
        vm.fetchSearchResult("", 1)
        // Waits for a result set whose size differs from the unfiltered one, and every novel in it
        // must be finished.
        val finished = await(vm.searchResult) { it.data.items.size != all.size }.data.items
        assertTrue(finished.isNotEmpty() && finished.all { it.isFinished })
    }

    @Test
    fun resultsPageUntilTheLastPage() {
        vm.fetchSearchResult("", 1)
        val first = await(vm.searchResult)
        // The empty query has a single page on this server, so page 2 must come back empty; the
        // identity check waits for a new value rather than the first one.
        assertEquals(1, first.data.totalPages)
        vm.fetchSearchResult("", first.data.totalPages + 1)
        assertTrue(await(vm.searchResult) { it !== first }.data.items.isEmpty())
    }
}
