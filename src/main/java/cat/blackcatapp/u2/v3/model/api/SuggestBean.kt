/*
 * Carries suggested novels as a NovelDto list read from the response's "data" key.
 */
package cat.blackcatapp.u2.v3.model.api

import cat.blackcatapp.u2.data.remote.dto.NovelDto
import com.google.gson.annotations.SerializedName

data class SuggestBean(
    @SerializedName("data")
    val data: List<NovelDto>
): CommonBean()
