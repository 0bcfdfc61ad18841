/*
 * Draws one day cell of a range-picking calendar grid from its CalendarDay item and the current
 * selection bounds. Each bind rebuilds the cell's date at midnight and compares it with
 * selectedStart and selectedEnd. Those comparisons decide which half-width range backgrounds show
 * and with which rounded ends, and which text style applies. updateSelection swaps the bounds and
 * rebinds every cell, and clicks reach onDayClick only for selectable days.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemCalendarDayBinding
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Calendar

/**
 * 日历日格子适配器：
 *
 *  - 起止日：显示选中底板 + 白字粗体
 *  - 选中区间内日：左右矩形背景 + 常规字色
 *  - 今日：蓝字粗体
 *  - 非可选日（isSelectable=false）：灰字
 */
class CalendarDayAdapter(
    data: MutableList<CalendarDay>,
    private var selectedStart: Calendar?,
    private var selectedEnd: Calendar?,
    private val today: Calendar,
    private val earliestAllowed: Calendar,
    private val onDayClick: (CalendarDay) -> Unit
) : BaseQuickAdapter<CalendarDay, BaseViewHolder>(R.layout.main_item_calendar_day, data) {

    /**
     * Only year, month and day are compared, so a selection bound holding any time of day still
     * matches its cell.
     */
    private fun isSameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
        a.get(Calendar.MONTH) == b.get(Calendar.MONTH) &&
        a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH)

    /**
     * Either bound may be null: start only gives a single highlighted day, and both null clears
     * the selection. Every cell is rebound because a change can restyle any day in the grid.
     */
    fun updateSelection(start: Calendar?, end: Calendar?) {
        selectedStart = start
        selectedEnd = end
        notifyDataSetChanged()
    }

    /**
     * Worked case, start on the 3rd and end on the 7th: the 3rd gets the selected base and a right
     * half with a left pill. The 4th–6th get both rectangles. The 7th gets the selected base and a
     * left half with a right pill. With start only, the 3rd shows just the selected base.
     */
    override fun convert(holder: BaseViewHolder, item: CalendarDay) {
        val binding = MainItemCalendarDayBinding.bind(holder.itemView)

        val tvDay = binding.tvDay
        val vSelectedBg = binding.vSelectedBg
        // 左半矩形 / 右半矩形，组合成区间背景
        val vRangeBgLeft = binding.vRangeBgLeft
        val vRangeBgRight = binding.vRangeBgRight

        tvDay.text = item.dayOfMonth.toString()

        // item.month goes straight into Calendar.set, so it is read as Calendar's zero-based
        // month.
        val cal = Calendar.getInstance().apply {
            set(item.year, item.month, item.dayOfMonth, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val start = selectedStart
        val end = selectedEnd

        val isStart = start != null && isSameDay(cal, start)
        val isEnd = end != null && isSameDay(cal, end)
        val isBoundary = isStart || isEnd
        // 区间完整需 start != null && end != null；单点高亮（仅 start）不算完整区间
        val hasRange = start != null && end != null
        // Strictly between the bounds; boundary days are excluded first, so a bound's time of day
        // cannot pull its own cell into the range.
        val isInRange = start != null && end != null && !isBoundary && cal.after(start) && cal.before(end)
        // 左矩形：区间内或终点日
        val showLeftHalf = isInRange || isEnd
        // 右矩形：区间内，或区间完整时的起点日（仅有 start 时不显示）
        val showRightHalf = isInRange || (isStart && hasRange)

        // 左矩形：终点日使用右侧圆角样式
        vRangeBgLeft.visibility = if (showLeftHalf) View.VISIBLE else View.GONE
        vRangeBgRight.visibility = if (showRightHalf) View.VISIBLE else View.GONE
        vRangeBgLeft.setBackgroundResource(
            if (isEnd) R.drawable.main_calendar_range_right_pill
            else R.drawable.main_calendar_range_rect
        )

        // 右矩形：区间完整时起点日使用左侧圆角样式
        vRangeBgRight.setBackgroundResource(
            if (isStart && hasRange)
                R.drawable.main_calendar_range_left_pill
            else R.drawable.main_calendar_range_rect
        )

        // Branches are checked in priority order: a boundary beats in-range, in-range beats today,
        // and today beats unselectable. Today is not highlighted on adjacent-month days.
        if (isBoundary) {
            vSelectedBg.visibility = View.VISIBLE
            tvDay.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            tvDay.typeface = Typeface.DEFAULT_BOLD
        } else if (isInRange) {
            // 区间内日着色不依赖 isSelectable
            vSelectedBg.visibility = View.GONE
            tvDay.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isAdjacentMonth) R.color.color_909399 else R.color.textColor
                )
            )
            tvDay.typeface = Typeface.DEFAULT
        } else if (item.isToday && !item.isAdjacentMonth) {
            vSelectedBg.visibility = View.GONE
            tvDay.setTextColor(ContextCompat.getColor(context, R.color.color_0075ff))
            tvDay.typeface = Typeface.DEFAULT_BOLD
        } else if (!item.isSelectable) {
            vSelectedBg.visibility = View.GONE
            tvDay.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isAdjacentMonth) R.color.text_color_gray_light else R.color.color_909399
                )
            )
            tvDay.typeface = Typeface.DEFAULT
        } else {
            vSelectedBg.visibility = View.GONE
            tvDay.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isAdjacentMonth) R.color.color_909399 else R.color.textColor
                )
            )
            tvDay.typeface = Typeface.DEFAULT
        }

        // 仅可选日响应点击
        holder.itemView.isClickable = item.isSelectable
        // The listener is set again on every bind, so it always captures the current item; the
        // check repeats the clickable rule.
        holder.itemView.setOnClickListener {
            if (item.isSelectable) onDayClick(item)
        }
    }

}
