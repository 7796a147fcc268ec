/*
 * Drives search through the main activity against a local server. Pressing search with no keyword
 * shows a toast. A keyword navigates to the results screen and stays in its edit box. The results
 * list is laid out by hand so its rows and footer bind. The second test pops back and searches
 * again, checking that results from the first search don't remain.
 */
package cat.blackcatapp.u2.v3.view.search

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cat.blackcatapp.u2.Launch
import cat.blackcatapp.u2.Launch.Companion.settle
import cat.blackcatapp.u2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.NovelServer

/** The search screen hands its keyword to the results screen, whose list ends in the interest footer; each search shows its own results. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @Test
    fun keywordSearchesAndResultsEndInTheInterestFooter() {
        val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
        val main = Launch.runIntoMain()
        val nav = main.findNavController(R.id.nested_main_navigation_host)
        nav.navigate(R.id.search)
        settle()
        main.requireViewById<View>(R.id.tvSearch).performClick()
        settle()
        // An empty keyword only shows the toast; navigation to the results screen is checked only
        // after a keyword is entered.
        assertEquals(main.getString(R.string.search_toolbar_edt_empty), ShadowToast.getTextOfLatestToast())
        main.requireViewById<EditText>(R.id.edtSearch).setText("貓")
        main.requireViewById<View>(R.id.tvSearch).performClick()
        settle()
        assertEquals(R.id.searchResultFragment, nav.currentDestination!!.id)
        assertEquals("貓", main.requireViewById<EditText>(R.id.edtSearch).text.toString())
        val list = main.requireViewById<RecyclerView>(R.id.rvSearchResult)
        // Measured and laid out by hand to 1080 by 20000, so that every row, including the footer,
        // is bound before the texts and the end view are checked.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        settle()
        assertTrue(list.adapter!!.itemCount >= 2)
        // A result row must show this category text.
        assertTrue("分類：奇幻冒險" in Launch.texts(list))
        val end = main.requireViewById<View>(R.id.load_more_load_end_view)
        assertEquals(View.VISIBLE, end.visibility)
        assertTrue(main.requireViewById<RecyclerView>(R.id.rvInterest).adapter!!.itemCount > 0)
        server.stop()
    }

    @Test
    fun aLaterSearchShowsOnlyItsOwnResults() {
        val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
        val main = Launch.runIntoMain()
        val nav = main.findNavController(R.id.nested_main_navigation_host)
        nav.navigate(R.id.search)
        settle()
        fun search(key: String): Int {
            main.requireViewById<EditText>(R.id.edtSearch).setText(key)
            main.requireViewById<View>(R.id.tvSearch).performClick()
            settle()
            // adapters[0] is the first adapter inside the ConcatAdapter, so this counts only the
            // rows of that first adapter.
            return (main.requireViewById<RecyclerView>(R.id.rvSearchResult).adapter as ConcatAdapter).adapters[0].itemCount
        }
        assertTrue(search("雲中") > 0)
        // Pops back to the search screen, so the second search navigates to the results screen
        // again.
        nav.popBackStack()
        settle()
        // A keyword with no match must leave the first adapter with zero rows, not the earlier
        // results.
        assertEquals(0, search("無此小說"))
        server.stop()
    }
}
