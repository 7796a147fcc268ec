/*
 * Keeps the local novel table in step with the remote favourites, reading-history and notification
 * endpoints, and reports results through LiveData. The favourites and history syncs call
 * fetchLastRead for each item. They then either update the stored row or insert a new one, and
 * only after that publish the server reply. Removals change local rows only after the server
 * reports done, then post an AddDeleteStatus for observers. Most calls branch on the HttpResult
 * from loadAwait, while fetchHistoryNetworkData and removeHistoriesRemote call the service
 * directly and catch IOException and HttpException instead.
 */
package cat.blackcatapp.u2.v3.data.respository

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.data.local.NovelDao
import cat.blackcatapp.u2.data.local.NotificationNovelEntity
import cat.blackcatapp.u2.data.local.NovelEntity
import cat.blackcatapp.u2.data.mapper.toNovelEntityFromFavorite
import cat.blackcatapp.u2.data.mapper.toNovelEntityFromHistory
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.data.remote.dto.CategoryDto
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.model.AddDeleteStatus
import cat.blackcatapp.u2.v3.model.api.LastReadData
import cat.blackcatapp.u2.v3.utils.currentTimeMills
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import retrofit2.HttpException

/**
 * The four collaborators are injected, and the only state the class holds is the three LiveData
 * holders below.
 */
class BookShelfRepositoryImpl(
    private val novelDao: NovelDao,
    private val novelService: NovelService,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseMessaging: FirebaseMessaging
) {

    /**
     * Written by removeFavorite and removeHistoriesRemote on every outcome; removeHistoriesLocal
     * never posts here.
     */
    private val _bookShelfStatus = MutableLiveData<AddDeleteStatus>()
    val bookShelfStatus: MutableLiveData<AddDeleteStatus>
        get() = _bookShelfStatus

    /**
     * Set only after every item of a done favourites page has been written to the DAO.
     */
    private val _bookshelfNetwork = MutableLiveData<CategoryDto>()
    val bookshelfNetwork: MutableLiveData<CategoryDto>
        get() = _bookshelfNetwork

    /**
     * Set only after every item of a done history page has been written to the DAO.
     */
    private val _historyNetwork = MutableLiveData<CategoryDto>()
    val historyNetwork: MutableLiveData<CategoryDto>
        get() = _historyNetwork

    /**
     * Only a Success whose isDone is true has effects: it logs the analytics event, subscribes to
     * the topic and flags the local row. An Error or a not-done reply changes nothing.
     */
    suspend fun addNotification(novelId: String) {
        val result = novelService.addNotification(novelId).loadAwait()
        if(result is HttpResult.Success){
            if(result.data.isDone){

                val bundle = Bundle()
                bundle.putString("訂閱狀態","開啟")
                bundle.putString("小說id", novelId)
                firebaseAnalytics.logEvent("小說推播訂閱", bundle)

                // The topic name is "n_" followed by the id, so novel 123 subscribes to "n_123".
                firebaseMessaging.subscribeToTopic("n_$novelId")
                novelDao.changedNotification(novelId,true)
            }
        }else if(result is HttpResult.Error){
        }
    }

    /**
     * Local only; no request is made.
     */
    suspend fun changedHasSeen(novelId: String) {
        novelDao.changedNotificationNovelSeen(novelId)
    }

    /**
     * Runs on Dispatchers.IO. A true check also calls addNotification before returning, so the
     * subscription and local flag are refreshed as a side effect; any Error returns false.
     */
    suspend fun checkFavorite(novelId: String): Boolean {
        return withContext(Dispatchers.IO) {
            when(val result = novelService.checkFavorite(novelId).loadAwait()){
                is HttpResult.Success -> {
                    if(result.data.isCheck){
                        addNotification(novelId)
                    }
                    result.data.isCheck
                }
                is HttpResult.Error -> {
                    false
                }
            }
        }
    }

    /**
     * Same shape as checkFavorite but queries the notification endpoint, and a true answer
     * triggers the same addNotification call.
     */
    suspend fun checkNotification(novelId: String): Boolean {
        return withContext(Dispatchers.IO) {
            when(val result = novelService.checkNotification(novelId).loadAwait()){
                is HttpResult.Success -> {
                    if(result.data.isCheck){
                        addNotification(novelId)
                    }
                    result.data.isCheck
                }
                is HttpResult.Error -> {
                    false
                }
            }
        }
    }

    /**
     * The DAO's observable list, which fetchFavoriteNetworkData fills through the same table.
     */
    fun fetchFavoriteData(): LiveData<List<NovelEntity>> {
        return novelDao.getFavorite()
    }

    /**
     * An Error or a not-done reply leaves both the table and bookshelfNetwork untouched.
     */
    suspend fun fetchFavoriteNetworkData(page:Int){
        when(val response = novelService.fetchFavoriteData(page).loadAwait()){
            is HttpResult.Success -> {
                if(response.data.isDone){
                    // Items are handled one at a time, each with its own last-read request, so a
                    // page of 20 items makes 20 extra calls before the LiveData updates.
                    response.data.data.items.forEach {
                        val lastReadData = fetchLastRead(it.novelId)
                        val favoriteNovel = novelDao.fetchNovel(it.novelId)
                        if(favoriteNovel != null){
                            favoriteNovel.isFavorite = true
                            // Stored progress is kept when fetchLastRead returned null, which
                            // happens on a request error or a not-done reply.
                            favoriteNovel.lastReadData = lastReadData ?: favoriteNovel.lastReadData
                            // A missing updatedAt falls back to the current time so the row still
                            // has a value to sort by.
                            favoriteNovel.updatedAt = it.updatedAt ?: currentTimeMills()
                            novelDao.updateNovel(favoriteNovel)
                        }else{
                            // New rows get whatever fetchLastRead returned, which may be null.
                            val novelEntity = it.toNovelEntityFromFavorite(lastReadData)
                            novelDao.insertNovel(novelEntity)
                        }
                    }
                    // Posted after the loop so observers see the page only once the table already
                    // holds its items.
                    _bookshelfNetwork.value = response.data
                }
            }
            is HttpResult.Error -> {

            }
        }
    }

    fun fetchHistoryData(): LiveData<List<NovelEntity>> {
        return novelDao.getHistory()
    }

    /**
     * Unlike the favourites sync, failures here arrive as exceptions and are only printed; nothing
     * is posted.
     */
    suspend fun fetchHistoryNetworkData(page:Int) {
        try {
            val response = novelService.fetchHistory(page)
            if(response.isDone){
                response.data.items.forEach {
                    val lastReadData = fetchLastRead(it.novelId)
                    val favoriteNovel = novelDao.fetchNovel(it.novelId)
                    if(favoriteNovel != null){
                        // History rows keep their time in addHistoryTime rather than updatedAt,
                        // which the favourites sync sets.
                        favoriteNovel.addHistoryTime = it.updatedAt ?: currentTimeMills()
                        favoriteNovel.lastReadData = lastReadData ?: favoriteNovel.lastReadData
                        // An existing row keeps its favourite flag, so one row can appear in both
                        // lists.
                        favoriteNovel.isHistory = true
                        novelDao.updateNovel(favoriteNovel)
                    }else{
                        val novelEntity = it.toNovelEntityFromHistory(lastReadData)
                        novelDao.insertNovel(novelEntity)
                    }
                }
                _historyNetwork.value = response
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: HttpException) {
            e.printStackTrace()
        }
    }

    /**
     * An Error or a not-done reply gives null. A done reply with a null or empty curChapterId
     * falls back to the stored lastReadData, which may itself be null. Otherwise the server's data
     * is returned.
     */
    suspend fun fetchLastRead(novelId: String) : LastReadData? {
        return withContext(Dispatchers.IO) {
            when(val result = novelService.getLastRead(novelId).loadAwait()){
                is HttpResult.Success -> {
                    if(result.data.isDone){
                        if(result.data.data.curChapterId.isNullOrEmpty()){
                            novelDao.fetchNovel(novelId)?.lastReadData
                        }else{
                            result.data.data
                        }
                    }else{
                        null
                    }
                }
                is HttpResult.Error -> {
                    null
                }
            }
        }
    }

    /**
     * Observable notification list straight from the DAO.
     */
    fun fetchNotificationData(): LiveData<List<NotificationNovelEntity>> {
        return novelDao.getNotificationNovel()
    }

    /**
     * The ids go to the server as one JSON array. Every outcome posts a status, and it is true
     * only when the server reports done.
     */
    suspend fun removeFavorite(novelIds:List<String>) {
        when(val result = novelService.removeFavorite(JSONArray(novelIds)).loadAwait()){
            is HttpResult.Success -> {
                if(result.data.isDone){
                    novelDao.removeFavorite(novelIds)
                    _bookShelfStatus.value = AddDeleteStatus(true,"移除成功")
                }else{
                    _bookShelfStatus.value = AddDeleteStatus(false,"移除失敗")
                }
            }
            is HttpResult.Error -> {
                _bookShelfStatus.value = AddDeleteStatus(false,"移除失敗")
            }
        }
    }

    /**
     * Local path: no request is made and no status is posted.
     */
    suspend fun removeHistoriesLocal(novelIds: List<String>) {
        novelIds.forEach { novelDao.changedHasSeen(it) } // unmark first: removeHistories keeps rows still marked as history
        novelDao.removeHistories(novelIds.filter { novelDao.fetchNovel(it)?.isFavorite != true }) // a favourite keeps its row
    }

    /**
     * Runs the same two local steps as removeHistoriesLocal, but only after the server reports
     * done. A not-done reply and both exception types post a failure status.
     */
    suspend fun removeHistoriesRemote(novelIds: List<String>) {
        try {
            val response = novelService.removeHistory(JSONArray(novelIds))
            if(response.isDone){
                novelIds.forEach { novelDao.changedHasSeen(it) }
                // Same filter as the local path, so favourites keep their rows here too.
                novelDao.removeHistories(novelIds.filter { novelDao.fetchNovel(it)?.isFavorite != true })
                _bookShelfStatus.value = AddDeleteStatus(true,"移除成功")
            }else{
                _bookShelfStatus.value = AddDeleteStatus(false,"移除失敗")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            _bookShelfStatus.value = AddDeleteStatus(false,"移除失敗")
        } catch (e: HttpException) {
            e.printStackTrace()
            _bookShelfStatus.value = AddDeleteStatus(false,"移除失敗")
        }
    }
}
