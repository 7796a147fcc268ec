/*
 * Gson reads a list of novels from items; the other fields come from CommonPageDto.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CategoryDataDto(
    @SerializedName("items")
    val items: List<NovelDto>,
) : CommonPageDto()
