/*
 * Converts novel DTOs from the network into local NovelEntity values. The three NovelDto builders
 * pass the same arguments in the same order. They differ in which of the three timestamp slots
 * after date gets a value, the two flags after isFinished, the history flag, and whether hashtags
 * and volumes are kept. Each builder also calls the count, newest-chapter and page-view converters
 * in this file.
 */
package cat.blackcatapp.u2.data.mapper

import cat.blackcatapp.u2.data.local.Count
import cat.blackcatapp.u2.data.local.Favorite
import cat.blackcatapp.u2.data.local.NewestChapter
import cat.blackcatapp.u2.data.local.NovelEntity
import cat.blackcatapp.u2.data.remote.dto.CountDto
import cat.blackcatapp.u2.data.remote.dto.NewestChapterDto
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.data.remote.dto.PageViewDto
import cat.blackcatapp.u2.v3.model.api.LastReadData
import cat.blackcatapp.u2.v3.utils.currentTimeMills

fun CountDto.toCount(): Count {
    return Count(
        favorite,
        notification,
    )
}

fun NewestChapterDto.toNewestChapter(): NewestChapter {
    return NewestChapter(
        chapterName,
        chapterId,
        if (chapterNumber.isNullOrEmpty()) {
            -1
        } else {
            // Null or "" becomes -1, but non-numeric text makes toInt throw NumberFormatException
            // and fails the whole mapping.
            chapterNumber.toInt()
        },
    )
}

/**
 * This is the only builder that keeps hashtagData and volumes (null volumes become an empty list).
 * It puts the current time in the third timestamp slot and takes the favorite and history flags
 * from the caller.
 */
fun NovelDto.toNovelEntityFromDetail(
    isFavorite: Boolean,
    isHistory: Boolean,
    localReadRecord: LastReadData?,
    hashtagData: List<String>
): NovelEntity {
    // Null author, description and note become "", so the entity never holds null text there. The
    // isNullOrEmpty flag is true both when there is no read record and when its chapter id is
    // empty.
    return NovelEntity(
        0,
        novelId,
        author ?: "",
        title,
        description ?: "",
        thumbnail,
        note ?: "",
        date,
        0L,
        0L,
        currentTimeMills(),
        isFinished,
        true,
        isFavorite,
        // updated within the last seven days
        currentTimeMills() - 604800000 < date,
        localReadRecord?.curChapterId.isNullOrEmpty(),
        isHistory,
        categories,
        totalChapterCount,
        hashtagData,
        volumes ?: emptyList(),
        localReadRecord,
        newestChapter.toNewestChapter(),
        count.toCount(),
        pageView.toPageView()
    )
}

/**
 * Puts updatedAt, or the current time when it is null, in the second timestamp slot. The flag pair
 * after isFinished is fixed to false then true, history is false, and hashtags and volumes are
 * empty.
 */
fun NovelDto.toNovelEntityFromFavorite(localReadRecord: LastReadData?): NovelEntity {
    return NovelEntity(
        0,
        novelId,
        author ?: "",
        title,
        description ?: "",
        thumbnail,
        note ?: "",
        date,
        0L,
        updatedAt ?: currentTimeMills(),
        0L,
        isFinished,
        false,
        true,
        // updated within the last seven days
        currentTimeMills() - 604800000 < date,
        localReadRecord?.curChapterId.isNullOrEmpty(),
        false,
        categories,
        totalChapterCount,
        emptyList(),
        emptyList(),
        localReadRecord,
        newestChapter.toNewestChapter(),
        count.toCount(),
        pageView.toPageView()
    )
}

/**
 * Puts updatedAt, or now, in the third timestamp slot instead. The flag pair is fixed to true then
 * false.
 */
fun NovelDto.toNovelEntityFromHistory(localReadRecord: LastReadData?): NovelEntity {
    return NovelEntity(
        0,
        novelId,
        author ?: "",
        title,
        description ?: "",
        thumbnail,
        note ?: "",
        date,
        0L,
        0L,
        updatedAt ?: currentTimeMills(),
        isFinished,
        true,
        false,
        // updated within the last seven days
        currentTimeMills() - 604800000 < date,
        localReadRecord?.curChapterId.isNullOrEmpty(),
        false,
        categories,
        totalChapterCount,
        emptyList(),
        emptyList(),
        localReadRecord,
        newestChapter.toNewestChapter(),
        count.toCount(),
        pageView.toPageView()
    )
}

/**
 * Page views are stored in a Favorite value field for field: total, month, week, day.
 */
fun PageViewDto.toPageView(): Favorite {
    return Favorite(
        total,
        month,
        week,
        day,
    )
}
