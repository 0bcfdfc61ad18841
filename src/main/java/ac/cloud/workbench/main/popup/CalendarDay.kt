package ac.cloud.workbench.main.popup

/**
 * 日历日条目。
 */
data class CalendarDay(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val isSelectable: Boolean,
    val isToday: Boolean,
    val isAdjacentMonth: Boolean = false
)
