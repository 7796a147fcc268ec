/*
 * Keeps the state of a novel detail screen and the calls that change it. Each suspend method calls
 * NovelService through loadAwait, branches on HttpResult and on the response's isDone flag, and
 * publishes the outcome by posting to a private MutableLiveData. Novel detail, favorite and
 * notification changes are also written through NovelDao, and the stored row is read back before
 * it is posted. Two plain lists carry data between calls: fetchRelative fills relative sections
 * that fetchNovelDetail later merges into the summary, and fetchHashTagData fills public tags that
 * fetchHashTagUserData appends. Those producers must therefore run first for their rows to appear.
 */
package cat.blackcatapp.u2.v3.data.respository

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cat.blackcatapp.u2.data.local.NewestChapter
import cat.blackcatapp.u2.data.local.NovelDao
import cat.blackcatapp.u2.data.local.NovelEntity
import cat.blackcatapp.u2.data.local.NovelEntity.Companion.updateNovelEntity
import cat.blackcatapp.u2.data.local.Volumes
import cat.blackcatapp.u2.data.mapper.toNovelEntityFromDetail
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.model.AddDeleteStatus
import cat.blackcatapp.u2.v3.model.DetailEpisodeMultiData
import cat.blackcatapp.u2.v3.model.DetailSummaryMultiData
import cat.blackcatapp.u2.v3.model.HashtagMultiData
import cat.blackcatapp.u2.v3.model.api.CheckBean
import cat.blackcatapp.u2.v3.model.api.CommentData
import cat.blackcatapp.u2.v3.model.api.HashTagBean
import cat.blackcatapp.u2.v3.model.api.HashTagUserData
import cat.blackcatapp.u2.v3.model.api.LastReadBean
import cat.blackcatapp.u2.v3.model.api.LastReadData
import cat.blackcatapp.u2.v3.utils.currentTimeMills

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import retrofit2.HttpException

import java.io.IOException

/**
 * Takes the DAO, the network service, the preference wrapper and both Firebase clients as
 * constructor arguments. Its LiveData fields live as long as the instance, so one screen's values
 * stay until clearAllData resets them.
 */
class DetailRepositoryImpl(
    private val novelDao: NovelDao,
    private val novelService: NovelService,
    private val appPreferenceImpl: AppPreferenceImpl,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Shared by sendComment, deleteComment, blockComment, unBlockComment and changedLike, so an
     * observer sees only the latest of these outcomes.
     */
    private val _commentStatus = MutableLiveData<AddDeleteStatus?>()
    private val _notificationCount = MutableLiveData<Int>()
    private val _notificationDialogStatus = MutableLiveData<Boolean?>()
    private val _notificationStatus = MutableLiveData<AddDeleteStatus?>()
    /**
     * Not LiveData: fetchRelative fills it and handleSummaryMultiData reads it. Relative rows
     * reach summaryData only if fetchRelative has finished before fetchNovelDetail builds the
     * summary.
     */
    private val _relativeData = arrayListOf<DetailSummaryMultiData>()
    private val _summaryData = MutableLiveData<List<DetailSummaryMultiData>?>()
    private val _commentData = MutableLiveData<CommentData?>()
    private val _totalCommentCount = MutableLiveData<Int?>()
    private val _episodeData = MutableLiveData<List<DetailEpisodeMultiData>?>()
    private val _hashTagStatus = MutableLiveData<AddDeleteStatus?>()
    private val _hashtagAuto = MutableLiveData<List<String>?>()
    private val _hashtagUserCount = MutableLiveData<Int?>()
    /**
     * Public hashtag rows built by fetchHashTagData and read only inside handleHashTagMultiData.
     * If fetchHashTagData has not run, the user's list is posted without these rows.
     */
    private val _hashTagData = arrayListOf<HashtagMultiData>()
    private val _hashTagMultiData = MutableLiveData<List<HashtagMultiData>?>()
    private val _novelEntity = MutableLiveData<NovelEntity?>()
    private val _novelError = MutableLiveData<String?>()

    /**
     * Getters hand out the mutable objects themselves, except notificationStatus, which is exposed
     * as read-only LiveData.
     */
    val commentStatus: MutableLiveData<AddDeleteStatus?>
        get() = _commentStatus

    val notificationCount: MutableLiveData<Int>
        get() = _notificationCount

    val notificationDialogStatus: MutableLiveData<Boolean?>
        get() = _notificationDialogStatus

    val notificationStatus: LiveData<AddDeleteStatus?>
        get() = _notificationStatus

    val summaryData: MutableLiveData<List<DetailSummaryMultiData>?>
        get() = _summaryData

    val commentData: MutableLiveData<CommentData?>
        get() = _commentData

    val totalCommentCount: MutableLiveData<Int?>
        get() = _totalCommentCount

    val episodeData: MutableLiveData<List<DetailEpisodeMultiData>?>
        get() = _episodeData

    val hashTagStatus: MutableLiveData<AddDeleteStatus?>
        get() = _hashTagStatus

    val hashtagAuto: MutableLiveData<List<String>?>
        get() = _hashtagAuto

    val hashtagUserCount: MutableLiveData<Int?>
        get() = _hashtagUserCount

    val hashTagMultiData: MutableLiveData<List<HashtagMultiData>?>
        get() = _hashTagMultiData

    val novel: MutableLiveData<NovelEntity?>
        get() = _novelEntity

    val novelError: MutableLiveData<String?>
        get() = _novelError

    /**
     * Resolves the chapter to open from the rows made by createEpisodes, where viewType 101 marks
     * a chapter and 100 marks a volume header.
     */
    val curChapterId: String
        get() {
            // The selected row wins. It exists only when fetchNovelDetail had a last-read chapter
            // id matching a chapter, or after changedCurEpisode.
            var curChapterId = episodeData.value?.firstOrNull { it.curSelection }?.chapterId.orEmpty()
            if (curChapterId.isEmpty()) {
                // With no selection, the first chapter row in list order is used, skipping volume
                // headers. Example: rows [header, ch-A, ch-B] give "ch-A".
                curChapterId = episodeData.value?.first { it.viewType == 101 }?.chapterId ?: ""
            }
            return curChapterId
        }

    /**
     * Returns 0 when the list is null or no row is selected, so a 0 cannot be told apart from a
     * missing selection.
     */
    val curChapterNumber: Int
        get() = episodeData.value?.firstOrNull { it.curSelection }?.chapterNumber ?: 0

    /**
     * Looks up any row by id rather than by selection. An unknown id or a null list returns 0
     * through the elvis return.
     */
    fun getCurChapterNumber(chapterId: String): Int {
        val curChapterNumber = episodeData.value?.firstOrNull {it.chapterId == chapterId}?.chapterNumber ?: return 0
        return curChapterNumber
    }
    
    /**
     * Returns the DAO's LiveData directly. Unlike the novel field, it is not updated by postValue
     * calls in this class.
     */
    fun getNovelLiveData(novelId: String): LiveData<NovelEntity?> {
        return novelDao.fetchNovelLiveData(novelId)
    }

    fun changedDetailShowExplainView(hasShow: Boolean) {
        appPreferenceImpl.saveDetailHashtagShowExplainView(hasShow)
    }

    /**
     * Moves the selection flag by mutating the row objects in place and then setting the same list
     * back on the LiveData, which makes observers run again.
     */
    fun changedCurEpisode(curChapterId: String) {
        episodeData.value?.let {
            val curSelectData = it.firstOrNull { item -> item.curSelection }
            // Choosing the chapter that is already selected does nothing.
            if (curSelectData != null && curChapterId == curSelectData.chapterId) { return }
            val curIndices = it.indexOfFirst { item -> item.curSelection }
            // A selection must already exist. When no row is selected, this method changes nothing
            // and posts nothing.
            if (curIndices == -1) { return }
            it[curIndices].curSelection = false
            val newSelectionIndices = it.indexOfFirst { item -> item.chapterId == curChapterId }
            if (newSelectionIndices != -1) {
                it[newSelectionIndices].curSelection = true
                // Uses value rather than postValue, so this method must be called on the main
                // thread.
                _episodeData.value = it
            }
        }
    }

    fun checkDetailShowExplainView() = appPreferenceImpl.detailHashTagShowExplainView()

    /**
     * Logs a custom event whose name comes from the caller. The bundle always carries the title,
     * novel id and author under fixed keys.
     */
    fun firebaseAnalytics(logEvent: String, title: String, novelId: String, author: String) {
        val bundle = Bundle().apply {
            putString("小說名稱", title)
            putString("小說id", novelId)
            putString("小說作者", author)
        }
        firebaseAnalytics.logEvent(logEvent, bundle)
    }

    /**
     * Publishes how many items the notification list holds. Both a not-done response and a network
     * error publish 0, so observers never see a stale count after a failure.
     */
    suspend fun fetchNotification() {
        val result = novelService.fetchNotification().loadAwait()
        when (result) {
            is HttpResult.Success -> {
                if (result.data.isDone) {
                    _notificationCount.postValue(result.data.data.size)
                } else {
                    _notificationCount.postValue(0)
                }
            }
            is HttpResult.Error -> {
                _notificationCount.postValue(0)
            }
        }
    }

    /**
     * Loads one novel and refreshes three outputs in order: the stored entity, the summary list
     * and the episode list. The favorite, notification, last-read and today-text values come from
     * the caller and are folded into the stored row by the mapping and update helpers.
     */
    suspend fun fetchNovelDetail(
        novelId: String,
        fetchIsFavorite: Boolean,
        fetchIsNotification: Boolean,
        fetchLastRead: LastReadData?,
        fetchTodayText: List<String>
    ) {
        novelService.fetchNovelDetail(novelId).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        val novelEntity = result.data.data.novelEntity
                        val volumes = result.data.data.volumes
                        // Debug log of the notification flag passed in; it has no effect on the
                        // result.
                        Log.d("DetailRepositoryImpl", "fetchNovelDetail： isNotification: $fetchIsNotification ")
                        val newEntity = novelEntity.toNovelEntityFromDetail(fetchIsFavorite, fetchIsNotification, fetchLastRead, fetchTodayText)
                        // Inserts the novel on first sight. For a known id, it merges the fresh
                        // server data into the existing row through updateNovelEntity, so local
                        // fields that helper keeps survive the refresh.
                        val existingEntity = novelDao.fetchNovel(novelId)
                        if (existingEntity == null) {
                            novelDao.insertNovel(newEntity)
                        } else {
                            val updatedEntity = existingEntity.updateNovelEntity(
                                novelEntity, fetchIsFavorite, fetchIsNotification, fetchLastRead, fetchTodayText
                            )
                            novelDao.updateNovel(updatedEntity)
                        }
                        // The row is read back after the write, so observers get what the DAO
                        // stored, not the server object. The summary step reads it again with a
                        // second fetchNovel.
                        _novelEntity.postValue(novelDao.fetchNovel(novelId))
                        // The summary row (viewType 100, empty title, no list) is placed first,
                        // and any relative sections already collected by fetchRelative follow it.
                        _summaryData.postValue(
                            handleSummaryMultiData(
                                DetailSummaryMultiData(100, "", novelDao.fetchNovel(novelId), emptyList())
                            )
                        )
                        // An empty id means createEpisodes marks no row as selected, and
                        // curChapterId then falls back to the first chapter.
                        val curChapterId = fetchLastRead?.curChapterId ?: ""
                        // Volume names come from the entity's volumes and chapter lists from the
                        // response's volumes; createEpisodes pairs them by index.
                        _episodeData.postValue(
                            createEpisodes(curChapterId, novelEntity.volumes ?: emptyList(), volumes)
                        )
                    } else {
                        // A not-done response posts the server's first message, or a fixed
                        // fallback text if there are no messages.
                        _novelError.postValue(result.data.messages?.firstOrNull() ?: "找不到此本小說！")
                    }
                }
                is HttpResult.Error -> {
                    // Network or HTTP failures post the exception message with the same fallback,
                    // and no other field is touched.
                    _novelError.postValue(result.exception.message ?: "找不到此本小說！")
                }
            }
        }
    }

    suspend fun fetchNovelLocal(novelId: String): NovelEntity? {
        return novelDao.fetchNovel(novelId)
    }

    /**
     * Toggles the subscription based on the flag stored in the DAO, not on the server's state. Off
     * means add, on means remove.
     */
    suspend fun changedNotification(novelId: String) {
        val isNotification = novelDao.getNotificationStatus(novelId)
        Log.d("DetailRepositoryImpl", "isNotification: $isNotification ")
        val result = if (!isNotification) {
            novelService.addNotification(novelId).loadAwait()
        } else {
            novelService.removeNotification(novelId).loadAwait()
        }
        when (result) {
            is HttpResult.Success -> {
                // Only a done response changes anything outside the status message: an analytics
                // event, the topic subscription, the DAO flag, and a re-read of the entity that is
                // then posted.
                if (result.data.isDone) {
                    if (!isNotification) {
                        val bundle = Bundle().apply {
                            putString("訂閱狀態", "開啟")
                            putString("小說id", novelId)
                        }
                        firebaseAnalytics.logEvent("小說推播訂閱", bundle)
                        _notificationStatus.postValue(AddDeleteStatus(msg = "已新增更新通知,小說更新時會發送提醒。"))
                        // The topic name is "n_" followed by the novel id. unsubscribeFromTopic
                        // and addNotification use the same format, so all three must change
                        // together.
                        firebaseMessaging.subscribeToTopic("n_$novelId")
                        novelDao.changedNotification(novelId, true)
                        _novelEntity.postValue(novelDao.fetchNovel(novelId))
                    } else {
                        val bundle = Bundle().apply {
                            putString("訂閱狀態", "關閉")
                            putString("小說id", novelId)
                        }
                        firebaseAnalytics.logEvent("小說推播訂閱", bundle)
                        _notificationStatus.postValue(AddDeleteStatus(msg = "已關閉更新通知"))
                        firebaseMessaging.unsubscribeFromTopic("n_$novelId")
                        novelDao.changedNotification(novelId, false)
                        _novelEntity.postValue(novelDao.fetchNovel(novelId))
                    }
                } else {
                    // A not-done response and a network error post the same failure text, chosen
                    // by which direction was attempted.
                    if (!isNotification) _notificationStatus.postValue(AddDeleteStatus(msg = "訂閱失敗,請檢查網路。"))
                    else _notificationStatus.postValue(AddDeleteStatus(msg = "關閉通知失敗,請檢查當前網路環境。"))
                }
            }
            is HttpResult.Error -> {
                if (!isNotification) _notificationStatus.postValue(AddDeleteStatus(msg = "訂閱失敗,請檢查網路。"))
                else _notificationStatus.postValue(AddDeleteStatus(msg = "關閉通知失敗,請檢查當前網路環境。"))
            }
        }
    }

    /**
     * Toggles favorite using the DAO's stored flags. The notification flag is read only to decide
     * what to post to notificationDialogStatus afterwards.
     */
    suspend fun changedFavorite(novelId: String) {
        val isFavorite = novelDao.getFavoriteStatus(novelId)
        val isNotification = novelDao.getNotificationStatus(novelId)
        Log.d("DetailRepositoryImpl", "isFavorite: $isFavorite,isNotification: $isNotification ")
        val result = if (!isFavorite) {
            novelService.addFavorite(novelId).loadAwait()
        } else {
            novelService.removeFavorite(novelId).loadAwait()
        }
        when (result) {
            is HttpResult.Success -> {
                if (result.data.isDone) {
                    if (!isFavorite) {
                        // When adding a favorite while notifications are off, true is posted to
                        // the dialog status. When removing a favorite while notifications are on,
                        // false is posted. The other cases post nothing.
                        if (!isNotification) { _notificationDialogStatus.postValue(true) }
                        novelDao.changedFavorite(novelId, true)
                        // Records when the novel was added to favorites; on removal, only the
                        // favorite flag is cleared.
                        novelDao.changedAddFavoriteTime(novelId, currentTimeMills())
                    } else {
                        if (isNotification) {
                            _notificationDialogStatus.postValue(false)
                        }
                        novelDao.changedFavorite(novelId, false)
                    }
                    _novelEntity.postValue(novelDao.fetchNovel(novelId))
                }
            }
            is HttpResult.Error -> {}
        }
    }

    /**
     * Sends the five fields to the service as given. The success status passes true as its first
     * argument; failures pass only a message.
     */
    suspend fun sendComment(commentContent: String, contentId: String, novelId: String, type: String, tag: String) {
        novelService.sendComment(commentContent, contentId, novelId, type, tag).loadAwait().let {
            when (it) {
                is HttpResult.Success -> {
                    if (it.data.isDone) {
                        _commentStatus.postValue(AddDeleteStatus(true, "送出成功"))
                    } else {
                        _commentStatus.postValue(AddDeleteStatus(msg = "送出失敗,請檢查當前網路。"))
                    }
                }
                is HttpResult.Error -> {
                    _commentStatus.postValue(AddDeleteStatus(msg = "送出失敗,請檢查當前網路。"))
                }
            }
        }
    }

    /**
     * Same pattern as sendComment. A not-done response and a network error both post the same
     * failure message.
     */
    suspend fun deleteComment(commentId: String) {
        novelService.deleteComment(commentId).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        _commentStatus.postValue(AddDeleteStatus(true, "刪除成功"))
                    } else {
                        _commentStatus.postValue(AddDeleteStatus(msg = "刪除失敗,請檢查當前網路。"))
                    }
                }
                is HttpResult.Error -> {
                    _commentStatus.postValue(AddDeleteStatus(msg = "刪除失敗,請檢查當前網路。"))
                }
            }
        }
    }

    /**
     * Posts to commentStatus too, so a block outcome replaces any earlier comment status.
     */
    suspend fun blockComment(commentId: String) {
        novelService.blockComment(commentId).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        _commentStatus.postValue(AddDeleteStatus(true, "封鎖成功"))
                    } else {
                        _commentStatus.postValue(AddDeleteStatus(msg = "封鎖失敗,請檢查當前網路。"))
                    }
                }
                is HttpResult.Error -> {
                    _commentStatus.postValue(AddDeleteStatus(msg = "封鎖失敗,請檢查當前網路。"))
                }
            }
        }
    }

    /**
     * Calls the service's unblockComment, and the result goes to the shared commentStatus.
     */
    suspend fun unBlockComment(commentId: String) {
        novelService.unblockComment(commentId).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        _commentStatus.postValue(AddDeleteStatus(true, "解除成功"))
                    } else {
                        _commentStatus.postValue(AddDeleteStatus(msg = "解除失敗,請檢查當前網路。"))
                    }
                }
                is HttpResult.Error -> {
                    _commentStatus.postValue(AddDeleteStatus(msg = "解除失敗,請檢查當前網路。"))
                }
            }
        }
    }

    /**
     * One method serves both like and unlike. isAdd picks the service call and also picks which
     * success or failure message is posted.
     */
    suspend fun changedLike(isAdd: Boolean, commentId: String) {
        (if (isAdd) novelService.addCommentLike(commentId).loadAwait()
        else novelService.removeCommentLike(commentId).loadAwait()).let {
            when (it) {
                is HttpResult.Success -> {
                    if (it.data.isDone) {
                        if (isAdd) _commentStatus.postValue(AddDeleteStatus(true, "按讚成功！"))
                        else _commentStatus.postValue(AddDeleteStatus(true, "收回按讚！"))
                    } else {
                        if (isAdd) _commentStatus.postValue(AddDeleteStatus(msg = "按讚失敗,請檢查當前網路。"))
                        else _commentStatus.postValue(AddDeleteStatus(msg = "取消按讚失敗,請檢查當前網路。"))
                    }
                }
                is HttpResult.Error -> {
                    if (isAdd) _commentStatus.postValue(AddDeleteStatus(msg = "按讚失敗,請檢查當前網路。"))
                    else _commentStatus.postValue(AddDeleteStatus(msg = "取消按讚失敗,請檢查當前網路。"))
                }
            }
        }
    }

    /**
     * Returns the raw HttpResult without changing any state; the caller decides what to do with
     * it.
     */
    suspend fun checkNotification(novelId: String): HttpResult<CheckBean> {
        return novelService.checkNotification(novelId).loadAwait()
    }

    suspend fun checkFavorite(novelId: String): HttpResult<CheckBean> {
        return novelService.checkFavorite(novelId).loadAwait()
    }

    /**
     * Posts the total count and the page's data together, from the same response. On failure
     * neither changes, so the previous page stays visible.
     */
    suspend fun fetchCommentData(novelId: String, commentPage: Int) {
        novelService.fetchComment(novelId, commentPage).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        _totalCommentCount.postValue(result.data.data.totalItems)
                        _commentData.postValue(result.data.data)
                    }
                }
                is HttpResult.Error -> {}
            }
        }
    }

    /**
     * Fire-and-forget call with no state update. Only IOException and HttpException are caught and
     * printed; any other exception reaches the caller.
     */
    suspend fun setHistory(novelId: String) {
        try {
            novelService.setHistory(novelId)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: HttpException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the raw last-read result. A caller can pass its data into fetchNovelDetail as
     * fetchLastRead.
     */
    suspend fun fetchLastRead(novelId: String): HttpResult<LastReadBean> {
        return novelService.getLastRead(novelId).loadAwait()
    }

    /**
     * Rebuilds the relative sections but posts nothing. Their only effect is through the next
     * handleSummaryMultiData call.
     */
    suspend fun fetchRelative(novelId: String) {
        novelService.fetchRelativeData(novelId).loadAwait().let {
            when (it) {
                is HttpResult.Success -> {
                    if (it.data.isDone) {
                        // The list is cleared only on a done response. After a failure, the
                        // previous novel's sections stay and would be merged into the next
                        // summary.
                        _relativeData.clear()
                        // Each non-empty group becomes one section with viewType 101. With both
                        // groups present, the author section comes before the novel section.
                        if (it.data.relativeData.author.isNotEmpty()) {
                            _relativeData.add(
                                DetailSummaryMultiData(101, "相關作品", null, it.data.relativeData.author)
                            )
                        }
                        if (it.data.relativeData.novelEntity.isNotEmpty()) {
                            _relativeData.add(
                                DetailSummaryMultiData(101, "相關小說", null, it.data.relativeData.novelEntity)
                            )
                        }
                    }
                }
                is HttpResult.Error -> {}
            }
        }
    }

    /**
     * Posts the suggested tag strings on a done response. Otherwise the previous suggestions stay.
     */
    suspend fun autoHashTag(novelId: String) {
        novelService.autoHashTag(novelId).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        _hashtagAuto.postValue(result.data.data)
                    }
                }
                is HttpResult.Error -> {}
            }
        }
    }

    /**
     * Uses also, so the caller gets the untouched HttpResult while the public-tag rows are rebuilt
     * as a side effect.
     */
    suspend fun fetchHashTagData(novelId: String): HttpResult<HashTagBean> {
        return novelService.fetchHashtagData(novelId).loadAwait().also { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        _hashTagData.clear()
                        // A viewType 0 header is always placed first. Each public tag becomes a
                        // viewType 1 row with id "public". An empty result gets a single
                        // placeholder row instead.
                        _hashTagData.add(0, HashtagMultiData(0, "其他人為此書添加的書籤：", ""))
                        if (result.data.data.isEmpty()) {
                            _hashTagData.add(HashtagMultiData(1, "未有使用者輸入", ""))
                        } else {
                            result.data.data.forEach { _hashTagData.add(HashtagMultiData(1, it, "public")) }
                        }
                    }
                }
                is HttpResult.Error -> {}
            }
        }
    }

    /**
     * Posts the user's tag count and then the merged list. The merged list includes public rows
     * only if fetchHashTagData has already filled them.
     */
    suspend fun fetchHashTagUserData(novelId: String) {
        novelService.fetchHashTagUserData(novelId).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        _hashtagUserCount.postValue(result.data.data.size)
                        _hashTagMultiData.postValue(handleHashTagMultiData(result.data.data))
                    }
                }
                is HttpResult.Error -> {}
            }
        }
    }

    /**
     * Outcome goes to hashTagStatus. The tag list is not refetched here, so callers must call
     * fetchHashTagUserData again to see the change.
     */
    suspend fun addHashTagUser(novelId: String, hashTag: String) {
        novelService.addHashTag(novelId, hashTag).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        _hashTagStatus.postValue(AddDeleteStatus(true, "添加成功"))
                    } else {
                        _hashTagStatus.postValue(AddDeleteStatus(msg = "添加失敗"))
                    }
                }
                is HttpResult.Error -> {
                    _hashTagStatus.postValue(AddDeleteStatus(msg = "添加失敗"))
                }
            }
        }
    }

    /**
     * Takes only the novel id, so which tag is removed is decided by the service, not by this
     * method.
     */
    suspend fun removeHashTag(novelId: String) {
        novelService.removeHashTag(novelId).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        _hashTagStatus.postValue(AddDeleteStatus(true, "刪除成功"))
                    } else {
                        _hashTagStatus.postValue(AddDeleteStatus(msg = "刪除失敗"))
                    }
                }
                is HttpResult.Error -> {
                    _hashTagStatus.postValue(AddDeleteStatus(msg = "刪除失敗"))
                }
            }
        }
    }

    /**
     * Silent version of the subscribe path in changedNotification. It subscribes the topic and
     * sets the DAO flag, but posts no status and does not re-post the novel entity.
     */
    suspend fun addNotification(novelId: String) {
        novelService.addNotification(novelId).loadAwait().let { result ->
            when (result) {
                is HttpResult.Success -> {
                    if (result.data.isDone) {
                        val bundle = Bundle().apply {
                            putString("訂閱狀態", "開啟")
                            putString("小說id", novelId)
                        }
                        firebaseAnalytics.logEvent("小說推播訂閱", bundle)
                        firebaseMessaging.subscribeToTopic("n_$novelId")
                        novelDao.changedNotification(novelId, true)
                    }
                }
                is HttpResult.Error -> {}
            }
        }
    }

    /**
     * Adding the summary at index 0 after the relative sections puts it first. Example: two
     * relative sections give [summary, author section, novel section].
     */
    private fun handleSummaryMultiData(summaryMultiData: DetailSummaryMultiData): List<DetailSummaryMultiData> {
        val list = arrayListOf<DetailSummaryMultiData>()
        if (_relativeData.isNotEmpty()) {
            list.addAll(_relativeData)
        }
        list.add(0, summaryMultiData)
        return list
    }

    /**
     * Builds the user's section, then appends the public section. Example: one user tag "a" with
     * id "7" and public tag "b" give [header, (1,"a","7"), public header, (1,"b","public")].
     */
    private fun handleHashTagMultiData(tagData: List<HashTagUserData>): List<HashtagMultiData> {
        val handleList = arrayListOf<HashtagMultiData>()
        handleList.add(0, HashtagMultiData(0, "您為此書所添加的標籤：", ""))
        if (tagData.isEmpty()) {
            handleList.add(HashtagMultiData(1, "尚未輸入標籤", ""))
        } else {
            tagData.forEach {
                handleList.add(HashtagMultiData(1, it.hashtag, it.id))
            }
        }
        handleList.addAll(_hashTagData)
        return handleList
    }

    /**
     * Uses value, so it must run on the main thread. It resets the LiveData the detail screen
     * fills but leaves notificationCount, hashtagAuto, novelError and both plain lists unchanged.
     * Counts reset to 0; the other fields reset to null.
     */
    fun clearAllData() {
        _novelEntity.value = null
        _hashTagMultiData.value = null
        _hashtagUserCount.value = 0
        _hashTagStatus.value = null
        _episodeData.value = null
        _totalCommentCount.value = 0
        _commentData.value = null
        _summaryData.value = null
        _notificationDialogStatus.value = null
        _notificationStatus.value = null
        _commentStatus.value = null
    }

    /**
     * Lets the UI consume a notification message once, so it is not shown again when an observer
     * attaches later.
     */
    fun clearNotificationStatus() {
        _notificationStatus.value = null
    }

    // Each volume gets a header row followed by its chapters; the chapter matching curChapterId is marked selected.
    private fun createEpisodes(
        curChapterId: String,
        volumes: List<Volumes>,
        chapters: List<List<NewestChapter>>
    ): List<DetailEpisodeMultiData> {
        // Relies on the header and chapter viewType values of 100 and 101 that curChapterId
        // checks. Headers carry id "00" and chapter number -1, so they never match a real chapter
        // lookup.
        val list = arrayListOf<DetailEpisodeMultiData>()
        // Iterates over the chapter groups, so a volume name with no chapter group is dropped.
        // Example: names [V1] and groups [[c1,c2],[c3]] give header V1, c1, c2, a header with the
        // fallback name, c3, which is five rows.
        chapters.forEachIndexed { index, _ ->
            val volName = volumes.getOrNull(index)?.name ?: "卷"
            list.add(DetailEpisodeMultiData(100, "00", volName, -1))
            chapters.getOrNull(index)?.forEach {
                // At most the row whose id equals curChapterId is selected. An empty curChapterId
                // selects nothing, unless a chapter id is itself empty.
                if (curChapterId == it.chapterId) {
                    list.add(DetailEpisodeMultiData(101, it.chapterId, it.chapterName, it.chapterNumber, true))
                } else {
                    list.add(DetailEpisodeMultiData(101, it.chapterId, it.chapterName, it.chapterNumber))
                }
            }
        }
        return list
    }
}
