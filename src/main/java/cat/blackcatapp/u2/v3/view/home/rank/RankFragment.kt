/*
 * Shows ranked novels under two rows of tabs: rank categories on top and the types within the
 * selected category below. The view model's firstType data builds the top row, whose selected
 * entry builds the lower row and triggers the first fetch; categorySub results fill the list.
 * PageInfo holds the requested category, type and page plus the last page shown, and is reset on
 * every tab change. Scrolling to the end requests the next page until the reported total is
 * reached.
 */
package cat.blackcatapp.u2.v3.view.home.rank

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.domain.model.CategoryInsideData
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.home.adapter.RankAdapter

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import app.binding.TabbedRecyclerBinding

@AndroidEntryPoint
class RankFragment : Hilt_RankFragment<RankViewModel, TabbedRecyclerBinding>() {
    /**
     * Tracks pagination for the current category and type; page is the page requested, loadedPage
     * the last one rendered, so they differ only while a fetch is pending.
     */
    class PageInfo {
        var category = ""
        var type = ""
        var page = 1
        var loadedPage = 0
        fun loadedPage(page: Int) {
            loadedPage = page
        }

        val isFirstPage: Boolean
            get() = page == 1

        fun nextPage() {
            ++page
        }

        /**
         * Back to page 1 with nothing loaded, so the next result is treated as a fresh first page.
         */
        fun reset() {
            category = ""
            type = ""
            page = 1
            loadedPage = 0
        }
    }

    override val mViewModel by viewModels<RankViewModel>()
    private val pageInfo = PageInfo() // 页面信息
    private lateinit var quickAdapterHelper: QuickAdapterHelper
    private val rankAdapter = RankAdapter()

    /**
     * Label for a lower tab; getValue throws if the type has no entry in the local config.
     */
    private fun getTabName(type: String): String {
        return ConfigLocal.data.types.getValue(type).text
    }

    private fun initAdapter() {
        quickAdapterHelper = QuickAdapterHelper.Builder(rankAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // The page is advanced before fetching, so the observer sees a page above 1 and
                // appends instead of replacing.
                override fun onLoad() {
                    pageInfo.nextPage()
                    mViewModel.fetchCategorySub(
                        pageInfo.category,
                        pageInfo.type,
                        pageInfo.page
                    )
                }

                override fun onFailRetry() {}
            })
            .build()
        mViewBinding.list.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        val layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.list.adapter = quickAdapterHelper.adapter
        mViewBinding.list.layoutManager = layoutManager
        rankAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Items are cast to NovelDto; the novel id goes to the detail screen under the novelId
            // key.
            val bundle = bundleOf("novelId" to (item as NovelDto).novelId)
            view.zoomAnimatorTime {
                findNavController().navigate(R.id.action_rankFragment_to_detail, bundle)
            }
        }
    }

    private fun initFirstTab(types: List<CategoryInsideData>) {
        // Clearing tabs and listeners lets this rerun on each firstType emission without stacking
        // handlers; the listener is attached after the loop, so selecting here fires nothing.
        mViewBinding.tabs.removeAllTabs()
        mViewBinding.tabs.clearOnTabSelectedListeners()
        for (i in types.indices) {
            mViewBinding.tabs.addTab(mViewBinding.tabs.newTab().setText(types[i].text))
            if (types[i].isSelected) {
                mViewBinding.tabs.getTabAt(i)?.select()
                initSecondTab(types[i].slug, types[i].types)
            }
        }
        mViewBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Clears the remembered lower type and pagination so the next lower row starts on
                // its first type at page 1.
                mViewModel.rankTypeSec.set("")
                pageInfo.reset()
                mViewModel.changedRankType(types[tab.position].slug)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initSecondTab(slug: String, types: List<String>) {
        mViewBinding.secondaryTabs.removeAllTabs()
        mViewBinding.secondaryTabs.clearOnTabSelectedListeners()
        pageInfo.category = slug
        // A remembered lower type wins; otherwise the first type is used, so types must not be
        // empty.
        pageInfo.type =
            if (!mViewModel.rankTypeSec.get().isNullOrEmpty()) mViewModel.rankTypeSec.get()!! else types.first()
        for (i in types.indices) {
            mViewBinding.secondaryTabs.addTab(
                mViewBinding.secondaryTabs.newTab().setText(getTabName(types[i]))
            )
            if (pageInfo.type == types[i]) {
                mViewBinding.secondaryTabs.getTabAt(i)?.select()
            }
        }
        // Fetches only at page 1; if pageInfo sits on page 3 when the row is rebuilt, nothing is
        // refetched.
        if (pageInfo.isFirstPage) { // 没换一个tab 分类 页面信息变化 加载一次
            mViewModel.fetchCategorySub(
                pageInfo.category,
                pageInfo.type,
                pageInfo.page
            )
        }

        mViewBinding.secondaryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reset, then refill category and type, so the fetch below asks for page 1 of the
                // chosen type, which is also remembered in rankTypeSec.
                pageInfo.reset()
                pageInfo.category = slug
                pageInfo.type = types[tab.position]
                mViewModel.rankTypeSec.set(types[tab.position])

                // 手动调用 换下面内容
                mViewModel.fetchCategorySub(
                    pageInfo.category,
                    pageInfo.type,
                    pageInfo.page
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun observe() {
        mViewModel.firstType.observe(viewLifecycleOwner) { category -> initFirstTab(category) }
        mViewModel.categorySub.observe(viewLifecycleOwner, {
            // 防止tab改变，重复加载上一次pageInfo
            if (pageInfo.loadedPage == pageInfo.page) {
                return@observe
            }
            val data = it.data.items
            val totalPages = it.data.totalPages

            if (pageInfo.isFirstPage) {
                rankAdapter.submitList(data)
            } else {
                rankAdapter.addAll(data)
            }
            // With totalPages 3, pages 1 and 2 leave more to load; page 3 marks the end, so no
            // further onLoad fires.
            if (pageInfo.page >= totalPages) {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
            }

            pageInfo.loadedPage(pageInfo.page)
        })
    }

    /**
     * Drops pagination and the lower-tab choice and returns to the first configured rank; first
     * throws if that list is empty.
     */
    internal fun clearRankState() {
        pageInfo.reset()
        mViewModel.rankTypeSec.set("")
        mViewModel.changedRankType(ConfigLocal.data.rank.first().slug)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.header.label.text = getString(R.string.toolbar_rank)

        mViewBinding.header.icon.setOnClickListener {
            it.zoomAnimatorTime {
                // State is cleared before leaving, so the next visit opens on the first rank.
                clearRankState()
                findNavController().navigateUp()
            }
        }
        // initAdapter must come before observe, because the categorySub callback writes
        // quickAdapterHelper's trailing state.
        initAdapter()
        observe()
    }

    override fun getViewBinding(): TabbedRecyclerBinding {
        return TabbedRecyclerBinding.inflate(layoutInflater)
    }
}
