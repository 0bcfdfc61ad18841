package ac.cloud.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date and time texts of the server's timestamps (seconds since the epoch).
 */
object DatetimeUtil {

    /**
     * A timestamp in seconds as "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
     */
    fun second2String(second: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(second * 1000))

    /**
     * Whether the time in milliseconds lies less than seven days back.
     */
    fun isIn7Day(timeMillis: Long): Boolean =
        System.currentTimeMillis() - timeMillis < TimeUnit.DAYS.toMillis(7)
}
