/*
 * Runs a search screen made of four lists: autocomplete suggestions, a filter group grid, that
 * group's options, and a paged result list with a load-more footer. Typing, picking a suggestion,
 * pressing the caption or choosing a filter option writes into the graph-scoped SearchViewModel
 * and asks it to fetch. LiveData observers then push the answers back into the adapters. PageInfo
 * tracks the page requested and the page last applied, and the result observer uses it to drop
 * repeated or stale answers. initRvResult must run before observe or fetchFirst, because it
 * creates quickAdapterHelper.
 */
package cat.blackcatapp.u2.v3.view.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerPanelsBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.hideKeyboard
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.search.adapter.OnLoadMoreItemListener
import cat.blackcatapp.u2.v3.view.search.adapter.SearchAutoAdapter
import cat.blackcatapp.u2.v3.view.search.adapter.SearchFilterAdapter
import cat.blackcatapp.u2.v3.view.search.adapter.SearchFilterSubAdapter
import cat.blackcatapp.u2.v3.view.search.adapter.SearchResultAdapter
import cat.blackcatapp.u2.v3.view.search.adapter.SearchResultCustomLoadMoreAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements OnLoadMoreItemListener so that novels shown inside the load-more footer can open the
 * detail screen.
 */
@AndroidEntryPoint
class SearchResultFragment :
    Hilt_SearchResultFragment<SearchViewModel, RecyclerPanelsBinding>(),
    OnLoadMoreItemListener {

    /**
     * Scoped to the search graph, so other fragments in that graph share this state and it
     * outlives this view.
     */
    override val mViewModel: SearchViewModel by navGraphViewModels(R.id.search) { defaultViewModelProviderFactory }

    override fun getViewBinding(): RecyclerPanelsBinding {
        return RecyclerPanelsBinding.inflate(layoutInflater)
    }

    private val searchAutoAdapter: SearchAutoAdapter by lazy { SearchAutoAdapter() }
    private val searchFilterAdapter: SearchFilterAdapter by lazy { SearchFilterAdapter() }
    private val searchFilterSubAdapter: SearchFilterSubAdapter by lazy { SearchFilterSubAdapter() }
    private val searchResultAdapter: SearchResultAdapter by lazy { SearchResultAdapter() }
    /**
     * Footer for the result list, attached through quickAdapterHelper; its onLoad asks for the
     * next page once the footer's state allows loading more.
     */
    private val loadMoreAdapter: SearchResultCustomLoadMoreAdapter by lazy {
        SearchResultCustomLoadMoreAdapter().apply {
            setOnSelectItemListener(this@SearchResultFragment)
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Advance first so the request asks for the new page. The query comes from
                    // keyWord, not the input text.
                    pageInfo.nextPage()
                    mViewModel.fetchSearchResult(
                        mViewModel.keyWord.get() ?: "",
                        pageInfo.page
                    )
                }

                override fun onFailRetry() {}
            })
        }
    }

    private lateinit var quickAdapterHelper: QuickAdapterHelper

    /**
     * Starts a search from page 1 by clearing the paging state, the old results, the footer state
     * and the suggestions, then saving the keyword. Does nothing when keyWord is null or empty.
     */
    private fun fetchFirst() {
        if (mViewModel.keyWord.get().isNullOrEmpty()) return
        pageInfo.reset()
        searchResultAdapter.submitList(null)
        quickAdapterHelper.trailingLoadState = LoadState.None
        mViewModel.clearSearchAuto()
        mViewModel.insertKeyWord(mViewModel.keyWord.get()!!)
        //fetch first data
        if (pageInfo.isFirstPage) {
            mViewModel.fetchSearchResult(mViewModel.keyWord.get() ?: "", pageInfo.page)
        }
    }

    private fun initRvAuto() {
        mViewBinding.firstList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAutoAdapter
            searchAutoAdapter.setOnItemClickListener { adapter, view, position ->
                view.zoomAnimatorTime {
                    // setText below fires afterTextChanged at once, while keyWord still holds the
                    // old value; the flag makes that callback skip fetching suggestions for the
                    // word that was just picked.
                    mViewModel.isAutoClick.set(true)
                    val selectKeyword = adapter.getItem(position) as String
                    mViewBinding.headerPanel.input.setText(selectKeyword)
                    mViewModel.keyWord.set(selectKeyword)
                    view.hideKeyboard()
                    searchAutoAdapter.submitList(null)
                    mViewBinding.firstList.hide()
                    mViewModel.isAutoClick.set(false)
                    fetchFirst()
                }
            }
        }
    }

    private fun initRvResult() {
        mViewBinding.secondList.run {
            // Filter groups are laid out four per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = searchFilterAdapter
            searchFilterAdapter.setOnItemClickListener { adapter, view, position ->
                view.zoomAnimatorTime {
                    val getFirstLevel = adapter.getItem(position)
                    val getFirstSecondLevel = getFirstLevel!!.options
                    // Tapping the group whose options are already open compares equal lists, so it
                    // collapses the option grid and passes -1 instead of a position.
                    if (searchFilterSubAdapter.items == getFirstSecondLevel) {
                        // reset
                        searchFilterAdapter.submitList(null)
                        mViewModel.changedFilterState(-1)
                        mViewBinding.thirdList.hide()
                        searchFilterSubAdapter.submitList(null)
                        return@zoomAnimatorTime
                    }
                    //refresh select item
                    searchFilterAdapter.submitList(null)
                    mViewModel.changedFilterState(position)
                    mViewBinding.thirdList.show()
                    searchFilterSubAdapter.submitList(getFirstSecondLevel)
                }
            }
        }
        mViewBinding.thirdList.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = searchFilterSubAdapter
            searchFilterSubAdapter.setOnItemClickListener { adapter, view, position ->
                view.zoomAnimatorTime {
                    // Single choice: every option is cleared before the tapped one is marked.
                    adapter.items.forEach { it.isSelected = false }
                    adapter.notifyDataSetChanged()
                    val getFirstSecondLevel = adapter.getItem(position)!!
                    getFirstSecondLevel.isSelected =
                        true
                    adapter.notifyItemChanged(position)
                    // Paging goes back to page 1 before the filter changes, so the next
                    // searchFilter emission makes its observer fetch page 1 and the list refills
                    // from the start.
                    pageInfo.reset()
                    searchResultAdapter.submitList(null)//clear old item list
                    quickAdapterHelper.trailingLoadState = LoadState.None
                    searchFilterAdapter.submitList(null)//reset filter grid layout
                    mViewModel.changedFilterInsideData(getFirstSecondLevel)
                    mViewBinding.thirdList.hide()
                    searchFilterSubAdapter.submitList(null)
                }
            }
        }
        // The helper wraps the result adapter with the footer. fourthList shows the combined
        // adapter, and trailingLoadState drives the footer.
        quickAdapterHelper = QuickAdapterHelper.Builder(searchResultAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter).build()
        mViewBinding.fourthList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = quickAdapterHelper.adapter
            // The novelId is read at tap time and handed to the detail screen under the "novelId"
            // key.
            searchResultAdapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position)
                val bundle = bundleOf(
                    "novelId" to data!!.novelId
                )
                view.zoomAnimatorTime {
                    findNavController().navigate(
                        R.id.action_searchResultFragment_to_detail,
                        bundle
                    )
                }
            }
        }
    }

    private fun initToolbar() {
        mViewBinding.headerPanel.icon.run {
            show()
            // Search state lives in the graph-scoped ViewModel, so the keyword, suggestions and
            // filters are cleared explicitly before leaving the graph.
            setOnClickListener {
                searchAutoAdapter.submitList(null)
                mViewBinding.firstList.hide()
                mViewModel.keyWord.set("")
                mViewModel.clearSearchAuto()
                mViewModel.clearSearchFilter()
                findNavController().popBackStack()
            }
        }
        mViewBinding.headerPanel.input.run {
            // The text is filled in before the watcher is added, so restoring it fetches no
            // suggestions.
            setText(mViewModel.keyWord.get())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Suggestions are fetched only for new, non-empty text outside a suggestion tap.
                // For example, with keyWord "cat", typing "cats" fetches for "cats", but deleting
                // back to "cat" fetches nothing.
                override fun afterTextChanged(s: Editable) {
                    val text = s.toString()
                    if (
                        text.isNotEmpty()
                        && text != mViewModel.keyWord.get()
                        && !mViewModel.isAutoClick.get()
                    ) {
                        mViewModel.fetchSearchAuto(text)
                    }
                }
            })
        }
        mViewBinding.headerPanel.caption.run {
            // The caption acts as the submit button. Empty input shows a toast and starts no
            // search.
            setOnClickListener { view ->
                view.hideKeyboard()
                view.zoomAnimatorTime {
                    val text = mViewBinding.headerPanel.input.text.toString()
                    if (text.isEmpty()) {
                        requireContext().showToast(getString(R.string.search_toolbar_edt_empty))
                        return@zoomAnimatorTime
                    }
                    mViewModel.keyWord.set(text)
                    searchAutoAdapter.submitList(null)
                    mViewBinding.firstList.hide()
                    fetchFirst()
                }
            }
        }
    }

    private fun observe() {
        mViewModel.themeDark.observe(viewLifecycleOwner) { tf ->
            searchFilterAdapter.checkThemeDark(tf)
            searchFilterSubAdapter.checkThemeDark(tf)
        }
        mViewModel.searchAuto.observe(viewLifecycleOwner) { data ->
            if (data.isNullOrEmpty()) {
                mViewBinding.firstList.hide()
                searchAutoAdapter.submitList(null)
                return@observe
            }
            mViewBinding.firstList.show()
            searchAutoAdapter.submitList(data)
        }
        // Each filter emission refreshes the group grid and, while paging is still on page 1,
        // requests page 1 for the current keyword.
        mViewModel.searchFilter.observe(viewLifecycleOwner) {
            searchFilterAdapter.submitList(it)
            if (pageInfo.isFirstPage) {
                mViewModel.fetchSearchResult(mViewModel.keyWord.get() ?: "", pageInfo.page)
            }
        }
        // A new fragment has applied no page yet; the answer the shared LiveData still holds then
        // belongs to the previous search and is skipped.
        val lastSearch = if (pageInfo.loadedPage == 0) mViewModel.searchResult.value else null
        mViewModel.searchResult.observe(viewLifecycleOwner) {
            // loadedPage equal to page means this page was already applied. For example, after
            // returning from the detail screen the LiveData re-delivers its last value to the new
            // view, and that value is ignored.
            if (pageInfo.loadedPage == pageInfo.page || it === lastSearch) return@observe
            val data = it.data.items
            val totalPage = it.data.totalPages
            // Page 1 replaces the list, and later pages are appended to it.
            if (pageInfo.isFirstPage) {
                searchResultAdapter.submitList(data)
            } else {
                searchResultAdapter.addAll(data)
            }
            // On page 3 of 3, or past it, the footer is told the end was reached and stops asking
            // for more. Otherwise it stays ready to load.
            if (pageInfo.page >= totalPage) {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
            }
            // Recording the applied page makes later re-deliveries of the same answer get skipped
            // by the check above.
            pageInfo.loadedPage(pageInfo.page)
        }
        mViewModel.searchInterest.observe(viewLifecycleOwner) {
            // The footer gets its own mutable copy of the interest list.
            loadMoreAdapter.setInterestData(it.toMutableList())
        }
    }

    /**
     * Footer items open the detail screen the same way result items do.
     */
    override fun onLoadMoreSelectItem(novelDto: NovelDto) {
        val bundle = bundleOf(
            "novelId" to novelDto.novelId
        )
        findNavController().navigate(R.id.action_searchResultFragment_to_detail, bundle)
    }

    /**
     * The init calls run in this order so that quickAdapterHelper exists before observe uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.insertKeyWord(mViewModel.keyWord.get()!!)
        initToolbar()
        initRvAuto()
        initRvResult()
        observe()
    }

    /**
     * PageInfo belongs to the fragment instance, not the ViewModel. It therefore survives view
     * recreation but starts fresh in a new fragment, which is why observe compares against
     * lastSearch.
     */
    private val pageInfo: PageInfo = PageInfo()

    /**
     * page is the page last requested, and loadedPage is the page whose results were last applied,
     * with 0 meaning none yet.
     */
    class PageInfo {
        var page = 1

        var loadedPage = 0

        val isFirstPage: Boolean
            get() = page == 1

        fun loadedPage(loadedPage: Int) {
            this.loadedPage = loadedPage
        }

        // Only page moves forward here. loadedPage lags until the answer arrives, so the
        // observer's page check lets that answer through.
        fun nextPage() {
            page++
        }

        // Both counters are reset together, so the first answer after a reset is never mistaken
        // for one already applied.
        fun reset() {
            page = 1
            loadedPage = 0
        }
    }
}
