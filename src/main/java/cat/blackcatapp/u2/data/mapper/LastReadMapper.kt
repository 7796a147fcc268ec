/*
 * Produces domain LastReadData from two different source models, and also provides a blank
 * instance with empty ids, chapter 0 and scale 0.
 */
package cat.blackcatapp.u2.data.mapper

import cat.blackcatapp.u2.data.remote.dto.LastReadDataDto
import cat.blackcatapp.u2.domain.model.LastReadData

/**
 * An empty chapterNumber maps to 0; any other non-numeric text makes toInt throw
 * NumberFormatException.
 */
fun LastReadDataDto.toLastReadData() : LastReadData {
    return LastReadData(
        novelId = novelId ?: "",
        chapterId = chapterId ?: "",
        chapterName = chapterName,
        chapterNumber = if(chapterNumber.isEmpty()) 0 else chapterNumber.toInt(),
        scale = scale,
    )
}

/**
 * A null or empty curChapterNumber gives 0; otherwise its string form is parsed as an Int.
 */
fun cat.blackcatapp.u2.v3.model.api.LastReadData.toLastReadData() : LastReadData {
    return LastReadData(
        novelId = this.curNovelId ?: "",
        chapterId = this.curChapterId ?: "",
        chapterName = this.curChapterName ?: "",
        chapterNumber = this.curChapterNumber.takeIf { !it.isNullOrEmpty() }?.toString()?.toInt() ?: 0,
        scale = this.scale,
    )
}

fun lastRaedDataEmpty() : LastReadData {
    return LastReadData(
        novelId = "",
        chapterId = "",
        chapterName = "",
        chapterNumber = 0,
        scale = 0f,
    )
}
