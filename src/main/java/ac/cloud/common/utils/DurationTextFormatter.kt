/*
 * Turns a second count into localized duration text by choosing the largest unit that applies and
 * filling the matching format resource with the split-out day, hour, minute and second values; a
 * null count yields the placeholder instead.
 */
package ac.cloud.common.utils

import ac.cloud.common.R
import com.blankj.utilcode.util.Utils

object DurationTextFormatter {
    private const val PLACEHOLDER = "--"
    private const val SECONDS_PER_MINUTE = 60L
    private const val SECONDS_PER_HOUR = 60L * SECONDS_PER_MINUTE
    private const val SECONDS_PER_DAY = 24L * SECONDS_PER_HOUR

    fun formatSecondsOrPlaceholder(seconds: Long?): String {
        return seconds?.let { formatSeconds(it) } ?: PLACEHOLDER
    }

    fun formatSeconds(seconds: Long): String {
        // Negative input is clamped to zero, so it formats as the seconds-only text.
        val totalSeconds = seconds.coerceAtLeast(0L)
        val day = totalSeconds / SECONDS_PER_DAY
        val hour = totalSeconds % SECONDS_PER_DAY / SECONDS_PER_HOUR
        val minute = totalSeconds % SECONDS_PER_HOUR / SECONDS_PER_MINUTE
        val second = totalSeconds % SECONDS_PER_MINUTE

        // The branch depends on the total, not the parts: 3725 s uses the hour format with 1, 2,
        // 5, and 90061 s reaches the day format with 1, 1, 1, 1.
        return when {
            totalSeconds >= SECONDS_PER_DAY -> durationString(
                R.string.main_duration_day_hour_minute_second_format,
                day,
                hour,
                minute,
                second
            )

            totalSeconds >= SECONDS_PER_HOUR -> durationString(
                R.string.main_duration_hour_minute_second_format,
                hour,
                minute,
                second
            )

            totalSeconds >= SECONDS_PER_MINUTE -> durationString(
                R.string.main_duration_minute_second_format,
                minute,
                second
            )

            else -> durationString(
                R.string.main_duration_second_format,
                second
            )
        }
    }

    private fun durationString(resId: Int, vararg args: Any): String {
        return Utils.getApp().resources.getString(resId, *args)
    }
}
