/*
 * Gson fills this with a novel and chapter reference plus the chapter name, and only chapterNumber
 * is declared nullable.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class NewestChapterDto(
    @SerializedName("novelId") val novelId: String,
    @SerializedName("chapterName") val chapterName: String,
    @SerializedName("chapterId") val chapterId: String,
    @SerializedName("chapterNumber") val chapterNumber: String?,

    )
