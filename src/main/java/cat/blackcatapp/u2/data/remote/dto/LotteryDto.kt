package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * Adds a single non-null NovelDto under "data" to the fields inherited from CommonDto.
 */
data class LotteryDto (
    @c_2("data") val data: NovelDto,
) : CommonDto()
