/*
 * Runs the novel reading screen: chapter pages are shown as items of one RecyclerView, the user
 * pages through them by tapping, swiping or pressing the volume keys, and an overlay offers
 * chapter jumps, reading settings, bookmarks, comments and text-to-speech controls. Pages arrive
 * from ReadViewModel.readSpiltLiveData. A Current emission replaces the whole list and scrolls to
 * the saved spot, while Prev and Next emissions add pages at the front or the end. The trailing
 * load helper asks for the next chapter as the reader nears the end, and pageInfo remembers which
 * chapter ids were already requested. onViewCreated must run its steps in order: resolve the
 * chapter, size the page area, build the list, actions, drawer and observers, then fetch the first
 * chapter. isShowViewReadAction, plus the view model's isListenPlay and isScroll flags, decide how
 * taps, keys and scroll events behave.
 */
package cat.blackcatapp.u2.v3.view.read

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.DrawerMainBinding
import cat.blackcatapp.u2.App
import cat.blackcatapp.u2.data.remote.dto.ReadModeData
import cat.blackcatapp.u2.v3.data.local.Constants
import cat.blackcatapp.u2.v3.model.LoadStatus
import cat.blackcatapp.u2.v3.model.ReadSetting
import cat.blackcatapp.u2.v3.model.ReadSpiltData
import cat.blackcatapp.u2.v3.model.ReadSpiltPages
import cat.blackcatapp.u2.v3.utils.AdTriggerTiming
import cat.blackcatapp.u2.v3.utils.addBookmarkDialog
import cat.blackcatapp.u2.v3.utils.chapterReportDialog
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.dpToPx
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.hideSystemUI
import cat.blackcatapp.u2.v3.utils.loginDialog
import cat.blackcatapp.u2.v3.utils.novelErrorDialog
import cat.blackcatapp.u2.v3.utils.shareApp
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.showToast
import cat.blackcatapp.u2.v3.utils.zoomAnimator
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.read.adapter.ReadAdapter
import cat.blackcatapp.u2.v3.view.read.adapter.ReadBackgroundColorAdapter
import cat.blackcatapp.u2.v3.view.read.adapter.ReadDrawerAdapter
import cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class ReadFragment
    :Hilt_ReadFragment<ReadViewModel,DrawerMainBinding >(){
    // navGraphViewModels scopes the view model to a navigation graph, not to this fragment. Its
    // chapter id, chapter number and flags therefore survive view recreation, which is why
    // onViewCreated only fills them from arguments when they are still empty.
    public override val mViewModel: ReadViewModel by navGraphViewModels(2131296877) {
        defaultViewModelProviderFactory
    }
    // Set from the "novelId" argument in onViewCreated, or "" when the argument is missing. Every
    // fetch, save and share uses it, so reading it before onViewCreated throws
    // UninitializedPropertyAccessException.
    lateinit var novelId: String
    // True while the action overlay is visible. The show/hide methods keep it in step with the
    // overlay, and onKeyDown reads it to decide whether back closes the overlay or leaves the
    // screen.
    var isShowViewReadAction=false
    // Filled, together with author, by the novel-detail observer. Share and report read them, and
    // share does nothing while either is still empty.
    private var title: String=""
    private var author: String = ""
    // Mirrors the view model's bookmarkCount LiveData so the add-bookmark dialog can be given the
    // current count.
    private var bookmarkCount: Int = 0
    // Fraction of the current chapter already read. It is restored from the last-read record or
    // taken from getScale before a font change, and positionLocation(Float, ...) turns it into a
    // page index when a chapter list is rebuilt.
    var scale: Float = 0.0f
    @Inject
    lateinit var textToSpeechHelper: TextToSpeechHelper
    // Lazy so that the view model, which is bound to the navigation graph, is only touched after
    // the fragment is attached. The adapter gets the readSetting LiveData for styling its pages.
    private val readAdapter: ReadAdapter by lazy {
        ReadAdapter(mViewModel.readSetting)
    }
    // Assigned in initRvRead. The trailing-load callbacks and the readSpiltLiveData observer both
    // set its trailingLoadState, so observe() has to run after initRvRead.
    private lateinit var quickAdapterHelper: QuickAdapterHelper
    private val backgroundAdapter: ReadBackgroundColorAdapter by lazy {
        ReadBackgroundColorAdapter()
    }
    // Taken from App.instance while the fragment object is being built, so it does not depend on
    // the fragment's own context. The volume-key handling reads and changes the music stream
    // through it.
    private val audioManager =
        App.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Attached only in horizontal move mode, so each fling settles on exactly one page; vertical
    // mode detaches it and scrolling is free.
    private val pagerHelper by lazy {
        PagerSnapHelper()
    }
    // Shared with the trailing-load callbacks. It is cleared whenever a Current emission replaces
    // the list, so the ids it holds only refer to the list on screen.
    val pageInfo = PageInfo()
    // Records the chapter ids whose content was requested for the current list. onLoad and
    // isAllowLoading check loadedNextChapterId so that one chapter is not fetched twice while its
    // response is still pending.
    class PageInfo{
        var loadedNextChapterId: ArrayList<String> = arrayListOf()
        var loadedPreChapterId: String =""
        // Appends without checking for duplicates; onLoad only calls it after a contains check
        // fails, which keeps each id in the list once.
        fun nextPage(chapterId: String) {
            loadedNextChapterId.add(chapterId)
        }
        fun prePage(chapterId: String) {
            loadedPreChapterId = chapterId
        }
        // Empties both records. The Current branch of the readSpiltLiveData observer calls it
        // before installing a new chapter list.
        fun reset() {
            loadedNextChapterId.clear()
            loadedPreChapterId=""
        }
    }
    // Gives the female and male voice buttons opposite backgrounds: sex == true puts the first
    // drawable on tvSexFemale and the second on tvSexMale, and false swaps them. This matches the
    // initial backgrounds that initAction picks from textToSpeechHelper.sex.
    fun changedListenSex(sex: Boolean) {
        if(sex){
            mViewBinding.viewReadAction.tvSexFemale.background = ContextCompat.getDrawable(
                requireContext(),
                2131231252
            )
            mViewBinding.viewReadAction.tvSexMale.background = ContextCompat.getDrawable(
                requireContext(),
                2131231251
            )

        } else {
            mViewBinding.viewReadAction.tvSexFemale.background = ContextCompat.getDrawable(
                requireContext(),
                2131231251
            )
            mViewBinding.viewReadAction.tvSexMale.background = ContextCompat.getDrawable(
                requireContext(),
                2131231252
            )

        }
    }
    // Applies the horizontal/vertical reading mode. The first visible position is read before the
    // orientation changes, because relayout in the new orientation loses the scroll offset. That
    // position is scrolled to again afterwards, except when it is 0. Only the backgrounds differ
    // between the two buttons; both branches set the same text color.
    private fun changedMoveModeView(moveMode: Boolean) {
        val currentItem=getCurVisiblePosition()
        if (moveMode) {
            mViewBinding.viewReadAction.tvHorizontal.apply {
                background = ResourcesCompat.getDrawable(resources,2131231252, null)
                setTextColor(ContextCompat.getColor(requireContext(), 2131100487))
            }
            mViewBinding.viewReadAction.tvVertical.apply {
                background = ResourcesCompat.getDrawable(resources,2131231251, null)
                setTextColor(ContextCompat.getColor(requireContext(), 2131100487))
            }
            // Changing orientation on the shared manager makes the RecyclerView lay out again. Its
            // canScroll checks come from the view model, so the new axis also has to be allowed
            // there.
            linearLayoutManager.orientation= RecyclerView.HORIZONTAL
            pagerHelper.attachToRecyclerView(mViewBinding.rvRead)
            if (currentItem != 0) {
                mViewBinding.rvRead.scrollToPosition(currentItem)

            }

        } else {
            mViewBinding.viewReadAction.tvHorizontal.apply {
                background = ResourcesCompat.getDrawable(resources,2131231251, null)
                setTextColor(ContextCompat.getColor(requireContext(), 2131100487))
            }
            mViewBinding.viewReadAction.tvVertical.apply {
                background = ResourcesCompat.getDrawable(resources,2131231252, null)
                setTextColor(ContextCompat.getColor(requireContext(), 2131100487))
            }
            linearLayoutManager.orientation= RecyclerView.VERTICAL
            // Passing null detaches the snap helper, so vertical scrolling stops at any offset
            // instead of whole pages.
            pagerHelper.attachToRecyclerView(null)
            if (currentItem != 0) {
                mViewBinding.rvRead.scrollToPosition(currentItem)

            }

        }

    }
    // Repaints the mode button and the page chrome from a ReadSetting. In night mode the button
    // shows the day icon and the "日間" label, and in day mode it shows the night ones. The footer
    // background and the four header and footer texts are colored from the setting's color
    // strings, and Color.parseColor throws IllegalArgumentException if a string is not a valid
    // color.
    private fun changedReadModeView(readSetting: ReadSetting) {
        val nightMode = readSetting.readMode
        mViewBinding.viewReadAction.tvReadMode.apply {
            if (nightMode) {
                setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(context,2131231043),null, null)

                this.text = "日間"
            } else {
                setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(context,2131231050),null, null)
                this.text = "夜間"
            }
        }
        mViewBinding.footerPanel.setBackgroundColor(Color.parseColor(readSetting.backgroundColor))
        mViewBinding.subtitleText.setTextColor(Color.parseColor(readSetting.textColor))
        mViewBinding.dateText.setTextColor(Color.parseColor(readSetting.textColor))
        mViewBinding.clock.setTextColor(Color.parseColor(readSetting.textColor))
        mViewBinding.titleText.setTextColor(Color.parseColor(readSetting.textColor))

    }
    //BroadCastReceiver 接收電池變化
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent is checked for null and for the action before any extras are read; other
            // broadcasts are ignored.
            if (intent?.action == android.content.Intent.ACTION_BATTERY_CHANGED) {
                // 从广播中获取电池电量信息
                val level = intent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1)

                // 计算电池电量百分比
                val batteryPercentage = (level * 100f / scale).toInt()
                // The percentage is level * 100 / scale, truncated. For example, level 45 and
                // scale 50 give 90, shown as "90%".
                mViewBinding.titleText.text="${batteryPercentage}%"


            }
        }
    }
    // Created in initRvRead as a subclass whose canScrollHorizontally and canScrollVertically
    // defer to the view model. getCurVisiblePosition and changedMoveModeView use it, so neither
    // may run before initRvRead.
    lateinit var linearLayoutManager: LinearLayoutManager
    // A banner is only requested when both showAd() and showBannerAd() hold; onViewCreated checks
    // the same pair to decide whether 50dp of page height goes to the banner. Only clicks and load
    // failures are reported through bannerFirebase, and the other callbacks do nothing.
    private fun fetchBannerAd(){
        if(mViewModel.showAd()&&mViewModel.showBannerAd()){
            mViewModel.bannerFirebase("request ad Banner")
            val adRequest = AdRequest.Builder().build()
            mViewBinding.adBanner.apply {
                loadAd(adRequest)
                adListener = object : AdListener() {
                    override fun onAdClicked() = mViewModel.bannerFirebase("Ad is clicked")
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mViewModel.bannerFirebase("Ad is Error : ${loadAdError.message}")
                    }
                    override fun onAdImpression(){}
                    override fun onAdLoaded(){}
                    override fun onAdOpened(){}
                    override fun onAdClosed(){}
                }

            }
        }
    }
    // Looks up the adapter item at the first visible position. When nothing is laid out,
    // findFirstVisibleItemPosition returns -1 and getOrNull returns null, so callers must handle
    // null whenever the list is empty.
    fun getCurVisibleData(): ReadSpiltData? {
        return readAdapter.items.getOrNull(getCurVisiblePosition())
    }
    // Counts a page that is only partly visible. Callers step one page by adding or subtracting 1
    // from this value.
    fun getCurVisiblePosition()=linearLayoutManager.findFirstVisibleItemPosition()
    // Reads the platform's "status_bar_height" dimension by name and returns 0 when the resource
    // is not found.
    private fun getStatusBarHeight():Int{
        var statusBarHeight = 0
        val resourceId =
            requireContext().resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = this@ReadFragment.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }
    // Returns the default display's full heightPixels, read through DisplayMetrics. onViewCreated
    // subtracts the banner height from it when a banner is shown.
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val statusBarHeight = getStatusBarHeight()
        return screenHeight
    }

    // Logs a share event with the title, novel id and author, then hands a one-line recommendation
    // text to shareApp.
    private fun initActionShare(fragment: ReadFragment, view: View) {
        if (title.isEmpty() || author.isEmpty()) return
        mViewModel.firebaseAnalytics("閱讀分享", title, novelId, author)
        val shareText = "推薦您一本好書：$title"
        shareApp(fragment.requireContext(), shareText)
    }

    // Without a login, a login dialog opens, its callback closes the overlay, and the favorite is
    // not changed. The favorite icon is redrawn later by the novel-detail observer.
    private fun initActionFavorite(fragment: ReadFragment, view: View) {
        if (!mViewModel.checkLogin()) {
            loginDialog(fragment.requireContext()) {
                fragment.hideViewReadAction()
            }
            return
        }
        mViewModel.changedFavorite(novelId)
    }

    private fun initActionHideUi(fragment: ReadFragment, view: View) {
        hideSystemUI(fragment.requireActivity())
        fragment.hideViewReadAction()
    }

    // Runs after the tap animation. It requests the previous chapter with LoadStatus.CURRENT, so
    // the observer replaces the list instead of prepending. The chapter number is the visible
    // page's number minus one: from chapter 12 it asks for number 11. Nothing happens when no page
    // is visible or there is no previous id.
    private fun initActionPrev(fragment: ReadFragment, view: View) {
        view.zoomAnimatorTime {
            val curData = fragment.getCurVisibleData() ?: return@zoomAnimatorTime
            val preChapterId = curData.preChapterId
            if (preChapterId.isNullOrEmpty()) return@zoomAnimatorTime
            fragment.mViewModel.fetchNovelContent(
                fragment.novelId, preChapterId,
                curData.chapterNumber - 1,
                -1, LoadStatus.CURRENT
            )
        }
    }

    // Mirror of initActionPrev: it loads the next chapter as a fresh list numbered chapterNumber +
    // 1, and does nothing when there is no next id.
    private fun initActionNext(fragment: ReadFragment, view: View) {
        view.zoomAnimatorTime {
            val curData = fragment.getCurVisibleData() ?: return@zoomAnimatorTime
            val nextChapterId = curData.nextChapterId
            if (nextChapterId.isNullOrEmpty()) return@zoomAnimatorTime
            fragment.mViewModel.fetchNovelContent(
                fragment.novelId, nextChapterId,
                curData.chapterNumber + 1,
                -1, LoadStatus.CURRENT
            )
        }
    }

    // Selects drawer tab 0 before opening the drawer; the drawer listener then closes the overlay.
    private fun initActionPage0(fragment: ReadFragment, view: View) {
        fragment.mViewBinding.vpDrawer.currentItem = 0
        fragment.mViewBinding.drawerLayout.open()
    }

    // Same as initActionPage0, but for drawer tab 1.
    private fun initActionPage1(fragment: ReadFragment, view: View) {
        fragment.mViewBinding.vpDrawer.currentItem = 1
        fragment.mViewBinding.drawerLayout.open()
    }

    // Needs a visible page for the chapter name, which falls back to "" when null. The dialog's
    // callback closes the overlay.
    private fun initActionReport(fragment: ReadFragment, view: View) {
        val curData = fragment.getCurVisibleData() ?: return
        chapterReportDialog(fragment.requireContext(),
            fragment.title,
            fragment.author,
            curData.chapterName ?: ""
        ) {
            fragment.hideViewReadAction()
        }
    }

    // Hands a TtsInit object to zoomAnimatorTime as the action that runs after the button
    // animation.
    private fun initActionListen(fragment: ReadFragment, view: View) {
        view.zoomAnimatorTime(TtsInit(fragment))
    }

    // A visible page is required first. Logged-out users get the login dialog. Otherwise the
    // dialog's result goes to BookmarkAction, and the overlay is closed after that.
    private fun initActionBookmark(fragment: ReadFragment, view: View) {
        val curData = fragment.getCurVisibleData() ?: return
        if (!fragment.mViewModel.checkLogin()) {
            loginDialog(fragment.requireContext()) {
                fragment.hideViewReadAction()
            }
        } else {
            addBookmarkDialog(fragment.requireContext(),
                curData.chapterName ?: "",
                fragment.bookmarkCount
            ) {
                BookmarkAction(fragment)(it)
                fragment.hideViewReadAction()
            }
        }
    }

    // onSaveInstanceState is called with a throwaway bundle only for its side effect: it copies
    // the visible page's chapter id and number into the view model. That makes curChapterId below
    // match the page on screen when the comment screen opens.
    private fun initActionComment(fragment: ReadFragment, view: View) {
        fragment.onSaveInstanceState(bundleOf())
        val bundle = bundleOf(
            "novelId" to fragment.novelId,
            "PARAM_NOVEL_TITLE" to fragment.title,
            "chapterId" to fragment.mViewModel.curChapterId.value,
            "PARAM_NOVEL_CHAPTERNAME" to fragment.getCurVisibleData()?.chapterName
        )
        fragment.findNavController().navigate(2131296351, bundle)
    }

    // Switches the overlay to the listening panel only: header, bottom bar and settings are
    // hidden, and so are the listen, add-bookmark and comment buttons. The play icon reflects
    // isListenPlay at the moment of the call. The adLoadedToShow observer uses this while speech
    // is running.
    fun showViewReadActionListen(){
        isShowViewReadAction = true
        mViewBinding.viewReadAction.iconPlay.background =if (mViewModel.isListenPlay.get()) {
            ContextCompat.getDrawable(requireContext(),
                2131231048)
        } else {
            ContextCompat.getDrawable(requireContext(),
                2131231049)
        }

        mViewBinding.viewReadAction.clHeader.gone()
        mViewBinding.viewReadAction.clBottom.gone()
        mViewBinding.viewReadAction.clSetting.gone()

        mViewBinding.viewReadAction.clListen.show()
        mViewBinding.viewReadAction.viewReadAction.show()

        mViewBinding.viewReadAction.tvListen.gone()
        mViewBinding.viewReadAction.tvBookmarkAdd.gone()
        mViewBinding.viewReadAction.tvComment.gone()



    }
    // Shows the header together with the settings panel and hides the bottom bar and the listening
    // panel.
    private fun showViewReadActionSetting(){
        isShowViewReadAction = true
        mViewBinding.viewReadAction.clHeader.show()
        mViewBinding.viewReadAction.viewReadAction.show()
        mViewBinding.viewReadAction.clSetting.show()
        mViewBinding.viewReadAction.clListen.gone()
        mViewBinding.viewReadAction.clBottom.gone()
        mViewBinding.viewReadAction.tvListen.show()
        mViewBinding.viewReadAction.tvBookmarkAdd.show()
        mViewBinding.viewReadAction.tvComment.show()

    }
    // The default overlay: header and bottom bar, with the settings and listening panels hidden.
    fun showViewReadAction(){
        isShowViewReadAction=true
        mViewBinding.viewReadAction.clHeader.show()
        mViewBinding.viewReadAction.viewReadAction.show()
        mViewBinding.viewReadAction.clBottom.show()
        mViewBinding.viewReadAction.clSetting.gone()
        mViewBinding.viewReadAction.clListen.gone()
        mViewBinding.viewReadAction.tvListen.show()
        mViewBinding.viewReadAction.tvBookmarkAdd.show()
        mViewBinding.viewReadAction.tvComment.show()
    }
    // Puts the sub-panels and buttons back in their default visibility before hiding the overlay
    // container. The next showViewReadAction therefore starts from a known state, even if a
    // settings or listening panel was open.
    fun hideViewReadAction(){
        isShowViewReadAction=false
        mViewBinding.viewReadAction.clHeader.show()
        mViewBinding.viewReadAction.clBottom.show()
        mViewBinding.viewReadAction.clSetting.gone()
        mViewBinding.viewReadAction.clListen.gone()
        mViewBinding.viewReadAction.viewReadAction.gone()
        mViewBinding.viewReadAction.tvListen.show()
        mViewBinding.viewReadAction.tvBookmarkAdd.show()
        mViewBinding.viewReadAction.tvComment.show()

    }
    // Hands a ResetProgressAndScale object to zoomAnimatorTime as the post-animation action for
    // the default button.
    private fun initActionZoom(fragment: ReadFragment, view: View) {
        view.zoomAnimatorTime(ResetProgressAndScale(fragment))
    }

    private fun initActionHideReadAction(fragment: ReadFragment, view: View) {
        view.zoomAnimatorTime(HideReadAction(fragment))
    }

    // Speech rate can only change while nothing is speaking. The bar's lower stop here is 1.
    // Setting progress programmatically still fires sbSpeed's onProgressChanged, which applies the
    // rate: progress 5 becomes 4 and setSpeechRate(4f) is called.
    private fun initActionSlower(fragment: ReadFragment, view: View) {
        if(fragment.textToSpeechHelper.isSpeaking()) {
            fragment.requireContext().showToast("播放中！ 請暫停後再調整")
            return
        }
        if(fragment.mViewBinding.viewReadAction.sbSpeed.progress == 1) {
            fragment.requireContext().showToast("已經是最慢囉！")
            return
        }
        fragment.mViewBinding.viewReadAction.sbSpeed.progress = fragment.mViewBinding.viewReadAction.sbSpeed.progress-1
    }

    // Upper stop is 20. The step goes through sbSpeed's listener in the same way as
    // initActionSlower.
    private fun initActionFaster(fragment: ReadFragment, view: View) {
        if(fragment.textToSpeechHelper.isSpeaking()) {
            fragment.requireContext().showToast("播放中！ 請暫停後再調整")
            return

        }
        if(fragment.textToSpeechHelper.isSpeaking()) {
            fragment.requireContext().showToast("播放中！ 請暫停後再調整")
            return
        }
        if(fragment.mViewBinding.viewReadAction.sbSpeed.progress == 20) {
            fragment.requireContext().showToast("已經是最快囉！")
            return
        }
        fragment.mViewBinding.viewReadAction.sbSpeed.progress = fragment.mViewBinding.viewReadAction.sbSpeed.progress+1
    }

    // Pitch counterpart of initActionSlower: the same guard while speaking, a floor of 1, and the
    // change applied through sbPitch's listener.
    private fun initActionPitchDown(fragment: ReadFragment, view: View) {
        if(fragment.textToSpeechHelper.isSpeaking()) {
            fragment.requireContext().showToast("播放中！ 請暫停後再調整")
            return

        }
        if(fragment.mViewBinding.viewReadAction.sbPitch.progress == 1) {
            fragment.requireContext().showToast("已經是最慢囉！")
            return
        }
        fragment.mViewBinding.viewReadAction.sbPitch.progress = fragment.mViewBinding.viewReadAction.sbPitch.progress-1
    }

    // Pitch counterpart of initActionFaster, with a ceiling of 20.
    private fun initActionPitchUp(fragment: ReadFragment, view: View) {
        if(fragment.textToSpeechHelper.isSpeaking()) {
            fragment.requireContext().showToast("播放中！ 請暫停後再調整")
            return

        }
        if(fragment.textToSpeechHelper.isSpeaking()) {
            fragment.requireContext().showToast("播放中！ 請暫停後再調整")
            return
        }
        if(fragment.mViewBinding.viewReadAction.sbPitch.progress == 20) {
            fragment.requireContext().showToast("已經是最快囉！")
            return
        }
        fragment.mViewBinding.viewReadAction.sbPitch.progress = fragment.mViewBinding.viewReadAction.sbPitch.progress+1
    }

    // Wires every overlay control once per view. The visibility flag starts from the inflated
    // layout, so it is correct before any show or hide call.
    private fun initAction(){
        isShowViewReadAction=mViewBinding.viewReadAction.viewReadAction.visibility == View.VISIBLE
        mViewBinding.viewReadAction.iconPrevious.setOnClickListener {
            this.initActionBack(this, it)
        }
        mViewBinding.viewReadAction.iconShare.setOnClickListener { initActionShare(this, it) }
        mViewBinding.viewReadAction.iconFavorite.setOnClickListener { initActionFavorite(this, it) }
        mViewBinding.viewReadAction.middlePanel.setOnClickListener { initActionHideUi(this, it) }

        mViewBinding.viewReadAction.progressSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Shows the chapter page counter, for example "3 / 12". changedHeader sets max to
                // the page count and progress to the page number.
                mViewBinding.viewReadAction.countText.text="$progress / ${seekBar.max}"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            // Turns the chosen page number into an adapter position by offset from the visible
            // page. With adapter position 30 showing page 3 of its chapter, dragging to 8 scrolls
            // to 30 + 5 = 35. This relies on a chapter's pages sitting next to each other in the
            // adapter.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val curData = getCurVisibleData() ?: return
                val pageIndex=curData.curPagePosition

                val progress = seekBar.progress - pageIndex

                mViewBinding.rvRead.scrollToPosition(getCurVisiblePosition()+progress)
            }
        })
        mViewBinding.viewReadAction.tvPrev.setOnClickListener{
            initActionPrev(this,it)
        }
        mViewBinding.viewReadAction.tvNext.setOnClickListener{
            initActionNext(this,it)
        }
        // Only the view model is changed here; the readSetting observer redraws the chrome and
        // rebinds the pages.
        mViewBinding.viewReadAction.tvReadMode.setOnClickListener {
            mViewModel.changedReadMode()
        }

        // drawer
        mViewBinding.viewReadAction.tvContents.setOnClickListener {
            initActionPage0(this,it)
        }
        mViewBinding.viewReadAction.tvBookmark.setOnClickListener {
            initActionPage1(this,it)
        }
        mViewBinding.viewReadAction.tvReport.setOnClickListener {
            initActionReport(this,it)
        }
        mViewBinding.viewReadAction.tvSetting.setOnClickListener {
            showViewReadActionSetting()
        }
        mViewBinding.viewReadAction.tvListen.setOnClickListener {
            initActionListen(this,it)
        }
        mViewBinding.viewReadAction.tvBookmarkAdd.setOnClickListener {
            initActionBookmark(this,it)
        }
        mViewBinding.viewReadAction.tvComment.setOnClickListener {
            initActionComment(this,it)
        }
        // Both buttons call the same changedMoveMode. The readSetting observer then applies
        // moveMode through changedMoveModeView.
        mViewBinding.viewReadAction.tvHorizontal.setOnClickListener {
            mViewModel.changedMoveMode()
        }
        mViewBinding.viewReadAction.tvVertical.setOnClickListener {
            mViewModel.changedMoveMode()
        }
        // font size seek bar starts at size 14
        mViewBinding.viewReadAction.sbFontSize.apply {
            // For example, font size 18 gives progress 4, and progress + 14 maps it back.
            progress = mViewModel.fontSize-14
            setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    mViewBinding.viewReadAction.tvShowPg.text = (progress + 14).toString()
                    
                    val viewWidth = mViewBinding.viewReadAction.tvShowPg.width
                    val thumb = seekBar.thumb
                    val thumbBounds = thumb.bounds
                    val thumbWidth = thumb.intrinsicWidth
                    // Centres the floating size label over the thumb: thumb left edge + (thumb
                    // width - label width) / 2 + the bar's x. The width difference uses integer
                    // division.
                    mViewBinding.viewReadAction.tvShowPg.x = (thumbBounds.left
                            + (thumbWidth - viewWidth ) / 2+seekBar.x
                            )


                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    mViewBinding.viewReadAction.tvShowPg.show()
                }
                // scale is taken from the current page before changedFontSize reflows the chapter.
                // The Current branch of the observer falls back to positionLocation(scale, ...)
                // when curChapterParagraphIndex is -1, so the reader returns to roughly the same
                // point after the re-split.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val progress = seekBar.progress + 14
                    mViewBinding.viewReadAction.tvShowPg.text = progress.toString()
                    mViewBinding.viewReadAction.tvShowPg.hide()
                    val curData =getCurVisibleData()
                    if(curData!=null){
                        scale =mViewModel.getScale(curData.chapterId,curData.curPagePosition)
                        mViewModel.changedFontSize(progress,curData.chapterId)
                    }
                }
            })
        }
        mViewBinding.viewReadAction.tvDefault.setOnClickListener {
            initActionZoom(this,it)
        }
        // Options come from the view model. A clicked item is cast to ReadModeData, which throws
        // ClassCastException for any other item type. BackgroundChange runs after the click
        // animation.
        val backgroundData=mViewModel.fetchBackgroundColorData()
        backgroundAdapter.submitList(backgroundData)
        backgroundAdapter.setOnItemClickListener { adapter,view,position ->
            val bgColor = adapter.getItem(position) as ReadModeData
            view.zoomAnimator{
                BackgroundChange(this@ReadFragment, bgColor)()
            }

        }

        mViewBinding.viewReadAction.rvBackground.apply{
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = backgroundAdapter
        }
        mViewBinding.viewReadAction.ivClose.setOnClickListener {
            initActionHideReadAction(this, it)
        }
        mViewBinding.viewReadAction.ivSpeedMinus.setOnClickListener {
            initActionSlower(this, it)
        }
        mViewBinding.viewReadAction.ivSpeedPlus.setOnClickListener {
            initActionFaster(this, it)
        }
        // Starts the bar at the helper's current rate. Every change, whether drag, +/- button or
        // code, is applied only when nothing is speaking; otherwise a toast is shown and
        // setSpeechRate is not called. The final value is applied again when the drag ends.
        mViewBinding.viewReadAction.sbSpeed.apply{
            progress = textToSpeechHelper.speechRate
            setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if(textToSpeechHelper.isSpeaking()) {
                        requireContext().showToast("播放中！ 請暫停後再調整")
                    }
                    else{
                        textToSpeechHelper.setSpeechRate(progress.toFloat())
                    }
                }
                override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {
                    if(textToSpeechHelper.isSpeaking()) {
                        requireContext().showToast("播放中！ 請暫停後再調整")
                    }                }
                override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {

                    if(textToSpeechHelper.isSpeaking()) {
                        requireContext().showToast("播放中！ 請暫停後再調整")
                    }
                    else {
                        textToSpeechHelper.setSpeechRate(seekBar.progress.toFloat())

                    }
                }


            })
        }
        mViewBinding.viewReadAction.ivPitchMinus.setOnClickListener {
            initActionPitchDown(this, it)
        }
        mViewBinding.viewReadAction.ivPitchPlus.setOnClickListener {
            initActionPitchUp(this, it)
        }
        // Same rules as sbSpeed, but for pitch: starts at textToSpeechHelper.pitch, and changes
        // are applied only while not speaking.
        mViewBinding.viewReadAction.sbPitch.apply {
            progress = textToSpeechHelper.pitch
            setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                    if(textToSpeechHelper.isSpeaking()) {
                        requireContext().showToast("播放中！ 請暫停後再調整")
                    }
                    else{
                        textToSpeechHelper.setPitch(progress.toFloat())
                    }
                }
                override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {
                    if(textToSpeechHelper.isSpeaking()) {
                        requireContext().showToast("播放中！ 請暫停後再調整")
                    }                }
                override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {

                    if(textToSpeechHelper.isSpeaking()) {
                        requireContext().showToast("播放中！ 請暫停後再調整")
                    }
                    else {
                        textToSpeechHelper.setPitch(seekBar.progress.toFloat())

                    }
                }


            })
        }
        // Initial backgrounds follow textToSpeechHelper.sex, just as changedListenSex does. The
        // female button runs EnableListenSex after its animation, and the male button runs
        // DisableListenSex.
        mViewBinding.viewReadAction.tvSexFemale.apply{
            background=if(textToSpeechHelper.sex){
                ContextCompat.getDrawable(requireContext(),2131231252)
            }
            else{
                ContextCompat.getDrawable(requireContext(),
                    2131231251)
            }
            setOnClickListener { view ->
                view.zoomAnimatorTime{
                    EnableListenSex(this@ReadFragment)()
                }
            }
        }

        mViewBinding.viewReadAction.tvSexMale.apply{
            background=if(textToSpeechHelper.sex){
                ContextCompat.getDrawable(requireContext(),
                    2131231251)
            }
            else{
                ContextCompat.getDrawable(requireContext(),2131231252)
            }
            setOnClickListener { view ->
                view.zoomAnimatorTime{
                    DisableListenSex(this@ReadFragment)()
                }
            }
        }

        // The icon reflects isListenPlay when the overlay is wired. A click runs
        // ToggleListenPlayback after the animation, but hideViewReadAction runs right away, before
        // that callback.
        mViewBinding.viewReadAction.iconPlay.apply {
            background =if (mViewModel.isListenPlay.get()) {
                ContextCompat.getDrawable(requireContext(),
                    2131231048)
            } else {
                ContextCompat.getDrawable(requireContext(),
                    2131231049)
            }
            setOnClickListener { view ->
                view.zoomAnimatorTime(ToggleListenPlayback(this@ReadFragment, this))
                hideViewReadAction()
            }


        }


    }

    // Not a Fragment override; the host has to forward keys. It returns true for back and both
    // volume keys, which it consumes, and false for anything else. While isListenPlay is set, the
    // volume keys change the music stream; otherwise they move one page.
    fun onKeyDown(keyCoder:Int, event: KeyEvent?): Boolean {
        when (keyCoder) {
            KeyEvent.KEYCODE_BACK-> {
                // With the overlay open, back only closes it and hides the system UI again.
                // Otherwise the visible page is saved as last read, an ad may be shown, and the
                // screen is popped.
                if(isShowViewReadAction){
                    hideViewReadAction()
                    hideSystemUI(requireActivity())
                    return true
                }
                else {
                    val curData=getCurVisibleData()
                    if(curData!=null) {
                        mViewModel.saveLastRead(novelId, curData)
                    }
                    mViewModel.showAd(findNavController().context,
                        AdTriggerTiming.OnBackPress())
                    findNavController().popBackStack()
                    return true
                }

            }
            KeyEvent.KEYCODE_VOLUME_UP-> {
                if( !mViewModel.isListenPlay.get()){
                    // At position 0 there is no earlier page, so the key is consumed without
                    // scrolling.
                    if(getCurVisiblePosition()==0){
                        return true
                    }
                    mViewBinding.rvRead.smoothScrollToPosition(getCurVisiblePosition()-1)

                }else {
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    if (currentVolume < maxVolume) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume + 1, 0)
                    } else {
                        requireContext().showToast("已經是最大聲囉！")
                    }
                }
                return true

            }
            KeyEvent.KEYCODE_VOLUME_DOWN-> {
                if( !mViewModel.isListenPlay.get()){
                    mViewBinding.rvRead.smoothScrollToPosition(getCurVisiblePosition()+1)

                }
                else {
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val minVolume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
                    } else {
                        1
                    }
                    // The volume goes down only while currentVolume - 1 stays above minVolume.
                    // Before Android P the floor is taken as 1, so with floor 1 a volume of 3
                    // drops to 2 and a volume of 2 gets the toast.
                    if (currentVolume - 1 > minVolume) {
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            currentVolume - 1,
                            0
                        )
                    } else {
                        requireContext().showToast("已經是最小聲囉！")
                    }


                }




                return true

            }
        }
        return false
    }
    // Unregisters the receiver registered in onResume; the two calls must stay paired. The visible
    // page is saved as last read so leaving the app keeps the position.
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(batteryReceiver)
        val curData = getCurVisibleData()
        if(curData!=null){
            mViewModel.saveLastRead(novelId, curData)
        }
    }
    override fun onResume() {
        super.onResume()
        val intentFilter = android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED)
        requireActivity().registerReceiver(batteryReceiver, intentFilter)
    }
    // Copies the visible page's chapter id and number into the view model, then into the bundle.
    // onViewCreated reads both keys back from savedInstanceState, and initActionComment calls this
    // method directly for the view-model update alone.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val curData = getCurVisibleData()
        if(curData!=null){
            mViewModel.setCurChapterId(curData.chapterId)
            mViewModel.setCurChapterNumber(mViewModel.getCurChapterNumber(curData.chapterId))

            outState.putString("chapterId", mViewModel.curChapterId.value)
            outState.putInt("PARAM_NOVEL_CHAPTERNUMBER", mViewModel.curChapterNumber.value!!)
        }


    }
    // Top-left back arrow. It offers the back-press ad, then pops, without saving the last-read
    // page the way the back key does.
    private fun initActionBack(fragment: ReadFragment, view: View) {
        mViewModel.showAd(fragment.findNavController().context,
            AdTriggerTiming.OnBackPress())
        fragment.findNavController().popBackStack()
    }


    // Sets up the page list and its tap zones. The middle third across, limited to the top
    // four-fifths of the height, toggles the overlay; taps elsewhere page left or right of
    // mHalfWidth. For width 1080 and height 1920, the centre zone is x 360–720 and y 0–1536. A tap
    // at (200, 1700) misses it and falls left of 540, so it goes to the previous page.
    private fun initRvRead(mWidth: Int,
                   mHeight: Int,){
        val mHalfWidth=mWidth shr 1
        val itemWidth = mWidth.toFloat() / 3
        val itemRect = RectF(
            itemWidth,
            0f,
            itemWidth * 2,
            mHeight.toFloat() * 4 / 5
        )
        quickAdapterHelper = QuickAdapterHelper.Builder(readAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Trailing loading is blocked when the list is empty, the last page has no next
                // chapter, or that chapter was already requested here or is already loaded in the
                // view model.
                override fun isAllowLoading(): Boolean{
                    val curVisibleData = readAdapter.items.lastOrNull()?: return false
                    if(curVisibleData.nextChapterId.isNullOrEmpty()){
                        return false
                    }
                    if(pageInfo.loadedNextChapterId.contains(curVisibleData.nextChapterId)){
                        return false
                    }

                    if(mViewModel.checkChapterIdLoaded(curVisibleData.nextChapterId)){
                        return false
                    }
                    return true
                }

                override fun onFailRetry() {

                }

                // NotLoading(true) marks the end of the book, and NotLoading(false) lets loading
                // trigger again later. A real request uses LoadStatus.NEXT so the observer
                // appends. The id goes into pageInfo right away, so repeated triggers before the
                // response do not fetch it again. nextChapterId is non-empty on that branch.
                override fun onLoad() {
                    val curVisibleData = readAdapter.items.lastOrNull()
                    if(curVisibleData!=null) {
                        if (curVisibleData.nextChapterId.isNullOrEmpty()) {
                            quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                        } else if (mViewModel.checkChapterIdLoaded(
                                curVisibleData.nextChapterId
                            )
                        ) {

                            quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                        } else if(pageInfo.loadedNextChapterId.contains(curVisibleData.nextChapterId)){
                            quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)

                        }
                        else {
                            mViewModel.fetchNovelContent(
                                novelId, curVisibleData.nextChapterId!!,
                                curVisibleData.chapterNumber+1,
                                -1, LoadStatus.NEXT
                            )
                            pageInfo.nextPage(curVisibleData.nextChapterId!!)
                        }
                    }
                    else {
                        quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                        Log.d(TAG, "onLoad: curVisibleData = null", )
                    }

                }



            }) // 加载更多
            .build()

        // Starts trailing loads while 20 items still remain before the end, so the next chapter is
        // usually in place before the reader reaches it.
        quickAdapterHelper.trailingLoadStateAdapter?.preloadSize = 20
        // Scroll permission on each axis comes from the view model, so the move-mode setting
        // decides whether swipes go sideways or up and down.
        linearLayoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollHorizontally(): Boolean {
                return mViewModel.canScrollHorizontally()

            }
            override fun canScrollVertically(): Boolean {
                return mViewModel.canScrollVertically()

            }
        }
        // Both are captured by the scroll listener below. lastPosition starts at -1, so the first
        // idle stop counts as a page change.
        var curChapterId: String? = mViewModel.curChapterId.value
        var lastPosition = -1
        mViewBinding.rvRead.apply {
            layoutManager=linearLayoutManager
            adapter=quickAdapterHelper.adapter
            addOnScrollListener(ReadScrollListener(Ref.IntRef().apply { element = -1 }, this@ReadFragment, Ref.ObjectRef()))
            // Every intercepted event is fed to the gesture detector, but interception is left to
            // the superclass. Taps are detected while drags still reach the RecyclerView.
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                private val gestureDetector = GestureDetectorCompat(
                    requireContext(),
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            if (itemRect.contains(e.x, e.y)) {
                                // A tap in the centre zone during playback stops speech and closes
                                // the overlay. Otherwise the tap opens the overlay.
                                if (mViewModel.isListenPlay.get()) {
                                    mViewModel.isListenPlay.set(false)
                                    textToSpeechHelper.stop()
                                    hideViewReadAction()
                                } else {
                                    showViewReadAction()
                                }
                            }
                            else if(e.x < mHalfWidth && !mViewModel.isListenPlay.get()){
                                // A left tap on the very first page leaves the reader, after
                                // hiding the system UI and offering the back-press ad.
                                if(getCurVisiblePosition()==0){
                                    hideSystemUI(requireActivity())
                                    mViewModel.showAd(findNavController().context,
                                        AdTriggerTiming.OnBackPress())
                                    findNavController().popBackStack()
                                    return  false

                                }
                                mViewBinding.rvRead.scrollToPosition(getCurVisiblePosition()-1)

                            } else if(e.x > mHalfWidth&&!mViewModel.isListenPlay.get()){
                                mViewBinding.rvRead.scrollToPosition(getCurVisiblePosition()+1)

                            }
                            return false
                        }
                    }
                )

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return super.onInterceptTouchEvent(rv, e)
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when(newState){
                        // Ignored while isScroll is set, the flag the pageDone observer and
                        // onDestroyView use during their own scroll jumps. Work only happens when
                        // the page actually changed since the last idle stop.
                        RecyclerView.SCROLL_STATE_IDLE->{
                            if(
                                !mViewModel.isScroll.get()){
                                val curPosition = getCurVisiblePosition()
                                if(lastPosition!=curPosition) {
                                    if (mViewModel.isListenPlay.get()) {

                                        // During playback, the page where the spoken sentence sits
                                        // is looked up in the new page's paragraphs. The speaker
                                        // is moved to that index, and the list jumps to
                                        // getListenPage when it differs. This branch returns
                                        // without updating lastPosition or the chapter header.
                                        readAdapter.openBookMark(curPosition)
                                        val curData =
                                            getCurVisibleData() ?: return
                                        val index = curData.paragraphIndex
                                        val currentText =
                                            textToSpeechHelper.currentTextLiveData.value
                                        if (currentText.isNullOrEmpty()) return
                                        val currentIndex =
                                            readAdapter.getValueFromIndex(index)
                                                .indexOf(currentText)
                                        if (currentIndex != -1) {
                                            textToSpeechHelper.changedListenIndex(currentIndex)
                                            val listenPage =
                                                mViewModel.getListenPage(index + currentIndex)
                                            if (listenPage != curPosition) {
                                                recyclerView.scrollToPosition(listenPage)


                                            }

                                        }
                                        hideViewReadAction()
                                        return

                                    }
                                    val curData = getCurVisibleData()


                                    // curData is dereferenced with !!, so this branch needs a
                                    // visible page. It updates the view model's chapter, saves
                                    // last read, refreshes the header and bookmark mark, and
                                    // records the position for the next comparison.
                                    mViewModel.setCurChapterId(curData!!.chapterId)
                                    mViewModel.setCurChapterNumber(
                                        mViewModel.getCurChapterNumber(curData.chapterId)
                                    )
                                    mViewModel.saveLastRead(
                                        novelId,
                                        curData
                                    )
                                    changedHeader(curData)
                                    readAdapter.openBookMark(curPosition)


                                    lastPosition = curPosition
                                    hideViewReadAction()
                                }

                            }

                        }
                        // While a fling settles, the captured curChapterId follows the chapter of
                        // the first visible item.
                        RecyclerView.SCROLL_STATE_SETTLING->{
                            if(
                                !mViewModel.isScroll.get()){
                                if(
                                    readAdapter.items[getCurVisiblePosition()].chapterId!=curChapterId
                                ){

                                    curChapterId=readAdapter.items[getCurVisiblePosition()].chapterId

                                }
                            }

                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }

            })
        }
    }
    // Refreshes the header for a page. The page seek bar gets the chapter's page count as max and
    // the page's curPagePosition as progress, the footer shows getPageText, and the add-bookmark
    // button is colored by whether this page carries a bookmark.
    fun changedHeader(curData:ReadSpiltData){
        mViewModel.setCurChapterNumber(curData.chapterNumber)
        mViewBinding.viewReadAction.progressSeekBar.apply {
            max = mViewModel.getCurChapterCount(curData.chapterId)
            progress = curData.curPagePosition
        }
        mViewBinding.dateText.text = mViewModel.getPageText(
            curData.chapterId,
            curData.curPagePosition
        )
        mViewBinding.subtitleText.text = curData.chapterName
        if (curData.showBookMark) {
            mViewBinding.viewReadAction.tvBookmarkAdd.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131100488))
        } else {
            mViewBinding.viewReadAction.tvBookmarkAdd.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131099682))
        }
    }
    // Sets up the two-tab side drawer. offscreenPageLimit keeps both tab pages alive, and tab
    // titles come from Constants.readDrawerTitles converted by convertCC. Opening the drawer
    // closes the overlay so the two never show together.
    private fun initDrawer(){
        mViewBinding.vpDrawer.apply {
            // 设置 ViewPager2
            val adapter = ReadDrawerAdapter(novelId,childFragmentManager, lifecycle)
            offscreenPageLimit = 2
            this.adapter = adapter
        }
        // 设置 TabLayout 和 ViewPager2 的关联
        TabLayoutMediator(mViewBinding.tabs, mViewBinding.vpDrawer) { tab, position ->
            tab.text = convertCC(requireContext(), Constants.readDrawerTitles[position])
        }.attach()
        mViewBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerOpened(drawerView: View) {
                hideViewReadAction()

            }

        })

    }
    // Registers every LiveData observer against viewLifecycleOwner. It must follow initRvRead,
    // because several observers use quickAdapterHelper and the layout manager.
    private fun observe(){
        // Only acts while speech is running: the helper announces the ad and the listening panel
        // is shown.
        mViewModel.adLoadedToShow.observe(viewLifecycleOwner){ isShow ->
            if (textToSpeechHelper.isSpeaking()){
                if(isShow) {
                    textToSpeechHelper.speakShowAd()
                    showViewReadActionListen()
                }
            }
        }
        // pageDone ids have the form "<chapterId>:<curPagePosition>", for example "c1:3". The
        // special id "showAd" stops playback and leaves isScroll set, so idle-scroll handling
        // stays off.
        textToSpeechHelper.pageDone.observe(viewLifecycleOwner){ id ->
            if (id.isNullOrEmpty()) return@observe
            if(getCurVisibleData()==null) return@observe
            if(id =="showAd"){
                mViewModel.isListenPlay.set(false)
                textToSpeechHelper.stop()
                mViewModel.isScroll.set(true)
            }
            if(id == "${getCurVisibleData()?.chapterId}:${getCurVisibleData()?.curPagePosition?.toString() ?: "null"}"){
                // A page whose curPagePosition equals the chapter's page count is taken as the
                // chapter's last page. When there is also no next chapter, playback stops here
                // instead of advancing.
                if(
                    getCurVisibleData()!!.curPagePosition == mViewModel.getCurChapterCount(getCurVisibleData()!!.chapterId)
                    &&getCurVisibleData()!!.nextChapterId.isNullOrEmpty()
                ){
                    mViewModel.isListenPlay.set(false)
                    textToSpeechHelper.stop()
                    return@observe
                }
                // isScroll is set around the one-page jump so the scroll listener does not treat
                // it as a reader's swipe.
                mViewModel.isScroll.set(true)
                mViewBinding.rvRead.scrollToPosition(getCurVisiblePosition()+1)
                mViewModel.isScroll.set(false)

            }

        }
        textToSpeechHelper.currentTextLiveData.observe(viewLifecycleOwner){ text ->

            if (text.isNullOrEmpty()) return@observe
            // Highlights the currently spoken text on the visible page.
            readAdapter.notifyListenContent(text,  getCurVisiblePosition())
        }
        mViewModel.readSpiltLiveData.observe(viewLifecycleOwner){ data ->


            when(data) {
                is ReadSpiltPages.Current -> {
                    mViewBinding.drawerLayout.closeDrawer(3)

                    // A Current emission starts a fresh list. pageInfo and the trailing state are
                    // cleared, the adapter is emptied and refilled, and the end-of-book flag
                    // follows the last page's nextChapterId. data.data.last() throws on an empty
                    // list.
                    pageInfo.reset()
                    quickAdapterHelper.trailingLoadState = LoadState.None
                    readAdapter.submitList(null)
                    readAdapter.submitList(data.data)
                    val lastData = data.data.last()
                    if (lastData.nextChapterId.isNullOrEmpty()) {
                        quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                    }
                    
                    // A paragraph index other than -1 wins; otherwise scale, the fraction restored
                    // from last read or saved before a font change, places the reader.
                    if(mViewModel.curChapterParagraphIndex.value!! != -1){
                        mViewBinding.rvRead.scrollToPosition(
                            positionLocation(
                                mViewModel.curChapterParagraphIndex.value!!,
                                data.data
                            )
                        )
                    }
                    else {
                        mViewBinding.rvRead.scrollToPosition(positionLocation(scale, data.data))
                    }
                    // The header is refreshed from whatever is visible right after the scroll
                    // request.
                    val curData = getCurVisibleData()
                    if (curData!=null){
                        changedHeader(curData)
                        
                    }

                }

                is ReadSpiltPages.Prev -> {
                    // Previous-chapter pages are inserted at the front, and the PreChapter ad
                    // timing is offered.
                    readAdapter.addAll(0, data.data)
                    mViewModel.showAd(
                        findNavController().context,
                        AdTriggerTiming.PreChapter()
                    )
                }

                is ReadSpiltPages.Next -> {
                    // Next-chapter pages are appended, and the end-of-book flag is updated from
                    // the new last page the same way as for Current.
                    readAdapter.addAll(data.data)
                    val lastData = data.data.last()
                    if (lastData.nextChapterId.isNullOrEmpty()) {
                        quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                    }
                    mViewModel.showAd(
                        findNavController().context,
                        AdTriggerTiming.NextChapter()

                    )

                }
                is ReadSpiltPages.Loaded -> {
                    // The view model reports nothing new to add, so the trailing adapter goes back
                    // to an idle state that can load again.
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }

                is ReadSpiltPages.Error->{

                    // Falls back to "找不到此章節！" when there is no message; the dialog's callback
                    // leaves the reader.
                    novelErrorDialog(requireContext(),
                        data.msg ?: "找不到此章節！"
                    ) {
                        findNavController().popBackStack()
                    }


                }
            }
        }
        // Fills title, author and the favorite icon, then restores the last-read chapter id and
        // number; an empty number string counts as 0.
        mViewModel.getNovelLiveData(novelId).observe(viewLifecycleOwner){
            if(it==null) return@observe
            title=it.title
            author=it.author
            mViewBinding.viewReadAction.titleText.text=it.title
            mViewBinding.viewReadAction.iconFavorite.background=if(it.isFavorite) {
                ContextCompat.getDrawable(requireContext(),2131230943)
            }
            else {ContextCompat.getDrawable(requireContext(),
                2131230942)
            }
            // The opened chapter id is captured before the last-read id may overwrite it. The
            // saved scale is used only when both ids match: opening "c7" with a last read of "c7"
            // at 0.5 gives scale 0.5, and any other case gives 0.
            val openedChapterId = mViewModel.curChapterId.value
            it.lastReadData?.let { lastRead->
                lastRead.curChapterId?.let { t2->
                    mViewModel.setCurChapterId(t2)
                }
            }
            it.lastReadData?.let { lastRead->
                lastRead.curChapterNumber?.let { t2->
                    mViewModel.setCurChapterNumber(
                        t2.ifEmpty { "0" }.toInt()
                    )
                }
            }
            scale=if(it.lastReadData?.curChapterId== openedChapterId){
                it.lastReadData?.scale ?: 0f
            }else{
                0f
            }
        }

        // Any setting change recolors the chrome, reapplies the move mode and rebinds every page
        // so text styling updates.
        mViewModel.readSetting.observe(viewLifecycleOwner){
            changedReadModeView(it)
            changedMoveModeView(it.moveMode)
            readAdapter.notifyDataSetChanged()
        }
        mViewModel.bookmarkCount.observe(viewLifecycleOwner){ count ->
            bookmarkCount = count
        }
    }
    // Maps a read fraction to a page index: scale 0.5 over 40 pages gives 20 - 1 = 19. Results
    // below 1, such as 0.02 over 40 giving -1, become 0, and an empty list gives 0.
    private fun positionLocation(scale: Float,datas:List<ReadSpiltData>): Int {
        if(datas.isEmpty()) return 0
        val size = (scale*datas.size).toInt()-1
        return if(size<1) 0 else size
    }
    // Returns the first page whose paragraphIndex reaches the target, as curPagePosition - 1 with
    // a floor of 0. If no page reaches it, the last page's value is used. With paragraph starts 0,
    // 5 and 12 on pages 1–3, target 7 gives position 2. Using curPagePosition - 1 as an adapter
    // index assumes the list holds just this chapter. That page's bookmark mark is also opened.
    private fun positionLocation(paragraphIndex: Int,datas:List<ReadSpiltData>): Int {
        if(datas.isEmpty()) return 0
        var position=0
        for (i in datas.indices) {
            if(paragraphIndex<=datas[i].paragraphIndex){
                position = if(datas[i].curPagePosition-1 > 0){
                    datas[i].curPagePosition -1
                } else{
                    0
                }
                break

            }
            position = datas[i].curPagePosition -1
        }
        readAdapter.openBookMark(position)
        return position
    }
    // Lays a tutorial cover over the whole window and dims the window's root view. Each tap on the
    // cover advances one step through clickCount 0 to 8. Step 8 restores the alpha, removes the
    // cover and tells the view model not to show it again.
    private fun showExplainView(){
        var clickCount=0
        val explainView= requireActivity().window.decorView.rootView as ViewGroup
        val cover=LayoutInflater.from(requireContext()).inflate(2131493110, explainView, false)
        cover.alpha=0.9f
        explainView.alpha=0.8f
        explainView.addView(cover)
        val cover1=cover.findViewById<ConstraintLayout>(2131296452)!!
        val cover2=cover.findViewById<FrameLayout>(2131296590)!!
        val cover3=cover.findViewById<FrameLayout>(2131296589)!!
        val cover4=cover.findViewById<ConstraintLayout>(2131296588)!!
        val explainImage=cover.findViewById<AppCompatImageView>(2131296672)!!
        cover.setOnClickListener {

            when(clickCount){
                0->{
                    cover1.alpha=0f
                    cover2.alpha=1f
                    cover3.alpha=1f
                    cover.findViewById<View>(2131297111)!!.visibility=View.VISIBLE
                }
                1->{

                    cover2.alpha=0f
                    cover3.alpha=0f
                    cover4.visibility=View.VISIBLE
                    explainImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        2131231035))
                }
                2->{
                    explainImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        2131231036))
                }
                3->{
                    explainImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        2131231037))
                }
                4->{
                    explainImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        2131231038))
                }
                5->{
                    explainImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        2131231045))
                }
                6->{
                    explainImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        2131231046))
                }
                7->{
                    explainImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        2131231047))
                }
                8->{
                    explainView.alpha=1f
                    explainView.removeView(cover)
                    mViewModel.changeExplainView(false)

                }

            }
            clickCount++
        }
    }
    // TAG labels this fragment's Log output.
    companion object {
        const val TAG = "ReadFragment"
    }
    // Chapter id and number come from arguments only when the graph-scoped view model lacks them,
    // and saved instance state overrides both. Speech is set up only when
    // textToSpeechHelper.hasPermission() holds. A banner takes 50dp off the page height, and
    // setUpResolveContent receives the page size plus whether ads are on without a banner. That
    // must happen before the list, observers and first fetch are set up; the fetch uses !! on
    // chapter id, number and paragraph index.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(mViewModel.curChapterId.value.isNullOrEmpty())
            mViewModel.setCurChapterId(arguments?.getString("chapterId") ?: "")
        if(mViewModel.curChapterNumber.value==null)
            mViewModel.setCurChapterNumber(arguments?.getInt("PARAM_NOVEL_CHAPTERNUMBER") ?: 0)

        novelId= arguments?.getString("novelId") ?: ""
        savedInstanceState?.let { bundle ->
            bundle.getString("chapterId")?.let {
                mViewModel.setCurChapterId(it)
                val chapterNumber = bundle.getInt("PARAM_NOVEL_CHAPTERNUMBER")
                mViewModel.setCurChapterNumber(chapterNumber)

            }
        }
        if (textToSpeechHelper.hasPermission()) {
            textToSpeechHelper.init()
        }
        fetchBannerAd()
        val height=if(mViewModel.showAd()&&mViewModel.showBannerAd()){
            mViewBinding.adBanner.show()
            getScreenHeight()-dpToPx(requireContext(), 50)
        }
        else {
            mViewBinding.adBanner.gone()
            getScreenHeight()
        }
        val width=resources.displayMetrics.widthPixels

        mViewModel.setUpResolveContent(
            width, height,
            mViewModel.showAd() && !mViewModel.showBannerAd()
        )


        initRvRead(width, height)
        initAction()

        initDrawer()
        observe()

        if (mViewModel.checkExplainView()) {
            showExplainView()
        }
        mViewModel.fetchNovelDetail(novelId,0)
        mViewModel.fetchNovelContent(
            novelId, mViewModel.curChapterId.value!!,
            mViewModel.curChapterNumber.value!!,
            mViewModel.curChapterParagraphIndex.value!!, LoadStatus.CURRENT
        )
    }

    // isScroll is left set so the scroll listeners skip work while the view is torn down, and the
    // speech engine is released with the view.
    public override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.isScroll.set(true)
        textToSpeechHelper.shutdown()

    }

    // Inflates the drawer layout that holds the page list, overlay, banner and side drawer.
    override fun getViewBinding(): DrawerMainBinding =
        DrawerMainBinding.inflate(layoutInflater)
}
