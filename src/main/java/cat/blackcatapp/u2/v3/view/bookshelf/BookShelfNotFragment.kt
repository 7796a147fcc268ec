/*
 * Lists bookshelf update notifications, using a BookshelfViewModel shared with the parent
 * fragment. onViewCreated shows or hides the login prompt container based on login state and links
 * its title to the login screen. It then sets up the list and observes notification data from the
 * view model. Tapping an item marks that novel as seen and opens its detail page, passing its
 * novelId.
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
import cat.blackcatapp.u2.data.local.NotificationNovelEntity
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.bookshelf.adapter.BookshelfNotAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RecyclerContainerBinding

/**
 * 書架更新頁面
 */
@AndroidEntryPoint
class BookShelfNotFragment :
    Hilt_BookShelfNotFragment<BookshelfViewModel, RecyclerContainerBinding>() {

    /**
     * Scoped to the parent fragment, so other children of the same parent get this same view model
     * instance and its state.
     */
    override val mViewModel by viewModels<BookshelfViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val notificationAdapter by lazy {
        BookshelfNotAdapter().apply {
            // Turns on the adapter's state view, which is set to the empty layout whenever an
            // empty list arrives.
            isStateViewEnable = true
        }
    }

    private fun getEmptyDataView(): View {
        // The recycler view is passed only as the parent for layout params, and attachToRoot is
        // false because the adapter places the view itself.
        return layoutInflater.inflate(
            R.layout.item_data_empty, mViewBinding.recyclerView, false
        )
    }

    private fun initRv() {
        mViewBinding.recyclerView.apply {
            //設置divide線
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                addItemDecoration(this)
            }
            val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            layoutManager = linearLayoutManager
            adapter = notificationAdapter
            notificationAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as NotificationNovelEntity
                val args = bundleOf("novelId" to item.novelId)
                // Marking the novel as seen and navigating happen inside the animation callback,
                // so they run after the zoom effect.
                view.zoomAnimatorTime {
                    mViewModel.changedHasSeen(item.novelId)
                    findNavController().navigate(
                        R.id.action_global_detailFragment,
                        args
                    )
                }
            }
        }
    }

    private fun observe() {
        mViewModel.fetchNotificationData().observe(viewLifecycleOwner) { notList ->
            when (notList.isEmpty()) {
                true -> {
                    notificationAdapter.stateView = getEmptyDataView()
                    notificationAdapter.submitList(notList)
                }
                false -> notificationAdapter.submitList(notList)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A logged-in user gets the container hidden; otherwise it is shown so its title text can
        // lead to login.
        when (mViewModel.checkLogin()) {
            true -> mViewBinding.content.container.gone()
            false -> mViewBinding.content.container.show()
        }
        mViewBinding.content.titleText.setOnClickListener { view ->
            view.zoomAnimatorTime {
                findNavController().navigate(R.id.action_global_loginFragment)
            }
        }
        initRv()
        observe()
    }

    override fun getViewBinding(): RecyclerContainerBinding {
        return RecyclerContainerBinding.inflate(layoutInflater)
    }
}
