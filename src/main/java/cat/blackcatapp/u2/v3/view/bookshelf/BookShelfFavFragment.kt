/*
 * Shows the user's favorite books as a paged list inside a parent bookshelf screen, sharing the
 * parent's view model. On view creation it either shows a login prompt or requests page 1, then
 * builds the list with a trailing load-more footer. Three observers drive it: the favorites list
 * feeds the adapter, each network page result decides whether more pages remain, and a successful
 * bookshelf status restarts paging from page 1. The parent controls edit mode through the EditMode
 * methods and must call setEditModeListener before any item is tapped in edit mode.
 */
package cat.blackcatapp.u2.v3.view.bookshelf

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import cat.blackcatapp.u2.v3.model.BookshelfData
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimator
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.BookShelfRvAdapter
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.EditMode
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.EditModeListener
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ListHeaderBinding

/**
 * 收藏頁面
 */
@AndroidEntryPoint
class BookShelfFavFragment :
    Hilt_BookShelfFavFragment<BookshelfViewModel, ListHeaderBinding>(),
    EditMode {
    /**
     * Scoped to the parent fragment, so this fragment shares one view model instance with the
     * parent and any sibling using the same scope.
     */
    override val mViewModel: BookshelfViewModel by viewModels({
        requireParentFragment()
    })

    internal val bookshelfRvAdapter by lazy {
        BookShelfRvAdapter().apply {
            // Enables the state view so the empty layout set in observe appears when the list has
            // no items.
            isStateViewEnable = true
        }
    }
    /**
     * Page counter starting at 1; nextPage runs before each load-more request and reset returns it
     * to 1 when the list is refreshed.
     */
    class PageInfo {
        var page  = 1

        fun isFirstPage(): Boolean {
            return page == 1
        }

        fun nextPage() {
            page += 1
        }

        fun reset() {
            this.page = 1
        }
    }
    private val pageInfo = PageInfo()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.viewLogin.titleText.setOnClickListener {
            it.zoomAnimatorTime {
                findNavController().navigate(R.id.action_global_loginFragment)
            }
        }
        initRv()
        observe()
    }

    override fun getViewBinding(): ListHeaderBinding = ListHeaderBinding.inflate(layoutInflater)

    private lateinit var quickAdapterHelper: QuickAdapterHelper
    private fun initRv() {
        // When not logged in, no request is made and the login prompt is shown instead.
        if(mViewModel.checkLogin()) {
            mViewBinding.viewLogin.container.gone()
            mViewModel.fetchFavoriteNetworkData(pageInfo.page)
        } else {
            mViewBinding.viewLogin.container.show()
        }
        mViewBinding.viewLogin.titleText.setOnClickListener {
            it.zoomAnimatorTime {
                findNavController().navigate(R.id.action_global_loginFragment)
            }
        }
        quickAdapterHelper =
            QuickAdapterHelper
                .Builder(bookshelfRvAdapter)
                .setTrailingLoadStateAdapter(
                    object : TrailingLoadStateAdapter.OnTrailingListener {
                        // Runs when the trailing footer asks for more data; the page advances
                        // before the request, so after page 1 this fetches page 2.
                        override fun onLoad() {
                            pageInfo.nextPage()
                            mViewModel.fetchFavoriteNetworkData(pageInfo.page)
                        }

                        override fun onFailRetry() = Unit
                    },
                ).build()

        mViewBinding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                ),
            )
            layoutManager =
                LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            adapter = quickAdapterHelper.adapter
        }
        bookshelfRvAdapter.setOnItemClickListener { adapter, view, position ->
            view.zoomAnimator {
                // The tap flips the selection first, then counts every selected item. With 100
                // already selected, a new tap makes the count 101, so the flip is undone and the
                // listener keeps seeing 100. Deselecting always lowers the count, so it always
                // passes.
                if (bookshelfRvAdapter.isEditMode()) {
                    val item = adapter.getItem(position) as BookshelfData
                    item.isSelected = !item.isSelected
                    val selectedCount = adapter.items.count { it.isSelected }
                    if (selectedCount <= 100) {
                        // editModeListener is lateinit, so this throws if setEditModeListener was
                        // never called.
                        editModeListener.updateSelectedCount(selectedCount, adapter.items.size)
                    } else {
                        // 超過選取上限時還原選取狀態
                        item.isSelected = !item.isSelected
                        requireContext().showToast("最多選取100筆資料唷！")
                    }
                    adapter.notifyItemChanged(position)
                } else {
                    val data = (adapter.getItem(position) as BookshelfData)
                    // The detail screen receives the book under the key "novelId".
                    val bundle = bundleOf("novelId" to data.novelEntity.novelId)
                    findNavController().navigate(R.id.action_global_detailFragment, bundle)

                }
            }
        }
    }

    private fun observe() {
        mViewModel.fetchFavoriteData().observe(viewLifecycleOwner) { result ->
            if(result.isEmpty()) {
                bookshelfRvAdapter.setEmptyViewLayout(requireContext(),R.layout.item_data_empty)
                bookshelfRvAdapter.submitList(null)
            } else {
                // Selections survive list updates: each new item is marked selected if an item
                // with the same novelId was selected before. Selections on books no longer in the
                // result are dropped.
                val currenList = bookshelfRvAdapter.items
                val selectList = currenList.filter { it.isSelected }

                val bookshelfListData = result.map {  entity->
                    BookshelfData(entity, selectList.any { select-> select.novelEntity.novelId == entity.novelId})

                }
                bookshelfRvAdapter.submitList(bookshelfListData)
            }
        }

        mViewModel.favoriteNetworkData.observe(viewLifecycleOwner) { result ->
            val totalPage = result.data.totalPages
            // NotLoading(true) marks the end of the list. With totalPages 3, reaching page 3 gives
            // 3 <= 3 and stops further loads, while page 2 leaves load-more active.
            quickAdapterHelper.trailingLoadState = LoadState.NotLoading(totalPage <= pageInfo.page)
        }

        mViewModel.bookshelfStatus.observe(viewLifecycleOwner) {
            if(it.isSuccess) {
                // Any successful bookshelf change reloads from the first page.
                reset()
            }
        }
    }


    /**
     * Paging starts again at page 1. Setting the trailing state to None clears the footer before
     * the new first-page request.
     */
    private fun reset() {
        pageInfo.reset()
        quickAdapterHelper.trailingLoadState = LoadState.None
        mViewModel.fetchFavoriteNetworkData(pageInfo.page)
    }

    override fun openEditMode() {
        bookshelfRvAdapter.openEditMode()
    }

    override fun closeEditMode() {
        bookshelfRvAdapter.closeEditMode()
    }

    /**
     * Returns the novelIds of all selected items in list order.
     */
    override fun getSelectData(): List<String> {
        val currenList = bookshelfRvAdapter.items
        val selectList = currenList.filter { it.isSelected }
        return selectList.map {
            it.novelEntity.novelId
        }
    }

    override fun isEditMode(): Boolean {
        return bookshelfRvAdapter.isEditMode()
    }

    companion object {
        const val TAG = "BookShelfFavFragment"
    }

    private lateinit var editModeListener: EditModeListener
    /**
     * Must be set before edit-mode taps, since the item click handler reports selection counts to
     * this listener.
     */
    override fun setEditModeListener(editModeListener: EditModeListener) {
        this.editModeListener = editModeListener
    }
}
