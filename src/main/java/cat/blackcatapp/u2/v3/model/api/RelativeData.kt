/*
 * Splits related novels into two NovelDto lists, read from the "author" and "novel" JSON keys.
 */
package cat.blackcatapp.u2.v3.model.api

import cat.blackcatapp.u2.data.remote.dto.NovelDto
import com.google.gson.annotations.SerializedName

data class RelativeData(
    @SerializedName("author")
    val author: List<NovelDto>,
    @SerializedName("novel")
    val novelEntity: List<NovelDto>,
)
