/*
 * Checks RankViewModel's tab selection and ranked-list page, then opens the real RankFragment
 * twice to check what a second visit shows. Selection flags live on the shared
 * ConfigLocal.data.rank entries, so tearDown clears them before closing the environment.
 */
package cat.blackcatapp.u2.v3.view.home.rank

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import cat.blackcatapp.u2.Launch
import cat.blackcatapp.u2.Launch.Companion.settle
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.v3.view.home.HomeTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankViewModelTest {
    private val env = HomeTestEnv()

    @After
    fun tearDown() {
        // The selection is stored on shared objects, so it would otherwise carry into the next
        // test.
        ConfigLocal.data.rank.forEach { it.isSelected = false }
        env.close()
    }

    @Test
    fun rankTabsSelectOneRankAndListLoadsItsPage() {
        val vm = RankViewModel(env.category)
        // Three rank types; only the first is selected at the start.
        assertEquals(listOf(true, false, false), await(vm.firstType)!!.map { it.isSelected })
        vm.changedRankType("favorite")
        // Selecting "favorite" leaves it as the only selected slug.
        assertEquals(listOf("favorite"), vm.firstType.value!!.filter { it.isSelected }.map { it.slug })
        vm.fetchCategorySub("favorite", "week", 1)
        val page = await(vm.categorySub)!!.data
        // Page 1 of the weekly favourite rank is the only page and holds six novels.
        assertEquals(1, page.current)
        assertEquals(page.totalPages, 1)
        assertEquals(6, page.items.size)
    }

    @Test
    fun aSecondVisitShowsTheFirstRankSelectedWithItsListAlone() {
        val main = Launch.runIntoMain() as AppCompatActivity
        fun open(): RankFragment {
            main.findNavController(R.id.nested_main_navigation_host).navigate(R.id.action_homeFragment_to_rankFragment); settle()
            return Launch.shownFragment(main) as RankFragment
        }
        val first = open().mViewBinding
        // The texts are captured before another tab is selected. After going back and reopening,
        // the first tab is selected again and the list shows these same texts.
        val list = Launch.texts(first.list)
        first.tabs.getTabAt(2)!!.select(); settle()
        main.onBackPressedDispatcher.onBackPressed(); settle()
        val again = open().mViewBinding
        assertEquals(0, again.tabs.selectedTabPosition)
        assertTrue(list.isNotEmpty())
        assertEquals(list, Launch.texts(again.list))
    }
}
