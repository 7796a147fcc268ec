package cat.blackcatapp.u2.v3.view.home.rank

import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.v3.view.home.HomeTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankViewModelTest {
    private val env = HomeTestEnv()

    @After
    fun tearDown() {
        ConfigLocal.data.rank.forEach { it.isSelected = false }
        env.close()
    }

    @Test
    fun rankTabsSelectOneRankAndListLoadsItsPage() {
        val vm = RankViewModel(env.category)
        assertEquals(listOf(true, false, false), await(vm.firstType)!!.map { it.isSelected })
        vm.changedRankType("favorite")
        assertEquals(listOf("favorite"), vm.firstType.value!!.filter { it.isSelected }.map { it.slug })
        vm.fetchCategorySub("favorite", "week", 1)
        val page = await(vm.categorySub)!!.data
        assertEquals(1, page.current)
        assertEquals(page.totalPages, 1)
        assertEquals(6, page.items.size)
    }
}
