/*
 * Wraps a LastReadDataDto under the JSON key data, extending CommonDto.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LastReadDto (
    @SerializedName("data") val data: LastReadDataDto,
) : CommonDto()
