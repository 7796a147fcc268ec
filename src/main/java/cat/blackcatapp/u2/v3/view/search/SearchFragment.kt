/*
 * Runs a search screen with three entry points: a toolbar input, a list of autocomplete
 * suggestions, and a flex-wrapped keyword ranking list. Typing in the input asks the view model
 * for suggestions. Tapping a suggestion, a ranked keyword or the caption stores the term in
 * keyWord and calls openSearchResult, which navigates to the result screen. The view model is
 * shared through the search graph, and its isAutoClick flag stops suggestion fetching while the
 * code itself writes into the input. onViewCreated sets up the toolbar and both lists before it
 * starts observing LiveData.
 */
package cat.blackcatapp.u2.v3.view.search

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentSearchBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.model.SearchRankData
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.hideKeyboard
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import cat.blackcatapp.u2.v3.view.search.adapter.SearchAutoAdapter
import cat.blackcatapp.u2.v3.view.search.adapter.SearchRankAdapter
import cat.blackcatapp.u2.v3.view.search.adapter.onSearchItemListener
import cat.blackcatapp.u2.v3.view.search.adapter.transformer.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchViewModel, FragmentSearchBinding>(),
    onSearchItemListener {
    companion object {
        const val TAG: String = "SearchFragment"
    }

    /**
     * Scoped to the search graph, so every destination in that graph shares this instance. It
     * lives as long as the graph stays on the back stack.
     */
    override val mViewModel: SearchViewModel by navGraphViewModels(R.id.search) { defaultViewModelProviderFactory }
    /**
     * Inflates the loading view used as the ranking adapter's state view. Passing rvRank as parent
     * without attaching gives it the list's layout params. The cast requires shape_loading_light
     * to be an AnimationDrawable, otherwise it throws ClassCastException.
     */
    private fun getLoadDataRankView(): View {
        val view = layoutInflater.inflate(R.layout.view_loading, mViewBinding.rvRank, false)
        view.findViewById<AppCompatImageView>(R.id.ivLoading)!!.apply {
            setBackgroundResource(R.drawable.shape_loading_light)
            (background as AnimationDrawable).start()
        }
        return view
    }

    /**
     * Created on first use in initRvRank. The fragment registers itself here as the listener, so
     * onSuggestItem receives the adapter's novel callbacks; isStateViewEnable turns on the loading
     * view assigned later.
     */
    private val searchRankAdapter by lazy {
        SearchRankAdapter().apply {
            isStateViewEnable = true
            setOnSearchItemListener(this@SearchFragment)
        }
    }
    private val searchAutoAdapter by lazy { SearchAutoAdapter() }

    private fun initRvAuto() {
        mViewBinding.rvAuto.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAutoAdapter
            // isAutoClick is set before setText, so the TextWatcher skips fetching for this
            // programmatic text, and it is reset only after the list is cleared. The input is
            // emptied again in openSearchResult, and the watcher ignores that empty text anyway.
            searchAutoAdapter.setOnItemClickListener { adapter, view, position ->
                view.zoomAnimatorTime {
                    mViewModel.isAutoClick.set(true)
                    val str = adapter.getItem(position) as String
                    mViewBinding.searchToolbar.input.setText(str)
                    mViewModel.keyWord.set(str)
                    view.hideKeyboard()
                    // Clearing the adapter, the list and the view model's suggestions together
                    // stops a later searchAuto emission from showing stale entries.
                    searchAutoAdapter.submitList(null)
                    mViewBinding.rvAuto.hide()
                    mViewModel.isAutoClick.set(false)
                    mViewModel.clearSearchAuto()
                    openSearchResult()
                }
            }
        }
    }

    private fun initRvRank() {
        // Row direction with wrapping lets keyword items flow onto new lines like tags, stretched
        // to the row height.
        val flexManage =
            FlexibleFlexboxLayoutManager(requireContext()).apply {
                setFlexDirection(FlexDirection.ROW)
                setFlexWrap(FlexWrap.WRAP)
                setAlignItems(AlignItems.STRETCH)
            }
        mViewBinding.rvRank.apply {
            layoutManager = flexManage
            adapter = searchRankAdapter
            searchRankAdapter.stateView = getLoadDataRankView()
        }
        searchRankAdapter.apply {
            this.setOnItemClickListener { adapter, view, i ->
                view.zoomAnimatorTime {
                    val data = adapter.getItem(i) as SearchRankData
                    // only these view types carry a clickable keyword
                    when (adapter.getItemViewType(i)) {
                        // Other view types ignore taps. Unlike the suggestion path, this path
                        // leaves the suggestion list untouched and hides the keyboard after
                        // navigating.
                        101, 102 -> {
                            mViewModel.isAutoClick.set(true)
                            mViewBinding.searchToolbar.input.setText(data.key)
                            mViewModel.keyWord.set(data.key)
                            openSearchResult()
                            view.hideKeyboard()
                            mViewModel.isAutoClick.set(false)
                        }
                    }
                }
            }
            this.addOnItemChildClickListener(R.id.imgDelete) { adapter, view, position ->
                view.zoomAnimatorTime {
                    // The !! throws if the adapter returns no item at this position. Deletion is
                    // left to the view model by key.
                    val item = (adapter.getItem(position) as SearchRankData?)!!
                    mViewModel.deleteSearchKeyWord(item.key)
                }
            }
        }
    }

    private fun initToolbar() {
        mViewBinding.searchToolbar.caption.setOnClickListener { view ->
            view.hideKeyboard()
            // The keyboard hides at once; the check runs after the animation. With empty input, a
            // toast is shown and nothing navigates. isAutoClick isn't needed here because the
            // input isn't written before openSearchResult clears it.
            view.zoomAnimatorTime {
                val et = mViewBinding.searchToolbar.input.text.toString()
                if (et.isEmpty()) {
                    requireContext().showToast(getString(R.string.search_toolbar_edt_empty))
                    return@zoomAnimatorTime
                }
                mViewModel.keyWord.set(et)
                mViewModel.clearSearchAuto()
                searchAutoAdapter.submitList(null)
                mViewBinding.rvAuto.hide()
                openSearchResult()
            }

        }
        mViewBinding.searchToolbar.input.apply {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        val input = s.toString()
                        // Fetches only for new, non-empty user text. Example: keyWord is "cat" and
                        // isAutoClick is false. Typing "cats" fetches; typing back to "cat" or
                        // clearing the field does not.
                        if (input.isNotEmpty() && input != mViewModel.keyWord.get() && !mViewModel.isAutoClick.get()) {
                            mViewModel.fetchSearchAuto(input)
                        }
                    }
                }
            )
        }
    }

    private fun observe() {
        mViewModel.searchAuto.observe(viewLifecycleOwner) {
            // Null and empty results both hide and empty the suggestion list; any other list shows
            // it.
            if (it.isNullOrEmpty()) {
                mViewBinding.rvAuto.hide()
                searchAutoAdapter.submitList(null)
                return@observe
            }
            mViewBinding.rvAuto.show()
            searchAutoAdapter.submitList(it)
        }
        mViewModel.searchRankData.observe(viewLifecycleOwner) {
            searchRankAdapter.submitList(it)
        }
    }

    internal fun openSearchResult() {
        // Clearing the input fires the TextWatcher, but empty text never triggers a fetch.
        mViewBinding.searchToolbar.input.setText("")
        findNavController().navigate(R.id.action_searchFragment_to_searchResultFragment)
    }

    override fun onSuggestItem(novelDto: NovelDto) {
        // The detail destination receives the id under the key "novelId".
        val bundle = bundleOf("novelId" to novelDto.novelId)
        findNavController().navigate(R.id.action_search_to_detail, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.checkThemeMode()
        mViewModel.firebaseAnalytics("搜尋曝光", "曝光")
        initToolbar()
        initRvAuto()
        initRvRank()
        // Observers attach last, after the adapters are bound. Because they use
        // viewLifecycleOwner, they stop when the view is destroyed.
        observe()
    }

    override fun getViewBinding(): FragmentSearchBinding {
        // Inflates without a parent; the base class is expected to use the returned binding as the
        // fragment's view.
        return FragmentSearchBinding.inflate(layoutInflater)
    }

}
