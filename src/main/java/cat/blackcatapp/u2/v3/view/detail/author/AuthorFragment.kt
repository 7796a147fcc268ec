/*
 * Shows a paged list of novels for either an author or a hashtag, picked by the fragment
 * arguments. onViewCreated asks for page 1 and then sets up the toolbar, the list and the
 * observers. After that, the trailing load adapter asks the view model for more pages as the user
 * scrolls. pageInfo is the state shared between the load callbacks and the observers: it moves
 * forward before each next-page request and is read when the result arrives, to choose between
 * replacing and appending. Failures show a toast, then either the empty view or the trailing retry
 * state.
 */
package cat.blackcatapp.u2.v3.view.detail.author

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.NovelEntity
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.detail.adapter.AuthorAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAuthorBinding

@AndroidEntryPoint
class AuthorFragment : Hilt_AuthorFragment<AuthorViewModel, FragmentAuthorBinding>() {

    /**
     * viewModels() scopes this to the fragment, so the view model lives through configuration
     * changes but not past the fragment itself.
     */
    override val mViewModel: AuthorViewModel by viewModels()

    private lateinit var quickAdapterHelper: QuickAdapterHelper

    /**
     * Created once per fragment instance. The empty view is enabled so the loading view set in
     * initRvAuthor shows while the list has no items.
     */
    private val authorAdapter by lazy {
        AuthorAdapter().apply { isEmptyViewEnable = true }
    }

    // Page information for tracking current page
    private val pageInfo = PageInfo()

    /**
     * These three fields are lateinit and are assigned in onViewCreated before any use. Every page
     * request reads type and typeContent.
     */
    private lateinit var type: String
    private lateinit var typeContent: String
    private lateinit var typeTitle: String

    override fun getViewBinding(): FragmentAuthorBinding =
        FragmentAuthorBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string. An empty type does not equal "author", so
        // the view model takes the hashtag route.
        type = arguments?.getString("BUNDLE_AUTHOR_TYPE").orEmpty()
        typeTitle = arguments?.getString("BUNDLE_AUTHOR_TITLE").orEmpty()
        typeContent = arguments?.getString("BUNDLE_AUTHOR_CONTENT").orEmpty()

        // The first page is requested before observe() runs; pageInfo.page is reset to 1 here, so the
        // result that arrives replaces the list.
        pageInfo.reset()
        mViewModel.fetchRvData(type, typeContent, pageInfo.page)

        initToolbar()
        initRvAuthor()
        observe()
    }

    private fun initToolbar() {
        mViewBinding.toolbar.btnBack.setOnClickListener {
            it.zoomAnimatorTime { findNavController().navigateUp() }
        }

        mViewBinding.toolbar.tvTitle.text = convertCC(requireContext(), typeTitle)
    }

    private fun initRvAuthor() {
        quickAdapterHelper =
            QuickAdapterHelper.Builder(authorAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // The page goes up before the request, so after page 1 this asks for page 2.
                    override fun onLoad() {
                        pageInfo.nextPage()
                        mViewModel.fetchRvData(type, typeContent, pageInfo.page)
                    }

                    // The page is not advanced here, so the failed page is requested again.
                    override fun onFailRetry() {
                        mViewModel.fetchRvData(type, typeContent, pageInfo.page)
                    }
                }).build()

        // The state stays None until the first result shows whether more pages exist.
        quickAdapterHelper.trailingLoadState = LoadState.None

        mViewBinding.rvAuthor.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            val linearLayoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The helper's adapter wraps authorAdapter with the trailing load-state footer, so it
            // must be the one set on the RecyclerView.
            adapter = quickAdapterHelper.adapter
            layoutManager = linearLayoutManager
        }

        // The loading view stands as the empty view until the first page arrives or fails.
        authorAdapter.emptyView = getLoadDataView()

        authorAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as NovelEntity
            view.zoomAnimatorTime {
                findNavController().navigate(
                    R.id.action_global_detailFragment,
                    bundleOf(
                        "novelId" to item.novelId,
                        "BUNDLE_AUTHOR_FROM" to true
                    )
                )
            }
        }
    }

    private fun getLoadDataView(): View {
        return layoutInflater.inflate(
            R.layout.view_loading,
            mViewBinding.rvAuthor,
            false
        ).apply {
            // The !! throws if view_loading lacks ivLoading, and the cast below throws if the
            // background set here is not an AnimationDrawable.
            val animView = findViewById<AppCompatImageView>(R.id.ivLoading)!!
            animView.setBackgroundResource(R.drawable.shape_loading_light)
            val animationDrawable = animView.background as AnimationDrawable
            animationDrawable.start()
        }
    }

    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(
            R.layout.item_data_empty,
            mViewBinding.rvAuthor,
            false
        )
    }

    private fun observe() {
        mViewModel.authorError.observe(viewLifecycleOwner) { msg ->
            msg ?: return@observe
            requireContext().showToast(msg)
            // The loading view gives way to the empty view on the first page; a later page shows
            // the trailing loader's retry.
            if (pageInfo.isFirstPage) authorAdapter.emptyView = getEmptyDataView()
            else quickAdapterHelper.trailingLoadState = LoadState.Error(Throwable(msg))
            // Cleared so a new view does not show the same failure again.
            mViewModel.authorError.value = null
        }
        // On the first page, submitList replaces the list. On later pages, addAll appends. An
        // empty first page shows the empty view and returns, so the trailing state stays None and
        // no further page is requested.
        mViewModel.authorResultData.observe(viewLifecycleOwner) { categoryData ->
            val totalPage = categoryData.totalPages
            val data = categoryData.items

            if (pageInfo.isFirstPage) {
                if (data.isEmpty()) {
                    authorAdapter.emptyView = getEmptyDataView()
                    return@observe
                } else {
                    authorAdapter.submitList(data)
                }
            } else {
                authorAdapter.addAll(data)
            }

            // With totalPages 3, page 2 gives NotLoading(false), so the footer can load page 3.
            // Page 3 gives NotLoading(true), which marks the end.
            if (pageInfo.page < totalPage) {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    /**
     * A one-based page counter. Only page 1 counts as the first page.
     */
    class PageInfo {
        var page: Int = 1

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 1
        }

        val isFirstPage: Boolean
            get() = page == 1
    }
}
