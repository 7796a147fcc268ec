/*
 * Shows a novel's comments in a paged list and lets a logged-in user like, reply to, report,
 * delete or block them, and post new ones. onViewCreated reads novelId, shows the spinner and
 * requests page 1, then wires the list, the action panel and the edit box before observing the
 * graph-scoped DetailViewModel. PageInfo is the one page counter: the trailing-load callback
 * advances it, a successful commentLikeStatus result resets it, and the commentData observer reads
 * it to replace or append rows. The click handlers read userInfoData, which only the loginData
 * observer assigns.
 */
package cat.blackcatapp.u2.v3.view.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentDetailCommentBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.UserInfoEntity
import cat.blackcatapp.u2.v3.model.api.CommentInsideData
import cat.blackcatapp.u2.v3.utils.blockDialog
import cat.blackcatapp.u2.v3.utils.commentReportDialog
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.hideKeyboard
import cat.blackcatapp.u2.v3.utils.loginDialog
import cat.blackcatapp.u2.v3.utils.nicknameDialog
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.unBlockDialog
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.detail.adapter.CommentAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class DetailCommentFragment :
    Hilt_DetailCommentFragment<DetailViewModel, FragmentDetailCommentBinding>() {
    /**
     * Set from the "novelId" argument in onViewCreated, falling back to an empty string, and
     * passed to every fetch and to sendComment.
     */
    lateinit var novelId: String
    /**
     * Filled by the novel observer and read only by the report action, so novel must have emitted
     * a non-null value before report is tapped.
     */
    private lateinit var title: String
    /**
     * Scoped to the R.id.detail navigation graph, so fragments in that graph share this instance
     * and its LiveData.
     */
    override val mViewModel: DetailViewModel by navGraphViewModels(R.id.detail) { defaultViewModelProviderFactory }
    /**
     * Assigned on each loginData emission; the item-click and send handlers compare its userId and
     * check its nickname.
     */
    private lateinit var userInfoData: UserInfoEntity
    /**
     * An empty value sends a top-level comment; the reply button sets it, and both a send and
     * resetViewAction clear it.
     */
    var replyId: String = ""//回覆ID
    private val pageInfo = PageInfo()
    private lateinit var quickAdapterHelper: QuickAdapterHelper
    /**
     * The empty view only shows because isEmptyViewEnable is on; the view itself is supplied when
     * page 1 comes back empty.
     */
    private val commentAdapter by lazy {
        CommentAdapter().apply {
            isEmptyViewEnable = true
        }
    }

    override fun getViewBinding(): FragmentDetailCommentBinding =
        FragmentDetailCommentBinding.inflate(layoutInflater)

    /**
     * Inflated against rvComment without attaching, so it gets RecyclerView layout params and the
     * adapter decides where it goes.
     */
    private fun getEmptyDataView(): View {
        val empty = layoutInflater.inflate(R.layout.item_comment_empty, mViewBinding.rvComment, false)
        return empty
    }

    private fun initRv() {
        //初始化QuickAdapterHelper
        quickAdapterHelper = QuickAdapterHelper
            .Builder(commentAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // The page is advanced before the fetch, so the commentData observer then sees
                // isFirstPage false and appends: with page 1 shown, this requests page 2 and
                // addAll adds it.
                override fun onLoad() {
                    pageInfo.nextPage()
                    mViewModel.fetchCommentData(novelId, pageInfo.page)
                }

                override fun onFailRetry() {
                }
            })
            .build()

        // Kept at None so the footer does not load anything until the first page's result sets
        // NotLoading.
        quickAdapterHelper.trailingLoadState = LoadState.None

        //setup RecyclerView
        mViewBinding.rvComment.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The helper's adapter wraps commentAdapter together with the footer; setting
            // commentAdapter here would drop the trailing load.
            adapter = quickAdapterHelper.adapter
        }

        //按讚功能
        commentAdapter.addOnItemChildClickListener(R.id.ivLike) { baseQuickAdapter, view, position ->
            //檢查有沒有登入,沒有無法使用
            if (!mViewModel.checkLogin()) {
                loginDialog(requireContext()) {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
                return@addOnItemChildClickListener
            }
            // Rows are CommentInsideData, so the cast gives the tapped comment's id and like
            // state.
            val data = baseQuickAdapter.getItem(position) as CommentInsideData
            // Sends the opposite of the current isLike; the result comes back through
            // commentLikeStatus, which reloads the list from page 1.
            view.zoomAnimatorTime {
                //按讚API
                mViewModel.changedLike(!data.isLike, data.id)
            }
        }

        // Every tap rebinds the shared action panel's buttons to this row's data, replacing the
        // listeners set by the previous tap.
        commentAdapter.setOnItemClickListener(
            BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, position ->
                val data = baseQuickAdapter.getItem(position) as CommentInsideData
                //未登入無法使用
                if (!mViewModel.checkLogin()) {
                    loginDialog(requireContext()) {
                        view.findNavController().navigate(R.id.action_global_loginFragment)
                    }
                    return@OnItemClickListener
                }
                //如果是已刪除
                if (data.state == "delete") {
                    // A comment whose state is "delete" gets an unblock dialog instead of the
                    // action panel.
                    unBlockDialog(requireContext()) {
                        //解除封鎖
                        mViewModel.unBlockComment(data.id)
                    }
                    return@OnItemClickListener
                }
                //檢舉按鈕
                mViewBinding.viewCommentAction.btnReport.apply {
                    // Report and block show only for other users' comments and delete only for the
                    // user's own, all decided by comparing userId.
                    if (userInfoData.userId != data.userId)
                        show()
                    else
                        gone()
                    setOnClickListener {
                        // resetViewAction runs right after the report dialog is opened, not after
                        // it closes.
                        it.zoomAnimatorTime {
                            //檢舉
                            commentReportDialog(requireContext(), title, data)
                            //重置畫面
                            resetViewAction()
                        }
                    }
                }
                //刪除按鈕
                mViewBinding.viewCommentAction.btnDelete.apply {
                    if (userInfoData.userId == data.userId)
                        show()
                    else
                        gone()
                    setOnClickListener {
                        it.zoomAnimatorTime {
                            //刪除
                            mViewModel.deleteComment(data.id)
                            //重置畫面
                            resetViewAction()
                        }
                    }
                }
                //封鎖按鈕
                mViewBinding.viewCommentAction.btnBlock.apply {
                    if (userInfoData.userId != data.userId)
                        show()
                    else
                        gone()
                    setOnClickListener {
                        it.zoomAnimatorTime {
                            //確認封鎖
                            blockDialog(requireContext()) {
                                //封鎖
                                mViewModel.blockComment(data.id)
                            }
                            //重置畫面
                            resetViewAction()
                        }
                    }
                }
                //對XX做的動作
                mViewBinding.viewCommentAction.tvActionTitle.text = "請選擇要對 ${data.nickname} 做的動作"
                //回復按鈕
                mViewBinding.viewCommentAction.btnReply.setOnClickListener {
                    // Stores the target id and shows the reply hint; replyId stays set until a
                    // send or a cancel clears it.
                    it.zoomAnimatorTime {
                        //紀錄要回復的ID
                        replyId = data.id
                        //出現提示
                        with(mViewBinding.viewCommentEdit) {
                            tvReply.text = "回覆：${data.nickname} ..."
                            tvReply.show()
                            ivCancel.show()
                        }
                        //隱藏報告畫面
                        mViewBinding.viewCommentAction.clLayout.gone()
                    }
                }
                //顯示操作畫面
                mViewBinding.viewCommentAction.clLayout.show()
            })


    }

    private fun initViewAction() {
        // Close and cancel both go through resetViewAction, which also clears replyId, so after a
        // cancel the next send is a top-level comment.
        mViewBinding.viewCommentAction.btnClose.setOnClickListener { view ->
            view.zoomAnimatorTime {
                resetViewAction()
            }
        }
        mViewBinding.viewCommentEdit.ivCancel.setOnClickListener {
            it.zoomAnimatorTime {
                resetViewAction()
            }
        }
        //監聽，超過字數會跳toast提示
        mViewBinding.viewCommentEdit.etComment.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Fires only at exactly 255 characters, e.g. when typing goes from 254 to 255.
                    if (s?.length == 255) {
                        requireContext().showToast("最多輸入255個字唷～")
                    }
                }

            })
        }
        //對話框中點擊回傳按鈕
        mViewBinding.viewCommentEdit.btnSend.setOnClickListener {
            //檢查有沒有登入,沒有無法使用
            if (!mViewModel.checkLogin()) {
                loginDialog(requireContext()) {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
                return@setOnClickListener
            }
            //如果沒有使用者暱稱，無法回覆留言
            if (userInfoData.nickname.isEmpty()) {
                // The nickname is only saved here and nothing is sent; the user has to tap send
                // again.
                nicknameDialog(requireContext()) {
                    mViewModel.updateNickName(it)
                }
                return@setOnClickListener
            }

            it.zoomAnimatorTime {
                val text = mViewBinding.viewCommentEdit.etComment.text.toString()
                // Needs at least five characters, spaces included: "abcd" (4) gets the toast,
                // while "abcde" is sent.
                if (text.isNotEmpty() && text.length > 4) {
                    //api
                    mViewModel.sendComment(novelId, text, replyId)
                    //清空資料
                    mViewBinding.viewCommentEdit.etComment.text?.clear()
                    replyId = ""
                } else {
                    requireContext().showToast("請輸入回覆內容並超過四個字唷!")
                }
            }
            // Runs straight away on every tap that passes the login and nickname checks, whether
            // or not the text passes validation.
            it.hideKeyboard()

        }
    }

    private fun observe() {
        mViewModel.novel.observe(viewLifecycleOwner) {
            // Null emissions are skipped so title keeps its last value.
            if (it == null) return@observe
            //更新本地title
            this.title = it.title
        }
        //按讚狀態更改，用於刷新畫面
        mViewModel.commentLikeStatus.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // On success the list is rebuilt from page 1 so it matches the server; the toast with
            // msg is shown on both success and failure.
            if (it.isSuccess) {
                //重置畫面
                pageInfo.reset()
                //重置底部讀取狀態
                quickAdapterHelper.trailingLoadState = LoadState.None
                //重新打Api
                mViewModel.fetchCommentData(novelId, pageInfo.page)
            }
            requireContext().showToast(it.msg)
        }

        mViewModel.commentData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            //顯示主畫面
            mViewBinding.rvComment.show()
            //隱藏提示圈圈
            mViewBinding.viewLoading.ivLoading.hide()
            // The total page count is compared with pageInfo.page below to decide whether the
            // footer may load more.
            val totalPage = it.totalPages
            //第一頁
            if (pageInfo.isFirstPage) {
                //空畫面
                if (it.items.isEmpty()) {
                    // An empty first page gets the empty view and returns early, so the footer
                    // stays as it was (None on first load).
                    commentAdapter.emptyView = getEmptyDataView()
                    commentAdapter.submitList(it.items)
                    return@observe
                } else {
                    commentAdapter.submitList(it.items)
                }
            } else {
                //增加內容
                commentAdapter.addAll(it.items)
            }

            //底部顯示狀態
            if (pageInfo.page < totalPage) {
                //顯示底部載入
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                //底部不顯示
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }


        }
        // Every emission replaces userInfoData and is logged under TAG.
        mViewModel.loginData.observe(viewLifecycleOwner) { infoData ->
            Log.d(TAG, "infoData: $infoData")
            userInfoData = infoData
        }
    }

    /**
     * Returns the panel and the edit box to their idle state: no reply target, panel hidden, hint
     * cleared and hidden, cancel hidden.
     */
    fun resetViewAction() {
        replyId = ""
        mViewBinding.viewCommentAction.clLayout.gone()
        mViewBinding.viewCommentEdit.tvReply.apply {
            text = ""
            gone()
        }
        mViewBinding.viewCommentEdit.ivCancel.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the fetch below, since that fetch and later ones send novelId.
        novelId = arguments?.getString("novelId") ?: ""

        //隱藏主要畫面
        mViewBinding.rvComment.hide()
        //顯示提示圈圈
        mViewBinding.viewLoading.ivLoading.show()

        //第一次抓取資料
        pageInfo.reset()
        // Requested before observe() is called; LiveData hands the latest value to the observer
        // once it is registered.
        mViewModel.fetchCommentData(novelId, pageInfo.page)

        //設置rv
        initRv()
        //初始化動作
        initViewAction()
        //observe
        observe()
    }


    //頁碼
    class PageInfo {
        /**
         * Pages are 1-based; reset returns to 1.
         */
        var page = 1
        val isFirstPage get() = page == 1

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 1
        }
    }

    companion object {
        /**
         * Tag for the loginData log line.
         */
        const val TAG = "DetailCommentFragment"
    }
}
