/*
 * Shows a novel's chapter list within the reading flow and lets the reader jump to a chapter. It
 * shares a ReadViewModel with the rest of that flow. On view creation it reads novelId from the
 * arguments, subscribes to the novel's last-read record and to the episode list, and wires the
 * sort toggle and the RecyclerView with its fast scroller. Tapping a chapter saves it as last read
 * and asks the view model to load its content. The list scrolls to whichever item is flagged
 * curSelection.
 */
package cat.blackcatapp.u2.v3.view.read

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.binding.FastScrollBinding
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.DetailEpisodeMultiData
import cat.blackcatapp.u2.v3.model.LoadStatus
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.detail.adapter.DetailEpisodeAdapter
import cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadEpisodeFragment : Hilt_ReadEpisodeFragment<ReadViewModel, FastScrollBinding>() {

    /**
     * Scoped to the R.id.read navigation graph, so this view model outlives the fragment and is
     * shared with other destinations in that graph.
     */
    override val mViewModel by navGraphViewModels<ReadViewModel>(R.id.read) { defaultViewModelProviderFactory }

    override fun getViewBinding(): FastScrollBinding = FastScrollBinding.inflate(layoutInflater)

    /**
     * Assigned in onViewCreated before observers and listeners that read it are registered; falls
     * back to an empty string when the argument is absent.
     */
    private lateinit var novelId: String
    private val detailEpisodeAdapter by lazy { DetailEpisodeAdapter() }

    private fun initEpisodeRv() {
        with(mViewBinding.recyclerView) {
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = detailEpisodeAdapter
        }
        with(mViewBinding.fastScroller) {
            attachRecyclerView(mViewBinding.recyclerView)
            setBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
        detailEpisodeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<DetailEpisodeMultiData> {
            override fun onClick(adapter: BaseQuickAdapter<DetailEpisodeMultiData, *>, view: View, i: Int) {
                val data = adapter.getItem(i) as DetailEpisodeMultiData
                // items of view type 100 do not open a chapter
                if (data.viewType == 100) return
                // The last-read record is saved before the content fetch is requested.
                mViewModel.saveLastRead(novelId, data)
                view.zoomAnimatorTime {
                    mViewModel.fetchNovelContent(
                        novelId,
                        data.chapterId,
                        data.chapterNumber,
                        -1,
                        LoadStatus.CURRENT
                    )
                }
            }

        })
    }

    private fun initSort() {
        mViewBinding.toggle.setOnCheckedChangeListener { _, isChecked ->
            with(mViewBinding.recyclerView) {
                // Checked uses reverseLayout true, which flips the display order without touching
                // the adapter's data; replacing the layout manager drops the old scroll position.
                layoutManager = if (isChecked) {
                    LinearLayoutManager(
                        this@ReadEpisodeFragment.context,
                        RecyclerView.VERTICAL,
                        true
                    )
                } else {
                    LinearLayoutManager(
                        this@ReadEpisodeFragment.context,
                        RecyclerView.VERTICAL,
                        false
                    )
                }
            }
            // Restores the view to the selected chapter after the layout swap; if several items
            // were flagged, each one scrolls, so the last match wins.
            detailEpisodeAdapter.items.forEachIndexed { index, any ->
                if ((any as DetailEpisodeMultiData).curSelection) {
                    mViewBinding.recyclerView.scrollToPosition(index)
                }
            }

        }
    }

    private fun observe() {
        mViewModel.getNovelLiveData(novelId).observe(viewLifecycleOwner) {

            // These early returns ensure lastReadData and its curChapterId are non-null, which the
            // !! assertions below rely on.
            it ?: return@observe
            it.lastReadData ?: return@observe
            it.lastReadData?.curChapterId ?: return@observe
            mViewModel.changedCurEpisode(it.lastReadData!!.curChapterId!!)
        }
        mViewModel.episodeData.observe(viewLifecycleOwner) {
            it ?: return@observe
            detailEpisodeAdapter.submitList(it)
            // With no flagged item, item is null and indexOf returns -1, so no scroll happens.
            val item = it.firstOrNull { ite -> ite.curSelection }
            val index = it.indexOf(item)
            detailEpisodeAdapter.notifyDataSetChanged()
            if (index != -1) {
                mViewBinding.recyclerView.scrollToPosition(index)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // novelId must be set before observe(), since getNovelLiveData and the click listener both
        // read it.
        novelId = arguments?.getString("novelId") ?: ""
        observe()
        initSort()
        initEpisodeRv()
    }
}
