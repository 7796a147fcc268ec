/*
 * Top-level config response: the payload is read from the JSON key data and the rest is inherited
 * from CommonDto.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ConfigDto(
    @SerializedName("data")
    val data: ConfigDataDto
) : CommonDto()
