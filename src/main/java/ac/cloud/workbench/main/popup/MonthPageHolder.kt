package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.databinding.MainItemCalendarMonthPageBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One month page of the date filter: its day grid gets a new CalendarDayAdapter on each bind.
 */
class MonthPageHolder(binding: MainItemCalendarMonthPageBinding) : RecyclerView.ViewHolder(binding.root) {
    val rvDays: RecyclerView = binding.rvDays
}
