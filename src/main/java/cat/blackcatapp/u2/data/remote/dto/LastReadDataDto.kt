/*
 * Gson fills this with a novel and chapter reference, the chapter name and number as strings, and
 * a float scale.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LastReadDataDto (
    @SerializedName("novelId") val novelId: String?,
    @SerializedName("chapterId") val chapterId: String?,
    @SerializedName("chapterName") val chapterName: String,
    @SerializedName("chapterNumber") val chapterNumber: String,
    @SerializedName("scale") val scale: Float,

    )
