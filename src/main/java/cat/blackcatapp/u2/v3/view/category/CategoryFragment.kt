/*
 * Drives a category browser screen. Two rows of tabs pick a category slug and a type within it,
 * and a paged list of novels for that pair is fetched through the view model. CategoryPageInfo
 * holds the chosen category and type, the page last requested and the page last applied. Changing
 * either tab, or a change in login state, clears the list, resets that state and asks for page 1
 * again. Results from categorySub are checked against the requested page before they replace or
 * extend the list. initRv must run before observe, because the observers use quickAdapterHelper.
 */
package cat.blackcatapp.u2.v3.view.category

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.domain.model.CategoryInsideData
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.category.adapter.CategoryAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TabsContainerBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment<CategoryViewModel, TabsContainerBinding>() {

    companion object {
        const val TAG = "CategoryFragment"
    }

    override fun getViewBinding(): TabsContainerBinding =
        TabsContainerBinding.inflate(layoutInflater)

    /**
     * Scoped to the category graph, so state such as categoryTypeSec lasts while that graph is on the
     * back stack.
     */
    override val mViewModel: CategoryViewModel by navGraphViewModels(R.id.category) { defaultViewModelProviderFactory }

    /**
     * page is the page last requested and loadedPage is the last page whose result was shown, so
     * the two being equal means the current response was already handled. reset goes back to page
     * 1 with nothing loaded but keeps category and type.
     */
    class CategoryPageInfo {
        var loadedPage: Int = 0

        fun loadedPage(loadedPage: Int) {
            this.loadedPage = loadedPage
        }

        var page: Int = 1
        val isFirstPage get() = page == 1

        fun nextPage() {
            page += 1
        }

        var category: String = ""
        var type: String = ""

        fun reset() {
            page = 1
            loadedPage = 0
        }
    }

    private val pageInfo = CategoryPageInfo()
    /**
     * getValue throws if the key is missing, so every type slug sent by the server must exist in
     * ConfigLocal.data.types.
     */
    private fun getTabName(key: String): String {
        return ConfigLocal.data.types.getValue(key).text
    }

    /**
     * Old listeners are cleared and the new one is added only after the loop, so building the tabs
     * and selecting the saved tab do not trigger a reload. If no entry is marked isSelected, no
     * second row is built and nothing is fetched.
     */
    private fun initFirstTab(data: List<CategoryInsideData>) {
        mViewBinding.firstTabs.clearOnTabSelectedListeners()
        mViewBinding.firstTabs.removeAllTabs()
        for (index in data.indices) {
            mViewBinding.firstTabs.addTab(mViewBinding.firstTabs.newTab().setText(data[index].text))
            if (data[index].isSelected) {
                mViewBinding.firstTabs.getTabAt(index)?.select()
                initSecTab(data[index].slug, data[index].types)
            }
        }

        // Clearing categoryTypeSec makes initSecTab fall back to the first type of the new
        // category, and reset makes isFirstPage true, so initSecTab fetches page 1.
        mViewBinding.firstTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                categoryAdapter.submitList(null)
                quickAdapterHelper.trailingLoadState = LoadState.None
                mViewModel.categoryTypeSec.set("")
                pageInfo.reset()
                mViewModel.changedCategoryType(data[tab.position].slug)
                initSecTab(data[tab.position].slug, data[tab.position].types)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private val categoryAdapter by lazy { CategoryAdapter() }

    private lateinit var quickAdapterHelper: QuickAdapterHelper

    /**
     * The trailing loader moves page forward before fetching. For example, after page 2 is shown,
     * reaching the end of the list requests page 3 for the same category and type.
     */
    private fun initRv() {
        quickAdapterHelper = QuickAdapterHelper.Builder(categoryAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    pageInfo.nextPage()
                    mViewModel.fetchCategorySub(
                        pageInfo.category, pageInfo.type, pageInfo.page
                    )
                }

                override fun onFailRetry() {
                }
            })
            .build()

        with(mViewBinding.recyclerView) {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(), DividerItemDecoration.VERTICAL
                )
            )
            adapter = quickAdapterHelper.adapter
            layoutManager = LinearLayoutManager(requireContext())
                .also { it.orientation = LinearLayoutManager.VERTICAL }
        }
        // The novel id is passed to the detail screen, and navigation waits for the zoom animation
        // on the tapped row to finish.
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as NovelDto
            val bundle = bundleOf("novelId" to item.novelId)
            view.zoomAnimatorTime {
                findNavController().navigate(
                    R.id.action_category_to_detail, bundle
                )
            }
        }
    }

    /**
     * The type comes from categoryTypeSec when it is set, because that value outlives this view in
     * the graph-scoped view model, and otherwise from the first entry. types.first() throws on an
     * empty list. If pageInfo is already past page 1, no fetch is made here.
     */
    private fun initSecTab(category: String, types: List<String>) {
        mViewBinding.secondTabs.clearOnTabSelectedListeners()
        mViewBinding.secondTabs.removeAllTabs()
        pageInfo.category = category
        pageInfo.type =
            if (mViewModel.categoryTypeSec.get().isNullOrEmpty()) types.first() else mViewModel.categoryTypeSec.get()!!
        types.indices.forEach {
            mViewBinding.secondTabs.addTab(
                mViewBinding.secondTabs.newTab().setText(getTabName(types[it]))
            )
            if (pageInfo.type == types[it]) mViewBinding.secondTabs.getTabAt(it)?.select()
        }

        if (pageInfo.isFirstPage) {
            mViewModel.fetchCategorySub(
                pageInfo.category, pageInfo.type, pageInfo.page
            )
        }

        // A second-row switch keeps the category, stores the new type in the view model so it can
        // be restored later, and restarts from page 1.
        mViewBinding.secondTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                categoryAdapter.submitList(null)
                quickAdapterHelper.trailingLoadState = LoadState.None
                pageInfo.reset()
                pageInfo.category = category
                pageInfo.type = types[tab.position]
                mViewModel.categoryTypeSec.set(types[tab.position])
                mViewModel.fetchCategorySub(
                    pageInfo.category, pageInfo.type, pageInfo.page
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.loginData.collect {
                        // Reload the categories when the login state no longer matches
                        if (mViewModel.hasLogin.get() != (it?.name?.isNotEmpty() == true)) {
                            // hasLogin is refreshed first, so later emissions with the same login
                            // state pass the check and do not reload again.
                            mViewModel.hasLogin.set(mViewModel.checkLogin())
                            categoryAdapter.submitList(null)
                            quickAdapterHelper.trailingLoadState = LoadState.None
                            mViewModel.categoryTypeSec.set("")
                            pageInfo.reset()
                            mViewModel.getCategoryFirstType()
                        }
                    }
                }
            }
        }
        // setBackgroundResource returns Unit, so let reads the background back and casts it. The
        // animation is set up again on every emission and runs only while contentLayout is shown.
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            val drawable = mViewBinding.imageView.setBackgroundResource(R.drawable.animation_list)
                .let { mViewBinding.imageView.background } as AnimationDrawable
            if (it) {
                mViewBinding.contentLayout.show()
                drawable.start()
            } else {
                mViewBinding.contentLayout.gone()
                drawable.stop()
            }
        }
        mViewModel.categoryType.observe(viewLifecycleOwner) {
            initFirstTab(it)
        }
        mViewModel.categorySub.observe(viewLifecycleOwner) {
            // Skip pages already shown or results for a page other than the requested one
            if (pageInfo.loadedPage == pageInfo.page) {
                mViewModel.changedLoading()
                return@observe
            } else if (pageInfo.page != it.data.current) {
                mViewModel.changedLoading()
                return@observe
            }
            val dataList = it.data.items
            val totalPages = it.data.totalPages
            // A first page replaces the list and ends the full-screen loading state, while later
            // pages are appended under the trailing loader.
            if (pageInfo.isFirstPage) {
                mViewModel.changedLoading()
                categoryAdapter.submitList(dataList)
            } else {
                categoryAdapter.addAll(dataList)
            }
            // Pagination stops once the requested page reaches totalPages. For example, page 3 of
            // 3 marks the end, while page 2 of 3 leaves loading enabled.
            if (pageInfo.page >= totalPages) {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
            } else quickAdapterHelper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
            // Recording the applied page makes a repeated delivery of the same value skip. This
            // happens when LiveData hands its last value to a newly attached observer.
            pageInfo.loadedPage(pageInfo.page)
        }
    }

    /**
     * The header reuses the included layout with the category title and no icon.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.includedLayout.label.text = getString(R.string.menu_bottom_title_category)
        mViewBinding.includedLayout.icon.hide()
        initRv()
        observe()
    }
}
