/*
 * Gson reads the ad settings under the JSON key data; the other fields come from CommonDto.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AdsDto(
    @SerializedName("data")
    val data: AdsDataDto
) : CommonDto()
