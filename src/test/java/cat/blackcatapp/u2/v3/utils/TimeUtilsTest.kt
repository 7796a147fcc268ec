/*
 * Checks that timeToString labels a past timestamp by its largest whole unit, from just now up to
 * years, using offsets subtracted from the current clock.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val minute = 60_000L
    private val day = 24 * 60 * minute

    private fun ago(millis: Long) = timeToString(System.currentTimeMillis() - millis, context)

    @Test
    fun timeToStringNamesTheLargestUnit() {
        assertEquals("剛剛", ago(30_000))
        assertEquals("5分鐘前", ago(5 * minute + 1_000))
        assertEquals("3小時前", ago(3 * 60 * minute + minute))
        assertEquals("2天前", ago(2 * day + minute))
        // Forty days reads as one month, and 2×365+1 = 731 days reads as two years.
        assertEquals("1個月前", ago(40 * day))
        assertEquals("2年前", ago(2 * 365 * day + day))
    }
}
