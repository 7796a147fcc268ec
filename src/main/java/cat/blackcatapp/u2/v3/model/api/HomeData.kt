/*
 * Gson model for one home section: its type, an optional name and viewtype, and its NovelEntity
 * items; name and viewtype are nullable, so a JSON null is accepted.
 */
package cat.blackcatapp.u2.v3.model.api

import cat.blackcatapp.u2.data.local.NovelEntity
import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("viewtype")
    val viewtype: Int? = 3,
    @SerializedName("items")
    val items: List<NovelEntity> = emptyList()
)
