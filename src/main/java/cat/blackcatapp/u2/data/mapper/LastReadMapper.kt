package cat.blackcatapp.u2.data.mapper

import cat.blackcatapp.u2.data.remote.dto.LastReadDataDto
import cat.blackcatapp.u2.domain.model.LastReadData

/**
 * An empty chapterNumber maps to 0. Any other value must parse as an Int, or toInt() throws.
 */
fun LastReadDataDto.toLastReadData() : LastReadData {
    return LastReadData(
        novel_id = novelId ?: "",
        chapter_id = chapterId ?: "",
        chapter_name = chapterName,
        chapter_number = if(chapterNumber.isEmpty()) 0 else chapterNumber.toInt(),
        scale = scale,
    )
}

/**
 * A null or empty chapter number maps to 0, and null ids and names become "".
 */
fun cat.blackcatapp.u2.v3.model.api.LastReadData.toLastReadData() : LastReadData {
    return LastReadData(
        novel_id = this.curNovelId ?: "",
        chapter_id = this.curChapterId ?: "",
        chapter_name = this.curChapterName ?: "",
        chapter_number = this.curChapterNumber.takeIf { !it.isNullOrEmpty() }?.toString()?.toInt() ?: 0,
        scale = this.scale,
    )
}

/**
 * All fields are blank or zero: empty ids and name, chapter 0, and scale 0f.
 */
fun lastRaedDataEmpty() : LastReadData {
    return LastReadData(
        novel_id = "",
        chapter_id = "",
        chapter_name = "",
        chapter_number = 0,
        scale = 0f,
    )
}
