package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * Holds four non-null Int counters: day, week, month and total.
 */
data class PageViewDto(
    @c_2("day")
    val day: Int,
    @c_2("month")
    val month: Int,
    @c_2("total")
    val total: Int,
    @c_2("week")
    val week: Int
)
