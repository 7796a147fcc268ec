package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * Adds the last-read record under "data" to the fields inherited from CommonDto; the record is
 * non-null.
 */
data class LastReadDto (
    @c_2("data") val data: LastReadDataDto,
) : CommonDto()
