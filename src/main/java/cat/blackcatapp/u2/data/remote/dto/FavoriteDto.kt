/*
 * Favorite counts split into day, week, month and total, each read from the JSON key of the same
 * name.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FavoriteDto(
    @SerializedName("day")
    val day: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("week")
    val week: Int
)
