/*
 * Lists a novel's bookmarks in a fragment that shares ReadViewModel with the rest of the read
 * navigation graph. On view creation it reads the novel id, sets up the list, starts observing,
 * then fetches bookmarks in the order the toggle picks. Tapping a row asks the view model to load
 * that chapter at the bookmarked paragraph, and the remove icon asks for confirmation in a dialog
 * before removing. A removal result refetches the list on success, shows its message and is then
 * cleared.
 */
package cat.blackcatapp.u2.v3.view.read

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SettingsBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.LoadStatus
import cat.blackcatapp.u2.v3.model.api.BookmarkData
import cat.blackcatapp.u2.v3.utils.removeDialog
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.read.adapter.BookmarkAdapter
import cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadBookmarkFragment :
    Hilt_ReadBookmarkFragment<ReadViewModel, SettingsBinding>() {
    lateinit var novelId: String
    /**
     * Scoped to the read graph, so every screen in that graph gets the same view model instance.
     */
    override val mViewModel: ReadViewModel by navGraphViewModels(R.id.read) { defaultViewModelProviderFactory }
    private val bookmarkAdapter by lazy {
        BookmarkAdapter().apply { isEmptyViewEnable = true }
    }

    private fun initRv(): Unit = mViewBinding.recyclerView.run {
        addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        layoutManager = LinearLayoutManager(requireContext())
        adapter = bookmarkAdapter
        bookmarkAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as BookmarkData
            view.zoomAnimatorTime {
                // The chapter number is looked up from the bookmark's chapterId before loading.
                mViewModel.fetchNovelContent(
                    novelId, data.chapterId, mViewModel.getCurChapterNumber(data.chapterId),
                    data.paragraphIndex, LoadStatus.CURRENT
                )
            }
        }
        bookmarkAdapter.addOnItemChildClickListener(R.id.ivRemove) { adapter, view, position ->
            val data = adapter.getItem(position) as BookmarkData
            view.zoomAnimatorTime {
                removeDialog(requireContext()) { mViewModel.removeBookmark(data) }
            }
        }
    }

    private fun observe() {
        mViewModel.bookmarkData.observe(viewLifecycleOwner) { data ->
            bookmarkAdapter.submitList(data)
            // The empty layout is set only when an emitted list is empty.
            if (data.isEmpty()) bookmarkAdapter.setEmptyViewLayout(
                requireContext(),
                R.layout.item_data_empty
            )
        }
        mViewModel.bookmarkStatus.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            if (data.isSuccess) mViewModel.fetchBookmarkData(novelId, sort)
            requireContext().showToast(data.msg)
            mViewModel.clearBookmarkStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves novelId empty, and fetches still run with it.
        novelId = arguments?.getString("novelId") ?: ""
        initRv()
        observe()
        mViewModel.fetchBookmarkData(novelId, sort)
        // Any change of the toggle refetches, because sort is read again on each call.
        mViewBinding.toggle.setOnCheckedChangeListener { _, _ ->
            mViewModel.fetchBookmarkData(novelId, sort)
        }
    }

    override fun getViewBinding() = SettingsBinding.inflate(layoutInflater)

    // Bookmark list order, chosen by the toggle
    private val sort
        get() = when (mViewBinding.toggle.isChecked) {
            // Unchecked sorts by date and checked sorts by chapter.
            false -> "date"
            true -> "chapter"
        }
}
