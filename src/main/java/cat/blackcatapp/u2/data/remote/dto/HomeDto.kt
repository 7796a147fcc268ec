/*
 * Wraps the response data array as home sections, extending CommonDto.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class HomeDto (
    @SerializedName("data")
    val homeDataDto: List<HomeDataDto>
) : CommonDto()
