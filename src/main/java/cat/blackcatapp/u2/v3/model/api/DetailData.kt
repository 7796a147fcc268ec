/*
 * Gson model that holds the "novel" object and the "volumes" array, where each element is itself a
 * list of chapters.
 */
package cat.blackcatapp.u2.v3.model.api

import cat.blackcatapp.u2.data.local.NewestChapter
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import com.google.gson.annotations.SerializedName

data class DetailData(
    @SerializedName("novel")
    val novelEntity: NovelDto,
    @SerializedName("volumes")
    val volumes: List<List<NewestChapter>>
)
