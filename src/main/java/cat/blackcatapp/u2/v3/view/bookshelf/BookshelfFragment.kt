/*
 * Shows the bookshelf as tabbed ViewPager2 pages and runs a shared edit mode for deleting selected
 * novels. initTab, run from onViewCreated, sets up the adapter, the tab titles and the toolbar and
 * delete buttons, and every page switch resets edit mode. openEditMode and closeEditMode reach
 * pages through editModeLruCache, which fetches each page from the adapter on first use. Pages
 * report their selection back through updateSelectedCount, and a confirmed delete goes to the view
 * model as a history or favorite removal, chosen by the current page's type.
 */
package cat.blackcatapp.u2.v3.view.bookshelf

import android.os.Bundle
import android.util.LruCache
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import cat.blackcatapp.u2.v3.data.local.Constants
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.loginDialog
import cat.blackcatapp.u2.v3.utils.removeDialog
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.BookshelfStateAdapter
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.EditMode
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.EditModeListener
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TabPagerBinding

@AndroidEntryPoint
class BookshelfFragment : Hilt_BookshelfFragment<BookshelfViewModel, TabPagerBinding>(), EditModeListener {
    /**
     * Scoped to this fragment, so it is the one its pages take as their parent's and they see its
     * bookshelfStatus.
     */
    override val mViewModel: BookshelfViewModel by viewModels()
    /**
     * Assigned in initTab; getEditMode and the cache's create both read it, so neither may run
     * before onViewCreated.
     */
    private lateinit var bookshelfStateAdapter: BookshelfStateAdapter

    override fun getViewBinding() = TabPagerBinding.inflate(layoutInflater)

    /**
     * Decides whether the toolbar toggle opens or closes edit mode; only openEditMode and
     * closeEditMode change it.
     */
    private var isEditMode = false

    // Edit-mode pages are created lazily from the adapter and cached
    private val editModeLruCache = object : LruCache<Int, EditMode>(2) {
        // LruCache calls this on a miss; the cast throws ClassCastException if the adapter's item
        // at that key does not implement EditMode. With capacity 2, adding a third key evicts the
        // least recently used page, and a later get calls create again.
        override fun create(key: Int): EditMode {
            return bookshelfStateAdapter.getItem(key) as EditMode
        }
    }

    /**
     * Resets the pages at keys 0 and 1, creating them through the cache if needed, then sets the
     * toolbar label back to edit, resets the delete counter to zero and hides the delete button.
     */
    fun closeEditMode() {
        repeat(2) {
            editModeLruCache[it].closeEditMode()
        }
        mViewBinding.toolbarBookshelf.tvEdit.text = "編輯"
        mViewBinding.tvDelete.text = "刪除(0)"
        mViewBinding.tvDelete.gone()
        isEditMode = false
    }

    /**
     * Maps the pager's current index to its EditMode; for example, currentItem 1 returns the
     * cached or newly fetched entry for key 1.
     */
    fun getEditMode(): EditMode = editModeLruCache[mViewBinding.vpBookshelf.currentItem]

    private fun initTab() {
        bookshelfStateAdapter = BookshelfStateAdapter(this)
        mViewBinding.vpBookshelf.adapter = bookshelfStateAdapter
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        mViewBinding.vpBookshelf.offscreenPageLimit = 3
        mViewBinding.vpBookshelf.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 2 has no edit toggle; any page selection closes edit mode, so a selection
                // never carries over to another tab.
                when (position) {
                    2 -> {
                        mViewBinding.toolbarBookshelf.tvEdit.hide()
                    }
                    else -> {
                        mViewBinding.toolbarBookshelf.tvEdit.show()
                    }
                }
                closeEditMode()
            }
        })
        TabLayoutMediator(mViewBinding.tabs, mViewBinding.vpBookshelf) { tab, position -> tab.text = convertCC(requireContext(), Constants.bookShelfTitles[position]) }.attach()

        mViewBinding.toolbarBookshelf.tvEdit.setOnClickListener {
            // Editing needs a logged-in user; otherwise a login dialog offers navigation to the
            // login screen and edit mode stays unchanged.
            if (!mViewModel.checkLogin()) {
                loginDialog(requireContext()) {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
                return@setOnClickListener
            }
            if (isEditMode) closeEditMode() else openEditMode()
        }

        mViewBinding.tvDelete.setOnClickListener { view ->
            view.zoomAnimatorTime {
                // Reads the selection before confirming; an empty selection shows a toast and
                // returns without opening the dialog.
                val selectData = getEditMode().selectData
                if (selectData.isEmpty()) {
                    requireContext().showToast("請先選取小說唷！")
                    return@zoomAnimatorTime
                }
                removeDialog(requireContext()) {
                    val editMode = getEditMode()
                    // History pages remove histories and favorite pages remove favorites; any
                    // other EditMode removes nothing, but edit mode still closes.
                    when (editMode) {
                        is BookShelfHisFragment -> {//歷史
                            mViewModel.removeHistories(selectData)
                        }
                        is BookShelfFavFragment -> {//收藏
                            mViewModel.removeFavorite(selectData)
                        }
                    }
                    closeEditMode()
                }
            }
        }
    }

    private fun openEditMode() {
        val editMode = getEditMode()
        // Registers this fragment so the page can report its selection count back through
        // updateSelectedCount.
        editMode.setEditModeListener(this)
        editMode.openEditMode()
        mViewBinding.toolbarBookshelf.tvEdit.text = "取消"
        mViewBinding.tvDelete.show()
        isEditMode = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTab()
    }

    override fun updateSelectedCount(count: Int, currentPage: Int) {
        // Only the count is shown; currentPage is not used here.
        mViewBinding.tvDelete.text = "刪除($count)"
    }
}
