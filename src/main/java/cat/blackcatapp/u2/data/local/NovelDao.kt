/*
 * Declares Room queries over six tables: `novel_detail`, `announce_image_data`,
 * `notification_announce`, `notification_novel`, `search_keyword` and `user_info`. Suspend methods
 * run single reads or writes, while methods returning `LiveData` or `Flow` re-emit whenever their
 * table changes. Favorites, history and the novel notification list are all filtered views of the
 * same `novel_detail` rows, selected by their `favorite`, `hasSeen` and `seen` flags. Several
 * UPDATE methods change nothing if the row was never inserted.
 */
package cat.blackcatapp.u2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NovelDao {
    /**
     * `REPLACE` deletes any existing row with the same primary key before inserting, so the new
     * entity fully overwrites the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnnounceImageData(data: AnnounceImageDataEntity)

    @Query("SELECT * FROM announce_image_data WHERE id = :id")
    suspend fun getAnnounceImageData(id: String): AnnounceImageDataEntity

    /**
     * This deletes every novel row, which also removes favorites and history, since those are only
     * flags on the same rows.
     */
    @Query("DELETE FROM novel_detail")
    suspend fun clearNovel()

    /**
     * Emits null while no row has this id, and emits again after any write to `novel_detail`.
     */
    @Query("SELECT * FROM novel_detail WHERE id = :novelId")
    fun fetchNovelLiveData(novelId: String): LiveData<NovelEntity?>

    @Query("SELECT * FROM novel_detail WHERE id = :novelId")
    suspend fun fetchNovel(novelId: String): NovelEntity?

    @Update
    suspend fun updateNovel(novel: NovelEntity)

    /**
     * `REPLACE` overwrites the whole row, so flags such as `favorite` or `seen` take the values
     * from the passed entity and not the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNovel(novel: NovelEntity)

    /**
     * SQLite stores these Booleans as 0 or 1. Rows with `hasSeen` = 1 appear in `getHistory`; rows
     * with `hasSeen` = 0 can appear in `getNotification`.
     */
    @Query("UPDATE novel_detail SET hasSeen = :hasSeen WHERE id = :novelId")
    suspend fun changedHasSeen(novelId: String, hasSeen: Boolean = false)

    @Query("UPDATE novel_detail SET seen = :seen WHERE id = :novelId")
    suspend fun changedSeen(novelId: String, seen: Boolean = false)

    /**
     * Matches on `date`, so every announce row with the same date string is updated together.
     */
    @Query("UPDATE notification_announce SET hasSeen = :hasSeen WHERE date = :date")
    suspend fun changedAnnounceSeen(date: String, hasSeen: Boolean = true)

    /**
     * Updates every notification row for this `novelId`, not just one.
     */
    @Query("UPDATE notification_novel SET hasSeen = :hasSeen WHERE novelId = :novelId")
    suspend fun changedNotificationNovelSeen(novelId: String, hasSeen: Boolean = true)

    /**
     * `favoriteTime` sets the newest-first order used by `getFavorite`.
     */
    @Query("UPDATE novel_detail SET favoriteTime = :time WHERE id = :novelId")
    suspend fun changedAddFavoriteTime(novelId: String, time: Long)

    @Query("UPDATE novel_detail SET favorite = :favorite WHERE id = :novelId")
    suspend fun changedFavorite(novelId: String, favorite: Boolean)

    @Query("UPDATE novel_detail SET notification = :enabled WHERE id = :novelId")
    suspend fun changedNotification(novelId: String, enabled: Boolean)

    @Query("UPDATE user_info SET nickname = :nickname WHERE userId = :userId")
    suspend fun changedNickname(userId: String, nickname: String)

    /**
     * `favorite = 1` is how SQLite stores a true Boolean.
     */
    @Query("SELECT * FROM novel_detail WHERE favorite = 1 ORDER BY favoriteTime DESC")
    fun getFavorite(): LiveData<List<NovelEntity>>

    @Query(
        """
        SELECT
            favorite
         FROM novel_detail
         WHERE id = :novelId
    """
    )
    suspend fun getFavoriteStatus(novelId: String): Boolean

    @Query(
        """
        SELECT
            notification
         FROM novel_detail
         WHERE id = :novelId
    """
    )
    suspend fun getNotificationStatus(novelId: String): Boolean

    /**
     * History shows rows with `hasSeen` = 1, with the most recent `lastReadAt` first.
     */
    @Query("SELECT * FROM novel_detail WHERE hasSeen = 1 ORDER BY lastReadAt DESC")
    fun getHistory(): LiveData<List<NovelEntity>>

    @Query(
        """
        SELECT
            lastReadChapterId
         FROM novel_detail
         WHERE id = :novelId
    """
    )
    /**
     * Despite its name, this returns the `lastReadChapterId` column for the given novel.
     */
    suspend fun getLastReadNovelId(novelId: String): String

    /**
     * Selects rows that are `seen` but neither favorited nor `hasSeen`. Example: `seen`=1,
     * `favorite`=0, `hasSeen`=0 is listed; setting `favorite` to 1 drops the row from the list.
     */
    @Query("SELECT * FROM novel_detail WHERE seen = 1 AND favorite = 0 AND hasSeen = 0")
    fun getNotification(): LiveData<List<NovelEntity>>

    /**
     * Room expands the list into the `IN` clause. Only ids whose `hasSeen` and `seen` are both 0
     * are deleted. Example: for ids `[a, b]` where `b` has `seen` = 1, only `a` goes.
     */
    @Query("DELETE FROM novel_detail WHERE hasSeen = 0 AND seen = 0  AND id IN (:novelIds)")
    suspend fun removeHistories(novelIds: List<String>)

    /**
     * Clears only the flag; the row and its `favoriteTime` remain.
     */
    @Query("UPDATE novel_detail SET favorite = 0 WHERE id IN (:novelIds)")
    suspend fun removeFavorite(novelIds: List<String>)

    /**
     * This is an UPDATE, so it does nothing unless `insertNovel` created the row first. It also
     * sets `seen` to 1, and `chapterNumber` is bound as text into `lastReadChapterNum`.
     */
    @Query("UPDATE novel_detail SET lastReadChapterId = :chapterId, lastReadChapterName = :chapterName, lastReadChapterNum = :chapterNumber, lastReadChapterProgress = :progress, seen = 1 WHERE id = :novelId")
    suspend fun saveLastRead(
        novelId: String,
        chapterId: String,
        chapterName: String,
        chapterNumber: String,
        progress: Float
    )

    @Query("SELECT * FROM notification_announce ORDER BY id DESC")
    fun getNotificationAnnounce(): LiveData<List<NotificationAnnounceEntity>>

    @Query("DELETE FROM notification_announce")
    suspend fun clearNotificationAnnounce()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotificationAnnounce(entity: NotificationAnnounceEntity)

    @Query("SELECT * FROM notification_novel ORDER BY id DESC")
    fun getNotificationNovel(): LiveData<List<NotificationNovelEntity>>

    @Query("DELETE FROM notification_novel")
    suspend fun clearNotificationNovel()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotificationNovel(entity: NotificationNovelEntity)

    @Query("SELECT COUNT(*) FROM search_keyword")
    suspend fun searchKeyWordCount(): Int

    @Query("SELECT * FROM search_keyword ORDER BY id DESC")
    suspend fun searchKeyWordData(): List<SearchKeyEntity>

    /**
     * Returns the five highest ids, meaning the five most recently inserted keywords, and
     * refreshes on every `search_keyword` change.
     */
    @Query("SELECT * FROM search_keyword ORDER BY id DESC LIMIT 5")
    fun selectSearchKeyLimitFive(): LiveData<List<SearchKeyEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchKeyWord(entity: SearchKeyEntity)

    /**
     * Removes all rows whose `name` equals the keyword, including duplicates.
     */
    @Query("DELETE FROM search_keyword WHERE name = :keyWord")
    suspend fun removeSearchKeyWord(keyWord: String)

    @Query("DELETE FROM search_keyword")
    suspend fun clearAllSearchKeyWord()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserInfo(entity: UserInfoEntity)

    @Query("DELETE FROM user_info")
    suspend fun clearUserInfo()

    /**
     * This `Flow` emits null while `user_info` is empty and re-emits on changes; `userInfoData`
     * below is the one-shot read of the same query.
     */
    @Query("SELECT * FROM user_info LIMIT 1")
    fun getUserInfoData(): Flow<UserInfoEntity?>

    @Query("SELECT * FROM user_info LIMIT 1")
    suspend fun userInfoData(): UserInfoEntity?
}
