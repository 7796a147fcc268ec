/*
 * Shows a novel's comment list during reading, loads it page by page, and lets the user like,
 * reply to, report, block, unblock, delete and post comments. onViewCreated reads the novel and
 * chapter arguments and requests page 1, then wires the list, the action and edit panels, and the
 * view-model observers. Comment pages come back through commentData, which replaces the list on
 * page 1 or appends on later pages, then sets whether more can load. A successful
 * commentLikeStatus result resets paging and refetches page 1. replyId is shared by the reply
 * button, the send button and resetViewAction, and userInfoData is written only by the loginData
 * observer.
 */
package cat.blackcatapp.u2.v3.view.read

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.ReadCommentBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.UserInfoEntity
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import cat.blackcatapp.u2.v3.model.api.CommentInsideData
import cat.blackcatapp.u2.v3.utils.blockDialog
import cat.blackcatapp.u2.v3.utils.commentReportDialog
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.hideKeyboard
import cat.blackcatapp.u2.v3.utils.loginDialog
import cat.blackcatapp.u2.v3.utils.nicknameDialog
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.unBlockDialog
import cat.blackcatapp.u2.v3.view.detail.adapter.CommentAdapter
import cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class ReadCommentFragment : Hilt_ReadCommentFragment<ReadViewModel, ReadCommentBinding>() {
    private lateinit var novelId: String
    private lateinit var title: String
    private lateinit var chapterId: String
    private lateinit var chapterName: String
    /**
     * Set only by the loginData observer; the item-click and send handlers read it, so it must
     * have been assigned before either runs.
     */
    private lateinit var userInfoData: UserInfoEntity

    private lateinit var quickAdapterHelper: QuickAdapterHelper

    /**
     * Id of the comment being answered; an empty value means the next send posts a top-level
     * comment.
     */
    private var replyId: String = ""

    /**
     * One-based page counter shared by the first fetch, the trailing load and the refresh after a
     * like result.
     */
    private val pageInfo: PageInfo = PageInfo()
    /**
     * Enabling the empty view lets the layout set in the commentData observer appear when page 1
     * has no items.
     */
    private val commentAdapter: CommentAdapter by lazy { CommentAdapter().apply { isEmptyViewEnable = true } }
    /**
     * Scoped to the R.id.read navigation graph, so other destinations in that graph share this
     * instance and it outlives this fragment.
     */
    override val mViewModel: ReadViewModel by navGraphViewModels(R.id.read) { defaultViewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments become empty strings instead of null, so the later fetch and send
        // calls always get a String.
        novelId = arguments?.getString("novelId") ?: ""
        title = arguments?.getString("PARAM_NOVEL_TITLE") ?: ""

        chapterId = arguments?.getString("chapterId") ?: ""
        chapterName = arguments?.getString("PARAM_NOVEL_CHAPTERNAME") ?: ""
        mViewBinding.toolbar.tvTitle.text = title
        mViewBinding.toolbar.ivBack.setOnClickListener { requireParentFragment().findNavController().navigateUp() }

        // Stays hidden until the first commentData emission shows it.
        mViewBinding.rvComment.hide()

        // Resetting first makes the observer treat the reply as page 1, so it replaces the list
        // instead of appending.
        pageInfo.reset()
        mViewModel.fetchCommentData(novelId, pageInfo.page)
        initRv()
        initViewAction()
        observe()
    }

    private fun initRv() {
        // The trailing footer calls onLoad when the user scrolls to the end; the page is advanced
        // before fetching, and the result is appended by the commentData observer.
        quickAdapterHelper = QuickAdapterHelper.Builder(commentAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    pageInfo.nextPage()
                    mViewModel.fetchCommentData(novelId, pageInfo.page)
                }

                override fun onFailRetry() {
                }
            })
            .build().apply {
                // Starts idle, so the footer asks for nothing until commentData sets a NotLoading
                // state.
                trailingLoadState = LoadState.None
            }
        val mRv = mViewBinding.rvComment
        mRv.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        mRv.layoutManager = manager
        mRv.adapter = quickAdapterHelper.adapter

        // Sends the opposite of the item's current isLike; the list refreshes through the
        // commentLikeStatus observer.
        commentAdapter.addOnItemChildClickListener(R.id.ivLike) { adapter, _, position ->
            if (!mViewModel.checkLogin()) {
                loginDialog(requireContext()) { findNavController().navigate(R.id.action_global_loginFragment) }
                return@addOnItemChildClickListener
            }
            val item = adapter.getItem(position) as CommentInsideData
            mViewModel.changedLike(!item.isLike, item.id)
        }

        // Configures the shared action panel for the tapped item: on the user's own comment only
        // delete and reply show, on others report, block and reply show.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommentInsideData
            if (!mViewModel.checkLogin()) {
                loginDialog(requireContext()) { view.findNavController().navigate(R.id.action_global_loginFragment) }
                return@setOnItemClickListener
            }
            // A blocked comment only offers to unblock it
            if (item.state == "delete") {
                unBlockDialog(requireContext()) { mViewModel.unBlockComment(item.id) }
                return@setOnItemClickListener
            }
            // Listeners are set again on each tap so they capture this item rather than an earlier
            // one.
            val mLayout = mViewBinding.viewCommentAction.btnReport
            if (userInfoData.userId == item.userId) mLayout.gone() else mLayout.show()
            mLayout.setOnClickListener {
                commentReportDialog(requireContext(), title, item)
                resetViewAction()
            }

            val mLayout2 = mViewBinding.viewCommentAction.btnDelete
            if (userInfoData.userId == item.userId) mLayout2.show() else mLayout2.gone()
            mLayout2.setOnClickListener {
                mViewModel.deleteComment(item.id)
                resetViewAction()
            }

            val mLayout3 = mViewBinding.viewCommentAction.btnBlock
            if (userInfoData.userId == item.userId) mLayout3.gone() else mLayout3.show()
            mLayout3.setOnClickListener {
                blockDialog(requireContext()) { mViewModel.blockComment(item.id) }
                resetViewAction()
            }

            val mTvTitle = mViewBinding.viewCommentAction.tvActionTitle
            val nickname = item.nickname
            mTvTitle.text = convertCC(requireContext(), "請選擇要對 $nickname 做的動作")

            val mLayout4 = mViewBinding.viewCommentAction.btnReply
            mLayout4.setOnClickListener {
                // Keeping replyId makes the next send a reply; the action panel closes, but the
                // reply tip and cancel icon stay visible.
                replyId = item.id

                val tvReplyTips = mViewBinding.viewCommentEdit.tvReply
                val newString = "回覆：${item.nickname} ..."
                tvReplyTips.text = convertCC(requireContext(), newString)
                tvReplyTips.show()
                mViewBinding.viewCommentEdit.ivCancel.show()

                mViewBinding.viewCommentAction.clLayout.gone()
            }

            mViewBinding.viewCommentAction.clLayout.show()
        }
    }

    private fun initViewAction() {
        val mLayout = mViewBinding.viewCommentAction.btnClose
        mLayout.setOnClickListener { resetViewAction() }

        val mLayout2 = mViewBinding.viewCommentEdit.ivCancel
        mLayout2.setOnClickListener { resetViewAction() }

        val mEt = mViewBinding.viewCommentEdit.etComment
        mEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The toast appears only when the length equals exactly 255; the text is not cut
                // here.
                if (p0 != null && p0.length == 255) {
                    requireContext().showToast("最多輸入255個字唷～")
                }
            }

        })

        val mLayout3 = mViewBinding.viewCommentEdit.btnSend
        // Checks run in order: login, then nickname, then length; the first two return before
        // sending and before the keyboard is hidden.
        mLayout3.setOnClickListener { _ ->
            if (!mViewModel.checkLogin()) {
                loginDialog(requireContext()) { findNavController().navigate(R.id.action_global_loginFragment) }
                return@setOnClickListener
            }
            if (userInfoData.nickname.isEmpty()) {
                // Only asks for a nickname; the comment is not sent, so the user must press send
                // again.
                nicknameDialog(requireContext()) { mViewModel.updateNickName(it) }
                return@setOnClickListener
            }
            val content = mViewBinding.viewCommentEdit.etComment.text.toString()
            // Needs at least five characters: "abcd" (4) shows the toast, "abcde" (5) is sent.
            if (content.isNotEmpty() && content.length > 4) {
                mViewModel.sendComment(novelId, content, replyId, chapterId, chapterName)
                mViewBinding.viewCommentEdit.etComment.text?.clear()
                replyId = ""
            } else {
                requireContext().showToast("請輸入回覆內容並超過四個字唷!")
            }
            mLayout3.hideKeyboard()
        }
    }

    private fun observe() {
        mViewModel.getNovelLiveData(novelId).observe(viewLifecycleOwner, {
            it ?: return@observe
            // Updates the title later passed to the report dialog; the toolbar text set in
            // onViewCreated is not changed here.
            title = it.title
        })

        mViewModel.commentLikeStatus.observe(viewLifecycleOwner, {
            it ?: return@observe
            // On success the list restarts from page 1 with an idle footer; the message toast
            // shows on both success and failure.
            if (it.isSuccess) {
                pageInfo.reset()
                quickAdapterHelper.trailingLoadState = LoadState.None
                mViewModel.fetchCommentData(novelId, pageInfo.page)
            }
            requireContext().showToast(it.msg)
        })

        mViewModel.commentData.observe(viewLifecycleOwner, {
            it ?: return@observe
            mViewBinding.rvComment.show()
            val maxPage = it.totalPages
            // An empty page 1 sets the empty view and returns before the footer state is touched.
            if (pageInfo.isFirstPage()) {
                if (it.items.isEmpty()) {
                    commentAdapter.emptyView = getEmptyDataView()
                    commentAdapter.submitList(it.items)
                    return@observe
                }
                commentAdapter.submitList(it.items)
            } else {
                commentAdapter.addAll(it.items)
            }
            // With totalPages 3, pages 1 and 2 set NotLoading(false) so more can load, and page 3
            // sets NotLoading(true) to mark the end.
            if (pageInfo.page < maxPage) {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        })

        mViewModel.loginData.observe(viewLifecycleOwner, {
            userInfoData = it
        })
    }

    /**
     * Closes the action panel and clears the reply target; text typed into the comment field is
     * kept.
     */
    private fun resetViewAction() {
        mViewBinding.viewCommentAction.clLayout.gone()
        mViewBinding.viewCommentEdit.tvReply.gone()
        mViewBinding.viewCommentEdit.ivCancel.gone()
        mViewBinding.viewCommentEdit.tvReply.text = ""
        replyId = ""
    }

    private fun getEmptyDataView(): View {
        // The list is passed as parent for layout params, with attachToRoot false because the
        // adapter attaches the view.
        return layoutInflater.inflate(R.layout.item_comment_empty, mViewBinding.rvComment, false)
    }


    override fun getViewBinding(): ReadCommentBinding {
        return ReadCommentBinding.inflate(layoutInflater)
    }

    /**
     * Counts from 1 with no upper bound; callers compare page with the server's totalPages to
     * decide the footer state.
     */
    class PageInfo {
        var page = 1

        fun isFirstPage(): Boolean {
            return page == 1
        }

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 1
        }
    }
}
