/*
 * Backs the novel reader screen by passing UI requests to three repositories (reading, novel
 * detail and comments, login) and to an interstitial ad manager, and by exposing their observable
 * state as properties. Suspending repository calls run in viewModelScope, so they are cancelled
 * when the view model is cleared; the one exception is the saveLastRead overload that takes
 * ReadSpiltData. The class keeps its own chapter id, chapter number and paragraph index as
 * LiveData, and fetchNovelContent writes the paragraph index before it starts loading.
 * fetchNovelDetail first gathers last-read, favorite, notification and hashtag results, then hands
 * them all to the detail repository in one call.
 */
package cat.blackcatapp.u2.v3.view.read.adapter

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cat.blackcatapp.u2.data.remote.dto.ReadModeData
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.respository.DetailRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.ReadRepositoryImpl
import cat.blackcatapp.u2.v3.model.DetailEpisodeMultiData
import cat.blackcatapp.u2.v3.model.LoadStatus
import cat.blackcatapp.u2.v3.model.ReadSpiltData
import cat.blackcatapp.u2.v3.model.api.BookmarkData
import cat.blackcatapp.u2.v3.model.api.LastReadData
import cat.blackcatapp.u2.v3.utils.AdTriggerTiming
import cat.blackcatapp.u2.v3.utils.InterstitialManager
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class ReadViewModel(
    private val interstitialManager: InterstitialManager,
    private val detailRepositoryImpl: DetailRepositoryImpl,
    private val readRepositoryImpl: ReadRepositoryImpl,
    private val loginRepositoryImpl: LoginRepositoryImpl
) : ViewModel() {
    /// interstitialManager 廣告
    val adLoadedToShow = interstitialManager.adLoadedToShow

    /// readViewModel 內容相關
    private val _curChapterId = MutableLiveData<String>()
    val curChapterId: LiveData<String> = _curChapterId
    private val _curChapterNumber = MutableLiveData<Int>()
    val curChapterNumber: LiveData<Int> = _curChapterNumber
    /**
     * Starts at -1 until a paragraph is set. The public property is the same MutableLiveData
     * instance, so code outside this class can write it as well as observe it.
     */
    private val _curChapterParagraphIndex = MutableLiveData(-1)
    val curChapterParagraphIndex: MutableLiveData<Int> = _curChapterParagraphIndex

    ///  readViewModel 字型大小相關
    val fontSize = readRepositoryImpl.fontSize

    // 自動閱讀相關
    var isListenPlay = ObservableBoolean(false)

    // 目錄頁面相關
    var isScroll = ObservableBoolean(true)

    /// readViewModel 書籤相關
    val bookmarkStatus = readRepositoryImpl.bookmarkStatus
    /**
     * These plain vals read the repository once, when the view model is built. The get()
     * properties below read the repository again on every access.
     */
    val bookmarkData = readRepositoryImpl.bookmarkData

    //  login 相關
    val loginData = loginRepositoryImpl.loginData

    /// detailViewModel 相關
    val episodeData get() = detailRepositoryImpl.episodeData
    val detailCurChapterId get() = detailRepositoryImpl.curChapterId
    val detailCurChapterNumber get() = detailRepositoryImpl.curChapterNumber

    /// commentData 留言資訊相關
    val commentData get() = detailRepositoryImpl.commentData
    val commentLikeStatus get() = detailRepositoryImpl.commentStatus

    fun sendComment(
        novelId: String,
        comment: String,
        replyId: String,
        chapterId: String = "",
        chapterName: String = ""
    ) {
        // The comment is sent in viewModelScope, so leaving the screen before the request finishes
        // cancels it.
        viewModelScope.launch {
            detailRepositoryImpl.sendComment(novelId, comment, replyId, chapterId, chapterName)
        }
    }

    fun addBookmark(novelId: String, readSpiltData: ReadSpiltData, bookmarkMsg: String) {
        viewModelScope.launch {
            readRepositoryImpl.addBookmark(novelId, readSpiltData, bookmarkMsg)
        }
    }

    fun bannerFirebase(state: String) {
        readRepositoryImpl.bannerFirebase(state)
    }

    fun blockComment(id: String) {
        viewModelScope.launch {
            detailRepositoryImpl.blockComment(id)
        }
    }

    /**
     * Horizontal scrolling needs two things: isScroll must be true, and the repository must also
     * allow it.
     */
    fun canScrollHorizontally(): Boolean =
        isScroll.get() && readRepositoryImpl.canScrollHorizontally()

    /**
     * The repository's answer is inverted. For example, isScroll true and repository false gives
     * true, while repository true gives false whatever isScroll holds.
     */
    fun canScrollVertically(): Boolean =
        isScroll.get() && readRepositoryImpl.canScrollVertically().not()

    fun changeExplainView(showExplainView: Boolean) {
        readRepositoryImpl.changeExplainView(showExplainView)
    }

    fun changedCurEpisode(curChapterId: String) {
        detailRepositoryImpl.changedCurEpisode(curChapterId)
    }

    fun changedFavorite(novelId: String) {
        viewModelScope.launch {
            detailRepositoryImpl.changedFavorite(novelId)
        }
    }

    fun changedFontSize(fontSize: Int, chapterId: String) {
        readRepositoryImpl.changedFontSize(fontSize, chapterId)
    }

    fun changedLike(isLike: Boolean, id: String) {
        viewModelScope.launch {
            detailRepositoryImpl.changedLike(isLike, id)
        }
    }

    fun changedMoveMode() {
        readRepositoryImpl.changedMoveMode()
    }

    fun changedReadBackground(data: ReadModeData) {
        readRepositoryImpl.changedReadBackground(data)
    }

    fun changedReadMode() {
        readRepositoryImpl.changedReadMode()
    }

    fun checkChapterIdLoaded(chapterId: String): Boolean =
        readRepositoryImpl.checkChapterLoaded(chapterId)

    fun checkExplainView(): Boolean = readRepositoryImpl.checkExplainView()
    fun checkLogin(): Boolean = loginRepositoryImpl.checkLogin()

    fun clearBookmarkStatus() {
        readRepositoryImpl.clearBookmarkStatus()
    }

    fun deleteComment(id: String) {
        viewModelScope.launch {
            detailRepositoryImpl.deleteComment(id)
        }
    }

    fun fetchBackgroundColorData(): List<ReadModeData> =
        readRepositoryImpl.fetchBackgroundColorData()

    fun fetchBookmarkData(novelId: String, sort: String) {
        viewModelScope.launch {
            readRepositoryImpl.fetchBookmark(novelId, sort)
        }
    }

    fun fetchCommentData(novelId: String, commentPage: Int) {
        viewModelScope.launch {
            detailRepositoryImpl.fetchCommentData(novelId, commentPage)
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so this method must be called from the main
     * thread too.
     */
    fun fetchNovelContent(
        novelId: String,
        chapterId: String,
        chapterNumber: Int,
        paragraphIndex: Int,
        loadStatus: LoadStatus
    ) {
        // The index is written synchronously before the fetch coroutine starts. Observers
        // therefore see the target paragraph before the chapter content arrives.
        setCurChapterParagraphIndex(paragraphIndex)
        viewModelScope.launch {
            readRepositoryImpl.fetchNovelContent(
                novelId,
                chapterId,
                chapterNumber,
                loadStatus
            )
        }
    }

    fun fetchNovelDetail(novelId: String, openCount: Int) {
        viewModelScope.launch {
            var isFavorite = false
            var isNotification = false
            var lastRead: LastReadData? = null
            // When the user is not logged in, none of the three requests are made, and the detail
            // is built with isFavorite false, isNotification false and lastRead null.
            if (loginRepositoryImpl.checkLogin()) {
                // A failed request does not abort the load. Each one falls back to a neutral
                // value: null here, false for the two checks below.
                lastRead = when (val netLastRead = detailRepositoryImpl.fetchLastRead(novelId)) {
                    is HttpResult.Success -> netLastRead.data.data
                    is HttpResult.Error -> null
                }
                isFavorite = when (val netFavorite = detailRepositoryImpl.checkFavorite(novelId)) {
                    is HttpResult.Success -> netFavorite.data.isCheck
                    is HttpResult.Error -> false
                }
                // The calls are awaited one after another inside the same coroutine, so a slow
                // request delays all the later ones.
                isNotification =
                    when (val netNotification = detailRepositoryImpl.checkNotification(novelId)) {
                        is HttpResult.Success -> netNotification.data.isCheck
                        is HttpResult.Error -> false
                    }
            }
            // Related novels are fetched only while openCount is 0 to 4. From 5 onward this call
            // is skipped.
            if (openCount < 5) {
                detailRepositoryImpl.fetchRelative(novelId)
            }
            // The tag list always ends with "＋". On success with isDone, for example ["a","b"],
            // the result is ["a","b","＋"]. A success that is not done, or an error, gives just
            // ["＋"].
            val hashTag = when (val hashTagBean = detailRepositoryImpl.fetchHashTagData(novelId)) {
                is HttpResult.Success -> {
                    if (hashTagBean.data.isDone) {
                        // toMutableList copies the list, so appending "＋" does not change the list
                        // held in the response.
                        hashTagBean.data.data.toMutableList().apply { add("＋") }
                    } else {
                        mutableListOf("＋")
                    }
                }

                is HttpResult.Error -> {
                    mutableListOf("＋")
                }
            }
            // This runs only after every earlier lookup has finished, so it receives the full set
            // of flags, last-read data and tags in one call.
            detailRepositoryImpl.fetchNovelDetail(
                novelId,
                isFavorite,
                isNotification,
                lastRead,
                hashTag
            )
        }
    }

    fun firebaseAnalytics(logEvent: String, title: String, novelId: String, author: String) {
        readRepositoryImpl.firebaseAnalytics(logEvent, title, novelId, author)
    }

    /**
     * Like the other get() properties, this reads the repository's current value on each access.
     */
    val bookmarkCount get() = readRepositoryImpl.bookmarkCount

    fun getCurChapterCount(chapterId: String): Int {
        return readRepositoryImpl.getCurChapterCount(chapterId)
    }

    fun getCurChapterNumber(chapterId: String): Int {
        return detailRepositoryImpl.getCurChapterNumber(chapterId)
    }

    /**
     * The result's type and lifetime come from detailRepositoryImpl. This method adds nothing to
     * it.
     */
    fun getNovelLiveData(novelId: String) =
        detailRepositoryImpl.getNovelLiveData(novelId)

    fun getPageText(chapterId: String, page: Int): String =
        readRepositoryImpl.getPageText(chapterId, page)

    val readSetting get() = readRepositoryImpl.readSetting

    val readSpiltLiveData get() = readRepositoryImpl.readSpiltData

    /**
     * Scale is looked up per chapter and page by the repository, using the layout set up through
     * setUpResolveContent.
     */
    fun getScale(chapterId: String, currentPage: Int): Float =
        readRepositoryImpl.getPageScale(chapterId, currentPage)

    /**
     * Position, in the pages last delivered, of the page holding paragraph [index]; 0 when none.
     */
    fun getListenPage(index: Int): Int =
        readSpiltLiveData.value?.data?.indexOfLast { it.paragraphIndex <= index }?.coerceAtLeast(0) ?: 0

    fun removeBookmark(data: BookmarkData) {
        viewModelScope.launch {
            readRepositoryImpl.removeBookmark(data)
        }
    }

    /**
     * The local save always comes first. The network save follows only for logged-in users and is
     * cancelled with viewModelScope if the screen is cleared first.
     */
    fun saveLastRead(novelId: String, data: DetailEpisodeMultiData) {
        viewModelScope.launch {
            readRepositoryImpl.saveLastRead(novelId, data)
            if (loginRepositoryImpl.checkLogin()) {
                readRepositoryImpl.saveLastReadNetwork(novelId, data)
            }
        }
    }

    fun saveLastRead(novelId: String, readSpiltData: ReadSpiltData) {
        // NonCancellable: the back key pops the reader right after this call, and the view model's
        // clearing must not cancel the save.
        viewModelScope.launch(NonCancellable) {
            // The local save does not depend on login, so it is kept even for logged-out users.
            // The network copy is added only after checkLogin passes.
            readRepositoryImpl.saveLastRead(novelId, readSpiltData)
            if (loginRepositoryImpl.checkLogin()) {
                readRepositoryImpl.saveLastReadNetwork(novelId, readSpiltData)
            }
        }
    }


    /**
     * These setters use .value, so like every LiveData.setValue call they must run on the main
     * thread.
     */
    fun setCurChapterId(curChapterId: String) {
        _curChapterId.value = curChapterId
    }

    fun setCurChapterNumber(chapterNumber: Int) {
        _curChapterNumber.value = chapterNumber
    }

    fun setCurChapterParagraphIndex(paragraphIndex: Int) {
        _curChapterParagraphIndex.value = paragraphIndex
    }

    /**
     * Gives the repository the content area's size and padding flag, which its page splitting and
     * getPageText results depend on.
     */
    fun setUpResolveContent(width: Int, height: Int, padding: Boolean) {
        readRepositoryImpl.setUpResolveContent(width, height, padding)
    }

    /**
     * This overload only asks the repository whether ads should appear. The overload below
     * actually asks the interstitial manager to show one.
     */
    fun showAd(): Boolean = readRepositoryImpl.isShowAd()

    /**
     * The context and trigger timing are passed straight to the manager. The outcome is observed
     * through adLoadedToShow, not returned here.
     */
    fun showAd(context: Context, adTriggerTiming: AdTriggerTiming) {
        interstitialManager.showAd(context, adTriggerTiming)
    }

    fun showBannerAd(): Boolean = readRepositoryImpl.isShowBanner()

    /**
     * Like blockComment, this runs as a fire-and-forget coroutine. Results reach the UI only
     * through the repository's LiveData.
     */
    fun unBlockComment(id: String) {
        viewModelScope.launch {
            detailRepositoryImpl.unBlockComment(id)
        }
    }

    /**
     * Nothing is returned here. Any change to the nickname shows up through loginData.
     */
    fun updateNickName(nickname: String) {
        viewModelScope.launch {
            loginRepositoryImpl.updateNickName(nickname)
        }
    }
}
