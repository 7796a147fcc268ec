/*
 * Shows the summary part of a novel's detail screen as a list, backed by a view model shared
 * across the detail navigation graph, and turns taps in that list into view-model calls or
 * navigation. onViewCreated reads the novel id, author flag and open count from the arguments,
 * wires the list and its click handlers, then subscribes to the view model's LiveData. The
 * handlers rely on fields that those observers keep current, such as the user hashtag count and
 * the subscription count. A hashtag dialog lets a logged-in user type a tag with suggestions, add
 * it, or remove tags, with results returning through observers. Actions that need an account check
 * login first and otherwise offer a dialog that leads to the login screen.
 */
package cat.blackcatapp.u2.v3.view.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.model.DetailSummaryMultiData
import cat.blackcatapp.u2.v3.model.HashtagMultiData
import cat.blackcatapp.u2.v3.utils.hideKeyboard
import cat.blackcatapp.u2.v3.utils.loginDialog
import cat.blackcatapp.u2.v3.utils.notificationDialog
import cat.blackcatapp.u2.v3.utils.removeDialog
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimator
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.detail.adapter.DetailSummaryAdapter
import cat.blackcatapp.u2.v3.view.detail.adapter.HashTagMultiAdapter
import cat.blackcatapp.u2.v3.view.search.adapter.SearchAutoAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DialogHashtagBinding
import app.binding.RecyclerLayoutBinding

@AndroidEntryPoint
class DetailSummaryFragment : Hilt_DetailSummaryFragment<DetailViewModel, RecyclerLayoutBinding>(),
    DetailSummaryAdapter.OnSummaryItemListener {

    /**
     * Scoped to the detail graph, so every fragment in that graph shares this view model and
     * its state outlives this fragment's view.
     */
    override val mViewModel: DetailViewModel by navGraphViewModels(R.id.detail) { defaultViewModelProviderFactory }
    /**
     * Kept in step with hashTagUserCount by an observer and treated as 0 when that value is null;
     * the add button refuses once this exceeds 9, so a count of 9 still allows an add but 10 does
     * not.
     */
    private var hashtagUserCount = 0
    /**
     * True when the shown novel is already subscribed, which lets the user toggle it off even when
     * the subscription limit is reached.
     */
    private var notificationStatus = false
    /**
     * Current subscription total from notificationData, compared against the configured maximum
     * before subscribing.
     */
    private var notificationDataCount = 0
    /**
     * Set in onViewCreated before any handler is wired, so every click handler can read it; it
     * becomes an empty string when the argument is absent.
     */
    lateinit var novelId: String
    /**
     * When true, tapping the author row does nothing, and the summary adapter receives the same
     * flag.
     */
    private var fromAuthor = false
    /**
     * Passed on incremented when another novel's detail is opened: arriving with 2 sends 3 to the
     * next screen.
     */
    private var openCount = 0

    /**
     * The lazy adapters live as long as the fragment instance, not its view, and this fragment
     * registers itself to receive onSelectItem, onSelectHashTag and openHashTagDialog.
     */
    private val detailSummaryAdapter by lazy {
        DetailSummaryAdapter().apply {
            setOnSelectItemListener(this@DetailSummaryFragment)
        }
    }
    private val hashTagMultiAdapter by lazy { HashTagMultiAdapter() }
    private val autoAdapter by lazy { SearchAutoAdapter() }

    /**
     * Builds a new non-cancelable dialog on every call, but it reuses the shared tag and
     * suggestion adapters that observe() fills, so those lists show whatever the view model last
     * published, and each call replaces the click listeners on them.
     */
    private fun hashTagUserDialog() {
        val viewBinding = DialogHashtagBinding.inflate(LayoutInflater.from(requireContext()))
        val hashTagDialog = AlertDialog.Builder(requireContext()).create().apply {
            setView(viewBinding.root)
            setCancelable(false)
        }.also {
            viewBinding.cancelButton.setOnClickListener { clickView ->
                clickView.zoomAnimatorTime { it.dismiss() }
            }
            viewBinding.inputEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return
                    // From 10 characters on, only a toast is shown and no suggestions are fetched;
                    // the typed text itself is left as is.
                    if (s.length >= 10) return requireContext().showToast("最多輸入10個字唷～")
                    // isAutoClick blocks this fetch while a picked suggestion is written into the
                    // field, because setText also fires afterTextChanged.
                    if (!mViewModel.isAutoClick.get()) mViewModel.fetchAutoHashtag(s.toString())
                }
            })
            viewBinding.addButton.setOnClickListener { clickView ->
                val text = viewBinding.inputEdit.text.toString()
                // The field is cleared before validation, so rejected input is discarded too; the
                // clear fires the watcher with empty text, which requests suggestions for an empty
                // string.
                viewBinding.inputEdit.text?.clear()
                clickView.hideKeyboard()
                when {
                    text.isEmpty() -> {
                        requireContext().showToast("請輸入內容！")
                    }
                    // The outcome arrives through the hashTagStatus observer rather than from this
                    // call.
                    hashtagUserCount > 9 -> {
                        requireContext().showToast("最多只能加入十個標籤！")
                    }
                    else -> {
                        clickView.zoomAnimatorTime {
                            mViewModel.addHashTag(novelId, text)
                        }
                    }
                }
            }
            viewBinding.hashTagRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
                adapter = hashTagMultiAdapter
            }
            viewBinding.autoRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
                adapter = autoAdapter
            }
            autoAdapter.setOnItemClickListener { adapter, view, position ->
                view.zoomAnimatorTime {
                    // The flag is raised and lowered around setText so the watcher skips fetching,
                    // and the suggestion list is then emptied.
                    mViewModel.isAutoClick.set(true)
                    viewBinding.inputEdit.setText(adapter.getItem(position) as String)
                    view.hideKeyboard()
                    autoAdapter.submitList(emptyList())
                    mViewModel.isAutoClick.set(false)
                }
            }
            hashTagMultiAdapter.setOnItemClickListener { adapter, view, position ->
                view.zoomAnimator {
                    val item = adapter.getItem(position) as HashtagMultiData
                    // Rows of view type 0 are ignored; an id of "public" adds that tag for the
                    // user, and any other id asks for confirmation and then removes the tag by id.
                    if (item.viewType == 0) return@zoomAnimator
                    // Rows with an empty id whose text equals either of two fixed strings are
                    // ignored.
                    if ((item.id.isEmpty() && item.hashtag == "尚未輸入標籤") || (item.id.isEmpty() && item.hashtag == "未有使用者輸入")) return@zoomAnimator
                    if (item.id == "public") {
                        mViewModel.addHashTag(novelId, item.hashtag)
                    } else {
                        removeDialog(requireContext()) { mViewModel.removeHashTag(item.id) }
                    }
                }
            }
        }
        hashTagDialog.show()
    }

    private fun initSummaryRv() = mViewBinding.recyclerView.apply {
        layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        adapter = detailSummaryAdapter
        // Opens the author screen with type "author" and the author name as content; the name is
        // null when the row has no novel entity.
        detailSummaryAdapter.addOnItemChildClickListener(R.id.tvAuthor) { adapter, view, position ->
            if (fromAuthor) return@addOnItemChildClickListener
            val item = adapter.getItem(position) as DetailSummaryMultiData
            val author = item.novelEntity?.author
            val bundleData = bundleOf(
                "BUNDLE_AUTHOR_TYPE" to "author",
                "BUNDLE_AUTHOR_TITLE" to "作品集",
                "BUNDLE_AUTHOR_CONTENT" to author
            )
            view.zoomAnimatorTime { findNavController().navigate(R.id.action_global_authorFragment, bundleData) }
        }
        detailSummaryAdapter.addOnItemChildClickListener(R.id.tvFavorite) { _, view, _ ->
            if (mViewModel.checkLogin()) {
                view.zoomAnimatorTime {
                    mViewModel.changedFavorite(novelId)
                }
            } else {
                loginDialog(requireContext()) {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
            }
        }
        detailSummaryAdapter.addOnItemChildClickListener(R.id.tvNotification) { _, view, _ ->
            if (mViewModel.checkLogin()) {
                // Allowed when already subscribed or when below the configured maximum: with a
                // maximum of 5 and 5 subscriptions, an unsubscribed novel only gets a toast, while
                // a subscribed one still toggles.
                if (notificationStatus || notificationDataCount < InitLocal.data.config.maxNotificationCount) {
                    view.zoomAnimatorTime {
                        mViewModel.changedNotification(novelId)
                    }
                } else {
                    requireContext().showToast("訂閱已達上限")
                }
            } else {
                loginDialog(requireContext()) {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
            }
        }
        detailSummaryAdapter.addOnItemChildClickListener(R.id.tvContinueRead) { _, view, _ ->
            val bundle = bundleOf(
                "novelId" to novelId,
                "chapterId" to mViewModel.curChapterId,
                "PARAM_NOVEL_CHAPTERNUMBER" to mViewModel.curChapterNumber,
                "PARAM_NOVEL_PARAGRAPH" to -1
            )
            view.zoomAnimatorTime { findNavController().navigate(R.id.action_global_readFragment, bundle) }
            // Runs at the click itself, outside the animation callback that performs the
            // navigation.
            mViewModel.clearAllData()
        }
    }

    private fun observe() {
        mViewModel.novel.observe(viewLifecycleOwner) {
            it ?: return@observe
            notificationStatus = it.isNotification
            // Novel updates patch the entity of the first row in place and refresh only position
            // 0, which assumes the first item is a DetailSummaryMultiData; nothing happens before
            // a list has been submitted.
            if (detailSummaryAdapter.items.isNotEmpty()) {
                (detailSummaryAdapter.items.first() as DetailSummaryMultiData).novelEntity = it
                detailSummaryAdapter.notifyItemChanged(0)
            }
        }
        mViewModel.hashTagStatus.observe(viewLifecycleOwner) {
            it ?: return@observe
            // A successful add or remove refetches the user's tags, which refreshes both the count
            // and the dialog list; the message is shown whether or not it succeeded.
            if (it.isSuccess) mViewModel.fetchHashTagUserData(novelId)
            requireContext().showToast(it.msg)
        }
        mViewModel.hashTagAuto.observe(viewLifecycleOwner) {
            autoAdapter.submitList(it)
        }
        mViewModel.hashTagUserCount.observe(viewLifecycleOwner) {
            hashtagUserCount = it ?: 0
        }
        mViewModel.hashTagData.observe(viewLifecycleOwner) {
            hashTagMultiAdapter.submitList(it)
        }
        mViewModel.summaryData.observe(viewLifecycleOwner) {
            detailSummaryAdapter.submitList(it)
        }
        mViewModel.notificationDialogStatus.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Shows a dialog with the current subscription total; confirming it toggles the
            // subscription.
            notificationDialog(requireContext(), it, notificationDataCount) {
                mViewModel.changedNotification(novelId)
            }
        }
        mViewModel.notificationStatus.observe(viewLifecycleOwner) {
            it ?: return@observe
            requireContext().showToast(it.msg)
            // Cleared after the toast, since LiveData hands its latest value to every newly
            // attached observer, such as one added after the view is recreated.
            mViewModel.clearNotificationStatus()
        }
        mViewModel.notificationData.observe(viewLifecycleOwner) {
            notificationDataCount = it
        }
    }

    override fun onSelectHashTag(hashtag: String) {
        val bundleData = bundleOf(
            "BUNDLE_AUTHOR_TYPE" to "hashtag",
            "BUNDLE_AUTHOR_TITLE" to hashtag,
            "BUNDLE_AUTHOR_CONTENT" to hashtag
        )
        findNavController().navigate(R.id.action_global_authorFragment, bundleData)
    }

    override fun onSelectItem(novelDto: NovelDto) {
        val bundle = bundleOf(
            "novelId" to novelDto.novelId,
            "BUNDLE_DETAIL_OPENCOUNT" to openCount + 1
        )
        findNavController().navigate(R.id.action_global_detailFragment, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to defaults: an empty id, false and 0.
        novelId = arguments?.getString("novelId") ?: ""
        fromAuthor = arguments?.getBoolean("BUNDLE_AUTHOR_FROM") ?: false
        openCount = arguments?.getInt("BUNDLE_DETAIL_OPENCOUNT") ?: 0
        detailSummaryAdapter.fromAuthor = fromAuthor
        // Handlers are wired before observe() so list updates arrive at a configured adapter.
        initSummaryRv()
        observe()
    }

    override fun getViewBinding(): RecyclerLayoutBinding =
        RecyclerLayoutBinding.inflate(layoutInflater)

    override fun openHashTagDialog() {
        if (mViewModel.checkLogin()) {
            // The user tags are requested before the dialog shows, and its list fills when the
            // hashTagData observer fires.
            mViewModel.fetchHashTagUserData(novelId)
            hashTagUserDialog()
        } else {
            loginDialog(requireContext()) {
                findNavController().navigate(R.id.action_global_loginFragment)
            }
        }
    }
}
