/*
 * Holds one Gson-parsed home section: its type, optional name and view type, and novel entries.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class HomeDataDto (
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("viewtype")
    val viewType: Int?,
    @SerializedName("items")
    val items: List<NovelDto>,
)
