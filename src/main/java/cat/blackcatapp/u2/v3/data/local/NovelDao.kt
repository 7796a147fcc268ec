/*
 * Room DAO over the NOVEL, NOVEL_REPORT, ANNOUNCE, ANNOUNCE_IMAGE and SEARCHKEY tables. Methods
 * returning LiveData are observed queries that emit again when their tables change; suspend
 * methods run once and need a coroutine. History and favorites use markers instead of deletes.
 * removeHistories sets sort to -1 and removeFavorite sets isDeleted, and the history and favorite
 * queries filter on exactly those columns.
 */
package cat.blackcatapp.u2.v3.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cat.blackcatapp.u2.v3.model.AnnounceImageData
import cat.blackcatapp.u2.v3.model.NotificationAnnounce
import cat.blackcatapp.u2.v3.model.NotificationNovel
import cat.blackcatapp.u2.v3.model.Novel
import cat.blackcatapp.u2.v3.model.SearchKey

@Dao
interface NovelDao {
    /**
     * A row qualifies with a positive readTime or sort, but sort >= 0 must also hold, so a row
     * removed by removeHistories stays hidden whatever readTime contains. For example, readTime 0
     * with sort 3 is shown, while sort -1 never is.
     */
    @Query("SELECT NOVEL.* FROM NOVEL WHERE (readTime > 0 OR sort > 0) AND sort >= 0 ORDER BY sort DESC")
    fun getHistory() : LiveData<List<Novel>>

    /**
     * removeFavorite sets only isDeleted and leaves userFavorite at 1, so such rows drop out here.
     * The newest favoriteTime comes first.
     */
    @Query("SELECT NOVEL.* FROM NOVEL WHERE (userFavorite = 1 AND isDeleted IS NULL) ORDER BY favoriteTime DESC")
    fun getFavorite() : LiveData<List<Novel>>

    @Query("SELECT NOVEL.* FROM NOVEL WHERE (notification = 1)")
    fun getNotification() : LiveData<List<Novel>>

    /**
     * With a single-object return type, Room yields the first row, which is the one with the
     * largest img.
     */
    @Query("SELECT * FROM ANNOUNCE_IMAGE WHERE novelId = :novelId ORDER BY img DESC")
    suspend fun getAnnounceImageData(novelId : String) : AnnounceImageData

    /**
     * Nullable because Room returns null when no row has that novelId.
     */
    @Query("SELECT userFavorite FROM NOVEL WHERE novelId = :novelId")
    suspend fun getFavoriteStatus(novelId : String) : Boolean?

    @Query("SELECT notification FROM NOVEL WHERE novelId = :novelId")
    suspend fun getNotificationStatus(novelId : String) : Boolean?

    @Query("UPDATE NOVEL SET userFavorite = :favorite WHERE novelId = :novelId")
    suspend fun changedFavorite(novelId : String, favorite : Boolean)

    @Query("UPDATE NOVEL SET favoriteTime = :time WHERE novelId = :novelId")
    suspend fun changedAddFavoriteTime(novelId : String, time : Long)

    @Query("UPDATE NOVEL SET notification = :notification WHERE novelId = :novelId")
    suspend fun changedNotification(novelId : String, notification: Boolean)

    @Query("UPDATE NOVEL SET seen = :seen WHERE novelId = :novelId")
    suspend fun changedSeen(novelId : String, seen : Boolean = false)

    /**
     * The hasSeen argument is written to the column new; this method and changedSeen both default
     * to false.
     */
    @Query("UPDATE NOVEL SET new = :hasSeen WHERE novelId = :novelId")
    suspend fun changedHasSeen(novelId : String, hasSeen : Boolean = false)

    @Query("SELECT NOVEL.* FROM NOVEL WHERE novelId = :novelId")
    suspend fun fetchNovel(novelId : String) : Novel

    @Query("SELECT NOVEL.* FROM NOVEL WHERE novelId = :novelId")
    fun fetchNovelLiveData(novelId : String) : LiveData<Novel?>

    /**
     * Falls back to novelId itself when no chapter id has been saved. Rows with sort <= 0,
     * including removed history, never match, and novelId itself is returned for them too.
     */
    @Query("SELECT COALESCE((SELECT COALESCE(lastReadNovelId, novelId) FROM NOVEL WHERE sort > 0  AND novelId = :novelId ORDER BY sort DESC LIMIT 1), :novelId)")
    suspend fun getLastReadNovelId(novelId : String) : String

    /**
     * Writes only lastReadNovelId, which getLastReadNovelId reads back.
     */
    @Query("UPDATE NOVEL SET lastReadNovelId = :chapterId WHERE novelId = :novelId")
    suspend fun saveLastRead(
        novelId: String,
        chapterId : String,
        title : String,
        url : String,
        progress : Float,
    )

    /**
     * REPLACE deletes an existing row with the same primary key and then inserts this one. Every
     * column, favorite and history fields included, takes the passed object's values.
     */
    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNovel(data : Novel)

    @Update
    suspend fun updateNovel(data : Novel)

    @Query("UPDATE NOVEL SET isDeleted = 1 WHERE novelId IN (:novelIds)")
    suspend fun removeFavorite(novelIds : List<String>)

    /**
     * An empty list matches no rows, and removeFavorite behaves the same way.
     */
    @Query("UPDATE NOVEL SET readTime = '', sort = -1 WHERE novelId IN (:novelIds)")
    suspend fun removeHistories(novelIds : List<String>)

    @Query("DELETE FROM NOVEL")
    suspend fun clearNovel()

    @Query("DELETE FROM NOVEL_REPORT")
    suspend fun clearNotificationNovel()

    @Query("DELETE FROM ANNOUNCE")
    suspend fun clearNotificationAnnounce()

    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotificationNovel(data : NotificationNovel)

    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchKeyWord(data : SearchKey)

    @Query("SELECT COUNT(*) FROM SEARCHKEY")
    suspend fun searchKeyWordCount(): Int

    @Query("SELECT * FROM SEARCHKEY")
    suspend fun searchKeyWordData(): List<SearchKey>

    /**
     * Returns at most five rows, largest key first; the backticks quote key as an identifier.
     */
    @Query("SELECT * FROM SEARCHKEY ORDER BY `key` DESC LIMIT 5")
    fun selectSearchKeyLimitFive(): LiveData<List<SearchKey>?>

    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotificationAnnounce(data: NotificationAnnounce)

    @Query("SELECT * FROM NOVEL_REPORT ORDER BY `key` DESC")
    fun getNotificationNovel() : LiveData<List<NotificationNovel>>

    @Query("SELECT * FROM ANNOUNCE ORDER BY `key` DESC")
    fun getNotificationAnnounce() : LiveData<List<NotificationAnnounce>>

    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnnounceImageData(imageData : AnnounceImageData)

    /**
     * Deletes every row whose value equals keyWord, so duplicates are removed together.
     */
    @Query("DELETE FROM SEARCHKEY WHERE value = :keyWord")
    suspend fun removeSearchKeyWord(keyWord: String)

    @Query("DELETE FROM SEARCHKEY")
    suspend fun clearAllSearchKeyWord()
}
