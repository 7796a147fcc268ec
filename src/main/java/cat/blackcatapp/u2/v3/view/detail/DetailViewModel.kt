/*
 * Backs a novel detail screen by exposing state held in a detail repository and a login
 * repository, and by forwarding user actions to them. Suspending repository calls run in
 * viewModelScope coroutines, so they are cancelled when the view model is cleared, and their
 * results return through the exposed repository properties rather than as return values. Only the
 * loading, sort and auto-click flags live here. fetchNovelDetail is the main load: it collects
 * last-read, favorite, notification and hashtag data first, then passes all of it to the
 * repository in one call.
 */
package cat.blackcatapp.u2.v3.view.detail

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.respository.DetailRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import cat.blackcatapp.u2.v3.model.api.CheckBean
import cat.blackcatapp.u2.v3.model.api.HashTagBean
import cat.blackcatapp.u2.v3.model.api.LastReadBean
import cat.blackcatapp.u2.v3.model.api.LastReadData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DetailViewModel(
    private val detailRepositoryImpl: DetailRepositoryImpl,
    private val loginRepositoryImpl: LoginRepositoryImpl
) : ViewModel() {

    /**
     * Read once at construction, unlike the get() properties below, which read the repository
     * again on every access.
     */
    val novel = detailRepositoryImpl.novel

    val novelError = detailRepositoryImpl.novelError

    /**
     * Starts true. isLoading hands out this same mutable object, not a read-only view.
     */
    private val _isLoading = MutableLiveData<Boolean>(true)

    val isLoading = _isLoading

    private val _isSortChecked = MutableLiveData<Boolean>(false)
    val isSortChecked = _isSortChecked

    /*------------------------------------Comment Start ------------------------------------------------*/

    val commentData get() = detailRepositoryImpl.commentData

    /**
     * Returns nothing. The fetched page reaches the screen through commentData.
     */
    fun fetchCommentData(novelId: String, page: Int) {
        viewModelScope.launch {
            detailRepositoryImpl.fetchCommentData(novelId, page)
        }
    }

    val commentCount get() = detailRepositoryImpl.totalCommentCount

    val commentLikeStatus get() = detailRepositoryImpl.commentStatus

    /**
     * Does not wait for the request. Callers observe repository state such as commentLikeStatus
     * instead of a return value.
     */
    fun changedLike(isLike: Boolean, id: String) {
        viewModelScope.launch {
            detailRepositoryImpl.changedLike(isLike, id)
        }
    }

    fun blockComment(id: String) {
        viewModelScope.launch {
            detailRepositoryImpl.blockComment(id)
        }
    }

    fun unBlockComment(id: String) {
        viewModelScope.launch {
            detailRepositoryImpl.unBlockComment(id)
        }
    }

    fun deleteComment(id: String) {
        viewModelScope.launch {
            detailRepositoryImpl.deleteComment(id)
        }
    }

    /**
     * The empty-string defaults let callers post without passing chapter details.
     */
    fun sendComment(
        novelId: String,
        comment: String,
        replyId: String,
        chapterId: String = "",
        chapterName: String = ""
    ) {
        viewModelScope.launch {
            detailRepositoryImpl.sendComment(
                novelId,
                comment,
                replyId,
                chapterId,
                chapterName
            )
        }
    }

    /*------------------------------------EpisodeRecycler --------------------------------------------*/


    val episodeData get() = detailRepositoryImpl.episodeData

    fun setSortChecked(isSortChecked: Boolean) {
        // Assigning value is LiveData's main-thread setter, so this must be called from the main
        // thread.
        this._isSortChecked.value = isSortChecked
    }

    /*------------------------------------HashtagRecycler --------------------------------------------*/

    val isAutoClick: ObservableBoolean = ObservableBoolean(false)

    val hashTagData get() = detailRepositoryImpl.hashTagMultiData

    fun fetchHashTagUserData(novelId: String) {
        viewModelScope.launch {
            detailRepositoryImpl.fetchHashTagUserData(novelId)
        }
    }

    val hashTagUserCount get() = detailRepositoryImpl.hashtagUserCount

    val hashTagStatus get() = detailRepositoryImpl.hashTagStatus

    /**
     * Runs synchronously and returns the repository's result directly, with no coroutine.
     */
    fun getNovelLiveData(novelId: String) =
        detailRepositoryImpl.getNovelLiveData(novelId)

    fun clearAllData() = detailRepositoryImpl.clearAllData()

    /**
     * Runs synchronously on the caller's thread, unlike the launched methods.
     */
    fun changedCurEpisode(curChapterId: String) = detailRepositoryImpl.changedCurEpisode(curChapterId)

    val notificationStatus get() = detailRepositoryImpl.notificationStatus

    val notificationData get() = detailRepositoryImpl.notificationCount

    fun clearNotificationStatus() = detailRepositoryImpl.clearNotificationStatus()

    val notificationDialogStatus get() = detailRepositoryImpl.notificationDialogStatus

    fun fetchNotification() {
        viewModelScope.launch {
            detailRepositoryImpl.fetchNotification()
        }
    }

    fun changedNotification(novelId: String) {
        viewModelScope.launch {
            detailRepositoryImpl.changedNotification(novelId)
        }
    }

    fun changedFavorite(novelId: String) {
        viewModelScope.launch {
            detailRepositoryImpl.changedFavorite(novelId)
        }
    }

    fun changedDetailShowExplainView(status: Boolean) =
        detailRepositoryImpl.changedDetailShowExplainView(status)

    fun checkDetailShowExplainView() = detailRepositoryImpl.checkDetailShowExplainView()

    fun addHashTag(novelId: String, hashtag: String) {
        viewModelScope.launch {
            detailRepositoryImpl.addHashTagUser(novelId, hashtag)
        }
    }

    fun removeHashTag(id: String) {
        viewModelScope.launch {
            detailRepositoryImpl.removeHashTag(id)
        }
    }

    val curChapterNumber get() = detailRepositoryImpl.curChapterNumber

    val curChapterId get() = detailRepositoryImpl.curChapterId

    /**
     * Goes to the login repository, not the detail one.
     */
    fun updateNickName(nickname: String) {
        viewModelScope.launch {
            loginRepositoryImpl.updateNickName(nickname)
        }
    }

    val summaryData get() =
        detailRepositoryImpl.summaryData

    /** The stored user, so a sign-in on the login screen reaches this screen too. */
    val loginData = loginRepositoryImpl.userInfoData.filterNotNull().asLiveData()

    fun checkLogin() = loginRepositoryImpl.checkLogin()

    fun firebaseAnalytics(
        logEvent: String,
        title: String,
        novelId: String,
        author: String
    ) {
        // Runs synchronously and is not launched in a coroutine.
        detailRepositoryImpl.firebaseAnalytics(logEvent, title, novelId, author)
    }

    /**
     * The steps run one after another in a single coroutine, so the final repository call waits
     * for every request before it.
     */
    fun fetchNovelDetail(novelId: String, openCount: Int) {
        viewModelScope.launch {
            // These defaults stay in place when the user is logged out or a request returns Error:
            // no last-read data, not favorited, no notification.
            var lastReadBean: LastReadData? = null
            var checkFavoriteBean: Boolean = false
            var checkNotificationBean: Boolean = false

            var tempHashtagBean = mutableListOf<String>()

            // When logged in, history is recorded first, and then the last-read, favorite and
            // notification checks run in that order.
            if (loginRepositoryImpl.checkLogin()) {
                detailRepositoryImpl.setHistory(novelId)

                when (val result = detailRepositoryImpl.fetchLastRead(novelId)) {
                    is HttpResult.Error -> {}
                    is HttpResult.Success -> {
                        // The cast assumes a successful result carries a LastReadBean. Any other
                        // type throws ClassCastException inside the coroutine.
                        lastReadBean = (result.data as LastReadBean).data
                    }
                }

                when (val result = detailRepositoryImpl.checkFavorite(novelId)) {
                    is HttpResult.Error -> {}
                    is HttpResult.Success -> {
                        checkFavoriteBean = (result.data as CheckBean).isCheck
                    }
                }

                when (val result = detailRepositoryImpl.checkNotification(novelId)) {
                    is HttpResult.Error -> {}
                    is HttpResult.Success -> {
                        checkNotificationBean = (result.data as CheckBean).isCheck
                    }
                }

            } else {
                // When logged out, last-read data comes from the locally stored novel. It is null
                // if no local copy exists.
                lastReadBean = detailRepositoryImpl.fetchNovelLocal(novelId)?.lastReadData
            }

            // Related novels are fetched only when openCount is 0 to 4. For example, openCount 5
            // skips this request.
            if (openCount < 5) {
                // 找相關小說
                detailRepositoryImpl.fetchRelative(novelId)
            }

            //找Hashtags
            when (val hashtagBeanResult = detailRepositoryImpl.fetchHashTagData(novelId)) {
                is HttpResult.Error -> {
                    // The hashtag list always ends with "＋". On error it is the only entry.
                    tempHashtagBean = mutableListOf("＋")
                }

                is HttpResult.Success -> {
                    (hashtagBeanResult.data as HashTagBean).run {
                        if (isDone) {
                            // For example, data ["a", "b"] with isDone true gives ["a", "b", "＋"].
                            // If isDone is false, the list is only ["＋"].
                            tempHashtagBean = data.toMutableList()
                            tempHashtagBean.add("＋")
                        } else {
                            tempHashtagBean = mutableListOf("＋")
                        }
                    }
                }
            }

            // Everything gathered above is handed over together, so the repository builds the
            // detail state from one complete set of inputs.
            detailRepositoryImpl.fetchNovelDetail(
                novelId,
                checkFavoriteBean,
                checkNotificationBean,
                lastReadBean,
                tempHashtagBean
            )

        }
    }

    val hashTagAuto get() = detailRepositoryImpl.hashtagAuto

    /**
     * Suggestions for the typed hashtag are not returned here. They appear through hashTagAuto.
     */
    fun fetchAutoHashtag(hashtag: String) {
        viewModelScope.launch {
            detailRepositoryImpl.autoHashTag(hashtag)
        }
    }
}
