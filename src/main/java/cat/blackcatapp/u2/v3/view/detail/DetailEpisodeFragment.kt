/*
 * Shows a novel's episode list in a vertical RecyclerView with a fast scroller, a sort toggle and
 * click-through to the reader. It shares DetailViewModel across the detail graph. The novel
 * observer marks the last-read chapter as current, and each episodeData emission is submitted in
 * the toggle's order and then scrolled to the selected row. The toggle reverses whatever list the
 * adapter already holds instead of reloading it. A chapter click marks that chapter current, opens
 * the reader after a zoom animation and then clears the view model's data.
 */
package cat.blackcatapp.u2.v3.view.detail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.DetailEpisodeMultiData
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.detail.adapter.DetailEpisodeAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FastScrollBinding

@AndroidEntryPoint
class DetailEpisodeFragment : Hilt_DetailEpisodeFragment<DetailViewModel, FastScrollBinding>(){

    /**
     * Scoped to the detail navigation graph, so other destinations in that graph share this
     * view model instance.
     */
    override val mViewModel by navGraphViewModels<DetailViewModel>(R.id.detail) { defaultViewModelProviderFactory }

    override fun getViewBinding() = FastScrollBinding.inflate(layoutInflater)

    private val detailEpisodeAdapter by lazy { DetailEpisodeAdapter() }

    /**
     * Set once in onViewCreated, and an empty string when the argument is absent.
     */
    private lateinit var novelId: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        novelId = arguments?.getString("novelId") ?: ""
        observe()
        initSort()
        initEpisodeRv()
    }

    private fun observe() {
        // Only a novel with last-read data and a chapter id updates the current episode; other
        // emissions are ignored.
        mViewModel.novel.observe(viewLifecycleOwner) { entity ->
            if (entity == null) return@observe
            if (entity.lastReadData == null) return@observe
            if (entity.lastReadData!!.curChapterId == null) return@observe
            val chapterId = entity.lastReadData!!.curChapterId!!
            mViewModel.changedCurEpisode(chapterId)
        }
        mViewModel.episodeData.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            // A checked sort switch shows the episodes in reverse order
            val shown = if (mViewModel.isSortChecked.value!!) data.reversed() else data
            detailEpisodeAdapter.submitList(shown)

            // When no row is selected, firstOrNull gives null and indexOf(null) yields -1, so
            // nothing scrolls; [a, b*, c] reversed to [c, b*, a] scrolls to position 1.
            val index = shown.indexOf(shown.firstOrNull{ it.curSelection })
            if (index != -1) mViewBinding.recyclerView.scrollToPosition(index)
        }
    }

    private fun initSort() {
        // Assumes isSortChecked already holds a value; it is set before the listener is attached,
        // so the initial state does not trigger a reversal.
        mViewBinding.toggle.isChecked = mViewModel.isSortChecked.value!!
        mViewBinding.toggle.setOnCheckedChangeListener { compoundButton, select ->
            mViewModel.setSortChecked(select)
            // Reverses the adapter's current list, which stays correct only while the shown order
            // matches the previous toggle state; [1, 2, 3] becomes [3, 2, 1].
            detailEpisodeAdapter.submitList(detailEpisodeAdapter.items.reversed())
            when (select) {
                false -> {
                    val items = detailEpisodeAdapter.items
                    val index = items.indexOf(items.firstOrNull{ it.curSelection })
                    // In unchecked order the list returns to the selected row, or to the top if
                    // none is selected.
                    if (index != -1) mViewBinding.recyclerView.scrollToPosition(index) else mViewBinding.recyclerView.scrollToPosition(0)
                }
                true -> mViewBinding.recyclerView.scrollToPosition(0)
            }
        }
    }

    private fun initEpisodeRv() {
        mViewBinding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(this.context).apply { orientation = RecyclerView.VERTICAL }
            adapter = detailEpisodeAdapter
        }
        mViewBinding.fastScroller.attachRecyclerView(mViewBinding.recyclerView)
        mViewBinding.fastScroller.setBarColor(ContextCompat.getColor(requireContext(), R.color.auto_text_background))
        detailEpisodeAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as DetailEpisodeMultiData
            // Rows with viewType 100 do nothing on click.
            if (data.viewType == 100) return@setOnItemClickListener
            mViewModel.changedCurEpisode(data.chapterId)
            val bundle = bundleOf(
                "novelId" to novelId,
                "chapterId" to data.chapterId,
                "PARAM_NOVEL_CHAPTERNUMBER" to data.chapterNumber,
                "PARAM_NOVEL_PARAGRAPH" to -1
            )
            // Navigation waits for the zoom animation, and clearAllData runs after navigate
            // returns, emptying the shared view model.
            view.zoomAnimatorTime { findNavController().navigate(R.id.action_global_readFragment, bundle).also{mViewModel.clearAllData()} }
        }
    }
}
