/*
 * Holds page-view counts parsed from JSON: daily, weekly, monthly and total tallies, as integers.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PageViewDto(
    @SerializedName("day")
    val day: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("week")
    val week: Int
)
