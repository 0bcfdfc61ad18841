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

    /**
     * A duration in seconds as hours and minutes, e.g. 5400 gives "1h 30m" and 300 gives "5m";
     * negative input counts as 0.
     */
    fun secondToHourMinutes(second: Long): String = minuteToHourMinute((second.coerceAtLeast(0) / 60).toInt())

    /**
     * A duration in minutes as hours and minutes, e.g. 90 gives "1h 30m".
     */
    fun minuteToHourMinute(minute: Int): String {
        val total = minute.coerceAtLeast(0)
        return if (total >= 60) "${total / 60}h ${total % 60}m" else "${total}m"
    }

    /**
     * A file time of a printer's storage (seconds since the epoch) as "yyyy-MM-dd HH:mm".
     */
    fun second2StringFileManager(second: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(second * 1000))

    /**
     * The slicing time left (seconds) as "mm:ss", or "h:mm:ss" from an hour on; a time already
     * past shows "00:00".
     */
    fun sliceTime(second: Long): String {
        val total = second.coerceAtLeast(0)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) else String.format(Locale.ROOT, "%02d:%02d", m, s)
    }

    /**
     * A duration in seconds as hours, minutes and seconds: 3725 gives "1h2min5s".
     */
    fun secondToHourMinuteSecond(second: Long): String =
        "${second / 3600}h${second % 3600 / 60}min${second % 60}s"

    /**
     * A timestamp in seconds as "yyyy-MM-dd" (the date only) in the phone's time zone.
     */
    fun second2StringNotTime(second: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(second * 1000))

    /** The date and time to the minute, "yyyy-MM-dd HH:mm". */
    const val DATE_PATTERN_MM = "yyyy-MM-dd HH:mm"

    /**
     * The current time in whole seconds (a 10-digit timestamp).
     */
    fun get10Timestamp(): Long = System.currentTimeMillis() / 1000

    /**
     * When a task ends that has [remainMinutes] left: "HH:mm" when that is today, else "MM-dd HH:mm".
     */
    fun formatEstimatedFinishTime(remainMinutes: Int): String {
        val finish = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MINUTE, remainMinutes) }
        val today = java.util.Calendar.getInstance()
        val sameDay = finish.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR) &&
            finish.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR)
        return SimpleDateFormat(if (sameDay) "HH:mm" else "MM-dd HH:mm", Locale.getDefault()).format(finish.time)
    }
}
