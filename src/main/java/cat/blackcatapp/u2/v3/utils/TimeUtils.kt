/*
 * Formats timestamps, either as a fixed date or as a coarse localized "time ago" phrase.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import cat.blackcatapp.u2.R
import java.text.SimpleDateFormat
import java.util.Date

fun currentTimeMills() = System.currentTimeMillis()

fun timeToString(date: Long) : String {
    // Takes seconds, not milliseconds: 1,000 formats the instant Date(1,000,000).
    return SimpleDateFormat("yyyy/MM/dd").format(Date(date * 1000))
}

fun timeToString(date: Long, context: Context) : String {
    val seconds: Long = 60
    val minus: Long = 1000 * seconds
    val hour: Long = 60 * minus
    val day: Long = 24 * hour
    val month: Long = 30 * day
    // Here the input is in milliseconds. The largest nonzero unit wins, with months of 30 days and
    // years of 365 days; for example, a 90-minute duration gives 1 plus the hours-ago text.
    val duration = Date().time - date
    val year = duration / (365 * day)
    if (year != 0L)
        return year.toString() + context.getString(R.string.time_years_ago)
    val month1 = duration / month
    return if (month1 != 0L) month1.toString() + context.getString(R.string.time_months_ago)
    else {
        val day1 = duration / day
        if (day1 != 0L)
            day1.toString() + context.getString(R.string.time_days_ago)
        else {
            val hour1 = (duration % day) / hour
            if (hour1 != 0L)
                hour1.toString() + context.getString(R.string.time_hours_ago)
            else {
                val minus1 = (duration % hour) / minus
                if (minus1 != 0L)
                    minus1.toString() + context.getString(R.string.time_minutes_ago)
                else context.getString(R.string.time_just_recently)
            }
        }
    }
}
