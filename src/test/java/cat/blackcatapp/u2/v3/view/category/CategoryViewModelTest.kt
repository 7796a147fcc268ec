/*
 * Tests category browsing at two levels. The first is CategoryViewModel built on HomeTestEnv's
 * category and login repositories. The second is CategoryFragment reached through navigation in
 * the launched app. The chosen category is marked by isSelected flags on the category items, so
 * tearDown clears them in ConfigLocal. The last case swaps the arch task executor so a value
 * posted from the main thread is delivered at once.
 */
package cat.blackcatapp.u2.v3.view.category

import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ConcatAdapter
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
class CategoryViewModelTest {
    private val env = HomeTestEnv()

    @After
    fun tearDown() {
        // Clears every flag so a category chosen in one test is not already selected at the start
        // of the next.
        ConfigLocal.data.categories.forEach { it.isSelected = false }
        env.close()
    }

    @Test
    fun categoryTabsKeepTheChosenCategoryAcrossReloads() {
        val vm = CategoryViewModel(env.category, env.login)
        // Loading is reported from construction, before any reply has arrived.
        assertEquals(true, vm.isLoading.value)
        val first = await(vm.categoryType)!!
        // The first load selects the first category.
        assertEquals(first[0].slug, first.single { it.isSelected }.slug)
        vm.changedCategoryType(first[2].slug)
        // Reloading after changedCategoryType keeps the third category selected instead of
        // resetting to the first.
        vm.getCategoryFirstType()
        assertEquals(first[2].slug, await(vm.categoryType)!!.single { it.isSelected }.slug)
        // Page 1 of the third category's sub-list, sorted by new, must come back non-empty.
        vm.fetchCategorySub(first[2].slug, "new", 1)
        val page = await(vm.categorySub)!!.data
        assertEquals(1, page.current)
        assertEquals(true, page.items.isNotEmpty())
    }

    @Test
    fun everyVisitShowsTheTabsAndListOfTheChosenCategory() {
        val main = Launch.runIntoMain() as AppCompatActivity
        fun open(): CategoryFragment {
            main.findNavController(R.id.nested_main_navigation_host).navigate(R.id.action_home_to_category); settle()
            return Launch.shownFragment(main) as CategoryFragment
        }
        // Tab index 2 is chosen, then back navigation leaves the screen before it is opened again.
        open().mViewBinding.firstTabs.getTabAt(2)!!.select(); settle()
        main.onBackPressedDispatcher.onBackPressed(); settle()
        val again = open().mViewBinding
        assertEquals(2, again.firstTabs.selectedTabPosition)
        assertTrue(Launch.texts(again.recyclerView).isNotEmpty())
    }

    @Test
    fun aCategoryChosenBeforeTheFirstListArrivesShowsItsOwnList() {
        val main = Launch.runIntoMain() as AppCompatActivity
        main.findNavController(R.id.nested_main_navigation_host).navigate(R.id.action_home_to_category)
        // Runs the navigation transaction now, so the fragment exists without idling the main
        // looper, which would also deliver the pending first list.
        main.supportFragmentManager.findFragmentById(R.id.nested_main_navigation_host)!!.childFragmentManager.executePendingTransactions()
        val category = Launch.shownFragment(main) as CategoryFragment
        // The first category's list (one novel) arrives meanwhile and waits for the main looper.
        Thread.sleep(1000)
        // A posted list reaches the screen before the next reply, as when replies come far apart on a device.
        val default = DefaultTaskExecutor()
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = default.executeOnDiskIO(runnable)
            override fun isMainThread() = default.isMainThread
            // postToMainThread runs the runnable in place when already on the main thread. From
            // any other thread, it posts as the default executor does.
            override fun postToMainThread(runnable: Runnable) = if (isMainThread) runnable.run() else default.postToMainThread(runnable)
        })
        try {
            val tabs = category.mViewBinding.firstTabs
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "奇幻冒險" }.select()
            settle()
        } finally {
            // A null delegate returns ArchTaskExecutor to its default executor, and the finally
            // block does this even when the tab selection throws.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        // The first adapter holds the chosen category's three items, not the first category's
        // single novel.
        assertEquals(3, (category.mViewBinding.recyclerView.adapter as ConcatAdapter).adapters[0].itemCount)
    }
}
