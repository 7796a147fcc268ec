/*
 * Drives the home screen: a two-column list built from a header adapter and a multi-type adapter,
 * a continue-reading shortcut, a random-pick dialog and a set of startup announcements.
 * onViewCreated wires the click handlers, registers the observers and installs the list, and only
 * then asks the shared view model for announcements and the last-read entry. Everything after that
 * arrives through view-model LiveData and flows, which this fragment turns into list submissions,
 * dialogs or navigation. The pick dialog shares state with the lotteryData observer through the
 * lotteryBinding and animationDrawable fields, which exist only once the dialog has been opened. A
 * SoundPool built with the fragment instance plays one of three cat sounds when the top image is
 * tapped, and it is released in onDestroy.
 */
package cat.blackcatapp.u2.v3.view.home

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListLayoutBinding
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import binding.LotteryBinding
import cat.blackcatapp.u2.App
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.data.local.Constants
import cat.blackcatapp.u2.v3.model.AnnounceState
import cat.blackcatapp.u2.v3.utils.AdTriggerTiming
import cat.blackcatapp.u2.v3.utils.InterstitialManager
import cat.blackcatapp.u2.v3.utils.announceDialog
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.feedbackDialog
import cat.blackcatapp.u2.v3.utils.fullImgDialog
import cat.blackcatapp.u2.v3.utils.getCategoryText
import cat.blackcatapp.u2.v3.utils.getLottoAnimation
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.loginDialog
import cat.blackcatapp.u2.v3.utils.maintainDialog
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.strongUpdateDialog
import cat.blackcatapp.u2.v3.utils.weakUpdateDialog
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.home.adapter.HomeHeaderAdapter
import cat.blackcatapp.u2.v3.view.home.adapter.HomeMultiAdapter
import cat.blackcatapp.u2.v3.view.home.adapter.onHeaderItemListener
import cat.blackcatapp.u2.v3.view.home.adapter.onHomeMultiItemListener
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements both adapter listener interfaces, so header nav buttons, banner taps and book taps in
 * the list all call back into this fragment, which logs an analytics event and then navigates or
 * opens a dialog.
 */
@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<HomeViewModel, ListLayoutBinding>(),
    onHeaderItemListener,
    onHomeMultiItemListener {
    /**
     * Scoped to the home graph, so every destination in that graph shares this view
     * model and its data outlives this fragment's view while the graph stays on the back stack.
     */
    override val mViewModel: HomeViewModel by navGraphViewModels(R.id.home) {
        defaultViewModelProviderFactory
    }

    @Inject
    lateinit var interstitialManager: InterstitialManager

    /**
     * Built with the fragment instance rather than its view, so it outlives view recreation. Up to
     * five sounds can play at once on the music stream, and the pool is released only in
     * onDestroy.
     */
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(5)
        .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
        .build()

    /**
     * Maps keys 0, 1 and 2 to the sample ids returned by loading the three cat sounds; the last
     * argument of each load call is passed as its priority.
     */
    @SuppressLint("UseSparseArrays")
    private var musicId = hashMapOf(
        0 to soundPool.load(App.instance, R.raw.cat, 0),
        1 to soundPool.load(App.instance, R.raw.cat2, 1),
        2 to soundPool.load(App.instance, R.raw.cat3, 2),
    )

    override fun getViewBinding() = ListLayoutBinding.inflate(layoutInflater)

    /**
     * Shows the UI for one announcement state, and null or any other state does nothing. Announce,
     * Feedback and Login first tell the view model to update a count and then show their dialog.
     * The Maintain dialog's callback finishes the hosting activity.
     */
    private fun fetchAnnounceState(state: AnnounceState?) {
        when (state) {
            is AnnounceState.Maintain -> {
                maintainDialog(requireContext(), state.initInsideData) {
                    requireActivity().finish()
                }
            }

            is AnnounceState.FullImg -> {
                fullImgDialog(requireContext(), state.initInsideData)
            }

            is AnnounceState.StrongUpdate -> {
                strongUpdateDialog(requireContext(), state.initInsideData)
            }

            is AnnounceState.WeakUpdate -> {
                weakUpdateDialog(requireContext(), state.initInsideData)
            }

            is AnnounceState.ImgUpdate -> {
                // Not cancelable, so back presses and outside touches cannot dismiss the image
                // update dialog. One that the fragment manager still holds, kept while another
                // screen was shown or restored after a rotation, is not shown a second time.
                if (childFragmentManager.findFragmentByTag("ImageUpdateDialog") == null) {
                    ImageUpdateDialog(state.startImagesData).apply {
                        this.isCancelable = false
                    }.show(childFragmentManager, "ImageUpdateDialog")
                }
            }

            is AnnounceState.Announce -> {
                mViewModel.updateMsgCount()
                announceDialog(requireContext(), state.initInsideData)
            }

            is AnnounceState.NotificationPermission -> {
                // POST_NOTIFICATIONS 權限只在 API 33 以上需要請求
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    Log.d("HomeFragment", "fetchAnnounceState: Version Code < 12")
                }
            }

            is AnnounceState.Feedback -> {
                mViewModel.updateFeedbackUserCount()
                feedbackDialog(requireContext(), state.initInsideData)
            }

            is AnnounceState.InterstitialAd -> {
                // Passes the hosting activity and the app-open trigger to the view model.
                mViewModel.showAd(requireActivity(), AdTriggerTiming.AppOpen())
            }

            is AnnounceState.Login -> {
                mViewModel.updateLoginCount()
                // Only the dialog's callback navigates, to the global login destination.
                loginDialog(requireContext()) {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
            }

            else -> {}
        }
    }

    /**
     * Both fields are set each time lottoDialog runs and then refer to the most recent dialog.
     * lotteryInit checks lotteryBinding before using it, because lotteryData can emit before any
     * dialog has been opened.
     */
    private lateinit var animationDrawable: AnimationDrawable
    private lateinit var lotteryBinding: LotteryBinding

    /**
     * Keys 0 to 2 are all present in musicId, so the non-null assertion holds; each tap picks one
     * of the three sounds at random.
     */
    private fun getMSoundSurprise(): Int = musicId[(0..2).random()]!!

    /**
     * Although lazy, it is read by the quickAdapterHelper initializer below, so it is created when
     * the fragment is constructed.
     */
    private val homeHeaderAdapter: HomeHeaderAdapter by lazy {
        HomeHeaderAdapter().apply {
            setOnHeaderItemListener(this@HomeFragment)
        }
    }

    /**
     * Has its state view enabled. Tapping the tvMore child in any item runs the zoom animation and
     * then opens the rank screen.
     */
    private val homeMultiAdapter = HomeMultiAdapter().apply {
        isStateViewEnable = true
        setOnSelectItemListener(this@HomeFragment)
        addOnItemChildClickListener(R.id.tvMore) { _, view, _ ->
            view.zoomAnimatorTime {
                findNavController().navigate(R.id.action_homeFragment_to_rankFragment)
            }
        }
    }

    private val config = ConcatAdapter.Config.Builder().build()

    /**
     * Puts the header adapter first and the multi-type adapter after it in one concatenated
     * adapter. Positions seen by the span lookup and by the RecyclerView therefore count the
     * header items first.
     */
    private val quickAdapterHelper = QuickAdapterHelper
        .Builder(homeHeaderAdapter)
        .setConfig(config)
        .build()
        .addAfterAdapter(homeMultiAdapter)

    /**
     * Registered as a field, so registration happens while the fragment is constructed and before
     * it is created, as the Activity Result API expects. The grant result is passed to the view
     * model.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            mViewModel.updateNotificationMode(isGranted)
        }

    /**
     * Handles the four header nav keys. Each one logs its analytics event; all but lottery
     * navigate, and lottery opens the pick dialog. Any other key is ignored.
     */
    override fun onSecondNavItem(selectType: String) {
        when (selectType) {
            "new" -> {
                mViewModel.firebaseAnalytics("首頁功能列_最新", "點擊")
                findNavController().navigate(R.id.action_homeFragment_to_newBookFragment)
            }

            "rank" -> {
                mViewModel.firebaseAnalytics("首頁功能列_排行", "點擊")
                findNavController().navigate(R.id.action_homeFragment_to_rankFragment)
            }

            "category" -> {
                mViewModel.firebaseAnalytics("首頁功能列_分類", "點擊")
                findNavController().navigate(R.id.action_home_to_category)
            }

            "lottery" -> {
                mViewModel.firebaseAnalytics("首頁功能列_抽一本", "點擊")
                lottoDialog()
            }
        }
    }

    /**
     * Opens the detail screen with the banner novel's id under the novelId key, the same key the
     * list item handler uses.
     */
    override fun onBannerItem(novelDto: NovelDto) {
        mViewModel.firebaseAnalytics("首頁輪播", "點擊")
        val bundle = bundleOf("novelId" to novelDto.novelId)
        findNavController().navigate(R.id.action_home_to_detail, bundle)
    }

    override fun onHomeMultiSelectItem(novelDto: NovelDto) {
        mViewModel.firebaseAnalytics("首頁書目", "點擊")
        val bundle = bundleOf("novelId" to novelDto.novelId)
        findNavController().navigate(R.id.action_home_to_detail, bundle)
    }

    private fun initRv() {
        // Uses a two-column grid whose span lookup asks the combined adapter for each position's
        // view type. Types 0 and 1 fill both columns and every other type takes one column, so
        // those other items sit two to a row.
        val layoutManager = QuickGridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (quickAdapterHelper.adapter.getItemViewType(position)) {
                        0, 1 -> 2
                        else -> 1
                    }
                }
            }
        }
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.adapter = quickAdapterHelper.adapter
    }

    /**
     * true reveals the result fields of the pick dialog; false hides them and shows the loading
     * image. The favorite count stays hidden in both states.
     */
    private fun lotteryExtracted(state: Boolean) {
        lotteryBinding.apply {
            if (state) {
                imgClose.show()
                tvNext.show()
                tvRead.show()
                tvTitle.show()
                cvView.show()
                tvCategory.show()
                tvAuthor.show()
                tvFavorite.hide()
                tvView.show()
                tvNewsChapter.show()
                tvDescription.show()
            } else {
                imgClose.hide()
                tvNext.hide()
                tvRead.hide()
                tvTitle.hide()
                cvView.hide()
                tvCategory.hide()
                tvAuthor.hide()
                tvFavorite.hide()
                tvView.hide()
                tvNewsChapter.hide()
                tvDescription.hide()
                ivLoading.show()
            }
        }
    }

    /**
     * Fills the pick dialog from one novel and runs each text through convertCC.
     */
    private fun lotteryInit(dto: NovelDto) {
        if (!::lotteryBinding.isInitialized) return
        lotteryBinding.let {
            Glide
                .with(requireContext())
                .load(dto.thumbnail)
                .into(it.ivThumbnail)
            it.tvTitle.text = convertCC(requireContext(), dto.title)
            // Uses the first category, or an empty string when the list is empty.
            it.tvCategory.text = getCategoryText(dto.categories.firstOrNull().orEmpty())
            // For example, a finished novel with an empty note is shown with the fixed label in
            // green, and an unfinished novel with a note is shown with that note in red. An
            // unfinished novel with an empty note is hidden.
            it.tvStatus.apply {
                if (dto.isFinished) {
                    show()
                } else {
                    if (dto.note.isNullOrEmpty()) hide() else show()
                }
                text = convertCC(context, if (dto.note.isNullOrEmpty()) "完結" else dto.note)
                setTextColor(
                    if (dto.note.isNullOrEmpty()) {
                        ContextCompat.getColor(context, R.color.green)
                    } else {
                        ContextCompat.getColor(context, R.color.red)
                    }
                )
            }
            it.tvAuthor.text = convertCC(requireContext(), dto.author)
            it.tvView.text = convertCC(requireContext(), "瀏覽：${dto.pageView.total}")
            it.tvFavorite.text = convertCC(requireContext(), "收藏：${dto.count.favorite}")
            it.tvNewsChapter.text = convertCC(requireContext(), "更新：${dto.newestChapter.chapterName}")
            it.tvDescription.text = convertCC(requireContext(), dto.description)
        }
    }

    /**
     * Builds a non-cancelable dialog over a freshly inflated binding, so only the read and close
     * buttons dismiss it. The dialog is prefilled from the current lotteryData. The loading frame
     * animation runs until getLottoAnimation's callback reveals the fields and stops it.
     */
    private fun lottoDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.LotteryDialog).create()
        lotteryBinding = LotteryBinding.inflate(LayoutInflater.from(requireContext()))
        builder.setView(lotteryBinding.root)
        builder.setCancelable(false)

        // init
        val novelDto = mViewModel.lotteryData.value
        novelDto?.let { lotteryInit(it) }
        with(lotteryBinding.ivLoading) {
            setBackgroundResource(R.drawable.lodding_1_eye)
            animationDrawable = this.background as AnimationDrawable
            animationDrawable.start()
            getLottoAnimation(this) {
                lotteryExtracted(true)
                animationDrawable.stop()
            }
        }

        // Asks the view model for a new pick and replays the loading sequence. The new novel
        // reaches the dialog through the lotteryData observer, which calls lotteryInit on the
        // current binding.
        lotteryBinding.tvNext.setOnClickListener {
            mViewModel.firebaseAnalytics("抽一本_下一本", "點擊")
            mViewModel.fetchLottery()
            lotteryExtracted(false)
            animationDrawable.start()
            getLottoAnimation(lotteryBinding.ivLoading) {
                lotteryExtracted(true)
                animationDrawable.stop()
            }
        }
        // Navigates to the detail screen when a pick is held; otherwise it only logs that none was
        // found. The dialog is dismissed in both cases.
        lotteryBinding.tvRead.setOnClickListener {
            it.zoomAnimatorTime {
                val lottoVal = mViewModel.lotteryData.value
                if (lottoVal != null) {
                    val bundle = bundleOf("novelId" to lottoVal.novelId)
                    mViewModel.firebaseAnalytics("抽一本_閱讀", "點擊")
                    findNavController().navigate(R.id.action_global_detailFragment, bundle)
                } else {
                    mViewModel.firebaseAnalytics("抽一本_閱讀", "找不到小說")
                }
                builder.dismiss()
            }
        }
        lotteryBinding.imgClose.setOnClickListener {
            it.zoomAnimatorTime {
                mViewModel.firebaseAnalytics("抽一本_關閉", "點擊")
                builder.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Registers all view-scoped observers. Each is tied to viewLifecycleOwner, so it stops with
     * the view rather than with the fragment.
     */
    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The login flow is collected only while the view is at least STARTED, and collection
            // restarts each time the view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.loginData.collect {
                        val name = it?.name
                        // Refetches the home data when there is no name, or when the stored login
                        // flag disagrees with whether the name is non-empty. For example, if
                        // hasLogin is false and the name is non-empty, the values disagree, so the
                        // flag is recomputed with checkLogin() and fetchHome() runs. If hasLogin
                        // is true and the name is non-empty, nothing happens.
                        if (name == null || mViewModel.hasLogin.get() != name.isNotEmpty()) {
                            mViewModel.hasLogin.set(mViewModel.checkLogin())
                            mViewModel.fetchHome()
                        }
                    }
                }
            }
        }
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            with(mViewBinding.bottomImage) {
                // The background is set again on every emission. While loading is true, the
                // content layout is shown and its frame animation started; when it is false, the
                // layout is removed with gone().
                setBackgroundResource(R.drawable.loading_animation_claude)
                val animator = this.background as AnimationDrawable
                if (it) {
                    mViewBinding.contentLayout.show()
                    animator.start()
                } else {
                    mViewBinding.contentLayout.gone()
                    animator.stop()
                }
            }
        }
        mViewModel.bannerData.observe(viewLifecycleOwner) {
            // A null banner clears the header; otherwise the header holds a one-item list.
            homeHeaderAdapter.submitList(listOfNotNull(it))
        }
        mViewModel.homeData.observe(viewLifecycleOwner) {
            // changedLoading is called before each new list is submitted.
            mViewModel.changedLoading()
            homeMultiAdapter.submitList(it)
        }
        mViewModel.announce.observe(viewLifecycleOwner) {
            fetchAnnounceState(it)
        }
        mViewModel.lotteryData.observe(viewLifecycleOwner) {
            lotteryInit(it ?: return@observe)
        }
        mViewModel.lastReadData.observe(viewLifecycleOwner) {
            mViewBinding.includedBar.tvContinueRead.apply {
                if (it != null) {
                    // The continue-reading button is visible only when the last-read entry has
                    // both a novel id and a chapter id.
                    if (it.novelId.isNotEmpty() && it.chapterId.isNotEmpty()) {
                        this.show()
                    } else this.gone()
                } else {
                    this.gone()
                }
            }
        }
    }

    /**
     * Wires the click handlers and the top image, registers the observers and the list, and only
     * then starts the announcement and last-read requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 繼續閱讀的點擊item
        mViewBinding.includedBar.tvContinueRead.setOnClickListener {
            it.zoomAnimatorTime {
                // Passes the novel id, chapter id and chapter number from the last-read entry to
                // the reader. When there is no entry, it only logs an analytics event.
                mViewModel.lastReadData.value?.let { lastDto ->
                    val bundle = bundleOf(
                        "novelId" to lastDto.novelId,
                        "chapterId" to lastDto.chapterId,
                        "PARAM_NOVEL_CHAPTERNUMBER" to lastDto.chapterNumber,
                        "PARAM_NOVEL_PARAGRAPH" to -1,
                    )
                    mViewModel.firebaseAnalytics("繼續閱讀", "點擊")
                    findNavController().navigate(R.id.action_global_readFragment, bundle)
                } ?: mViewModel.firebaseAnalytics("繼續閱讀", "找不到小說！")
            }
        }

        // 圖片設定 & 音樂彩蛋
        Glide
            .with(requireContext())
            .load(InitLocal.data.config.mainIconUrl)
            .placeholder(R.drawable.ic_main_head)
            .into(mViewBinding.topImage)
        mViewBinding.topImage.setOnClickListener {
            // Shows a random string from Constants.toastStingList and plays a random cat sound. An
            // IllegalArgumentException from play is logged and then dropped.
            requireContext().showToast(convertCC(requireContext(), Constants.toastStingList.random()))
            try {
                soundPool.play(getMSoundSurprise(), 1f, 1f, 0, 0, 1f)
            } catch (e: IllegalArgumentException) {
                // 忽略播放音樂錯誤
                Log.d("HomeFragment", "播放音樂出現錯誤 : ${e.message}")
            }
        }

        observe()
        initRv()
        mViewModel.fetchAnnounceState()
        mViewModel.fetchLastRead()
    }

    override fun onDestroy() {
        // Releases the pool when the fragment itself is destroyed rather than its view, matching
        // where the pool was created.
        soundPool.release()
        super.onDestroy()
    }

    companion object {
        const val TAG = "HomeFragment"
    }
}
