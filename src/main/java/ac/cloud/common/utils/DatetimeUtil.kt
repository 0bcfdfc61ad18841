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

    // ---- part control & tasks ----

    /**
     * A duration in seconds as hours and minutes: 5400 gives "1h30min", 600 gives "0h10min".
     */
    fun secondToHourMinutes(second: Long): String =
        "${second / 3600}h${second % 3600 / 60}min"

    /**
     * A printer file's timestamp in seconds as "yyyy-MM-dd HH:mm" in the phone's time zone.
     */
    fun second2StringFileManager(second: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(second * 1000))

    /**
     * A duration in seconds as hours, minutes and seconds: 3725 gives "1h2min5s".
     */
    fun secondToHourMinuteSecond(second: Long): String =
        "${second / 3600}h${second % 3600 / 60}min${second % 60}s"
}
