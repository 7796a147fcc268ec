/*
 * Shows the bookshelf reading history as a paged list and lets the user pick entries in an edit
 * mode. The view model comes from the parent fragment and feeds three streams: the history list,
 * which refills the adapter while keeping earlier selections by novelId; network page results,
 * which set the trailing load footer; and bookshelf status, whose success restarts paging at page
 * 1. onViewCreated runs initRv before observe because the observers use quickAdapterHelper, which
 * initRv assigns. setEditModeListener must be called before any tap in edit mode, because the tap
 * handler reads that lateinit field.
 */
package cat.blackcatapp.u2.v3.view.bookshelf

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.BookshelfData
import cat.blackcatapp.u2.v3.utils.zoomAnimator
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.BookShelfRvAdapter
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.EditMode
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.EditModeListener
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookShelfHisFragment : Hilt_BookShelfHisFragment<BookshelfViewModel, ListBinding>(), EditMode {

    companion object {
        const val TAG = "BookShelfHisFragment"
    }
    /**
     * Page counter that starts at 1. nextPage runs before each trailing fetch, so the first
     * scroll-triggered load asks for page 2.
     */
    class PageInfo {
        var page = 1

        fun nextPage() {
            ++page
        }

        fun reset() {
            page = 1
        }

    }

    /**
     * The owner is the parent fragment, so this fragment and its parent share one view model
     * instance and its LiveData.
     */
    override val mViewModel by viewModels<BookshelfViewModel>(ownerProducer = { requireParentFragment() })


    override fun getViewBinding(): ListBinding =
        ListBinding.inflate(layoutInflater)

    private val bookshelfRvAdapter: BookShelfRvAdapter by lazy {
        BookShelfRvAdapter().apply {
            isStateViewEnable = true
        }
    }

    private val pageInfo = PageInfo()

    /**
     * Each read inflates a fresh view and starts its frame animation. It is read once, in initRv,
     * to show as the empty view while the first data loads.
     */
    private val loadDataView: View
        get() {
            val loadDataView =
                layoutInflater.inflate(R.layout.view_loading, mViewBinding.recyclerView, false)

            //加载动画
            val super_img = loadDataView.requireViewById<AppCompatImageView>(R.id.ivLoading)

            super_img.setBackgroundResource(R.drawable.shape_loading_light)
            val animation = super_img.background as AnimationDrawable
            animation.start()
            return loadDataView
        }

    private fun initRv() {
        // When the list nears its end, the trailing listener moves to the next page and then
        // requests it.
        quickAdapterHelper =
            QuickAdapterHelper.Builder(bookshelfRvAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        pageInfo.nextPage()
                        mViewModel.fetchHistoryNetworkData(pageInfo.page)
                    }

                    override fun onFailRetry() {

                    }

                })
                .build()
        val rv = mViewBinding.recyclerView
        rv.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        // The RecyclerView gets the helper's combined adapter, not bookshelfRvAdapter, so the
        // trailing load footer is drawn below the items.
        rv.adapter = quickAdapterHelper.adapter
        rv.layoutManager = layoutManager
        bookshelfRvAdapter.emptyView = loadDataView
        bookshelfRvAdapter.setOnItemClickListener { adapter, view, position ->
            view.zoomAnimator {
                // In edit mode a tap flips that item's selection and then recounts all items. For
                // example, 2 selected out of 5 is reported as (2, 5).
                if (bookshelfRvAdapter.isEditMode()){
                    val bookshelfData = adapter.getItem(position) as BookshelfData
                    bookshelfData.isSelected = !bookshelfData.isSelected
                    adapter.notifyItemChanged(position)
                    var selectCount = 0
                    for (it in adapter.items) {
                        if (it.isSelected){
                            selectCount++
                        }
                    }
                    editModeListener.updateSelectedCount(selectCount,adapter.items.size)
                }else{
                    // Outside edit mode a tap opens the detail screen and passes the item's
                    // novelId.
                    val bookshelfData = adapter.getItem(position) as BookshelfData
                    val bundle = bundleOf(
                        "novelId" to bookshelfData.novelEntity.novelId
                    )
                    findNavController().navigate(R.id.action_global_detailFragment,bundle)
                }

            }
        }
    }

    private fun observe() {
        mViewModel.fetchHistoryData().observe(viewLifecycleOwner){
            // An empty result replaces the loading view with the no-data layout and clears the
            // list.
            if (it.isEmpty()){
                bookshelfRvAdapter.setEmptyViewLayout(requireContext(), R.layout.item_data_empty)
                bookshelfRvAdapter.submitList(null)
                return@observe
            }
            // Collects the items selected before the refresh, so that selection survives the new
            // list.
            val list = bookshelfRvAdapter.items
            val selectList = mutableListOf<BookshelfData>()
            list.forEach { 
                if (it.isSelected) {
                    selectList.add(it)
                }
            }
            
            val dataList = mutableListOf<BookshelfData>()
            it.forEach {
                
                var isSelect = false
                if (selectList.isNotEmpty()){
                    // return@forEach only skips to the next selectBean and does not stop the loop.
                    // Once a match sets isSelect to true, later entries leave it true.
                    selectList.forEach {selectBean ->
                        if (selectBean.novelEntity.novelId == it.novelId) {
                            isSelect = true 
                            return@forEach
                        }
                    }
                }
                dataList.add(
                    BookshelfData(novelEntity = it,
                        isSelected = isSelect,   //保留选中状态
                    ))
            }
            bookshelfRvAdapter.submitList(dataList)

        }
        mViewModel.historyNetworkData.observe(viewLifecycleOwner) {
            // Runs only when checkLogin passes. For example, page 2 of 3 gives NotLoading(false),
            // so more can load, and page 3 of 3 gives NotLoading(true), so the end is reached.
            if (mViewModel.checkLogin()){
                val totalPage = it.data.totalPages

                if (pageInfo.page < totalPage) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                }
            }

        }
        mViewModel.bookshelfStatus.observe(viewLifecycleOwner){
            // A successful bookshelf change starts the history again from its first page.
            if (it.isSuccess) reset()
        }

    }

    /**
     * Sets the page back to 1 and the footer state to None, then requests page 1, so the next
     * trailing load asks for page 2.
     */
    private fun reset(){
        pageInfo.reset()
        quickAdapterHelper.trailingLoadState = LoadState.None
        mViewModel.fetchHistoryNetworkData(pageInfo.page)
    }

    private lateinit var quickAdapterHelper: QuickAdapterHelper



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()
        observe()
    }


    private lateinit var editModeListener: EditModeListener

    /**
     * Does nothing when edit mode is not on.
     */
    override fun closeEditMode() {
        if (!isEditMode()) return
        bookshelfRvAdapter.closeEditMode()
    }

    /**
     * Returns the novelIds of the selected items in list order. The list is empty when nothing is
     * selected.
     */
    override fun getSelectData(): List<String> {
        val list = bookshelfRvAdapter.items
        val selectList = mutableListOf<BookshelfData>()
        list.forEach {
            if (it.isSelected) {
                selectList.add(it)
            }
        }
        val stringList = mutableListOf<String>()
        selectList.forEach {
            stringList.add(it.novelEntity.novelId)
        }
        return stringList
    }

    override fun isEditMode(): Boolean = bookshelfRvAdapter.isEditMode()

    override fun openEditMode() {
        bookshelfRvAdapter.openEditMode()
    }

    /**
     * Must be called before the user taps an item in edit mode. Otherwise the lateinit field is
     * read before it is set.
     */
    override fun setEditModeListener(editModeListener: EditModeListener) {
        this.editModeListener = editModeListener
    }
}
