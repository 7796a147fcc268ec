/*
 * Wraps a single NovelDto under the JSON key data, extending CommonDto.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LotteryDto (
    @SerializedName("data") val data: NovelDto,
) : CommonDto()
