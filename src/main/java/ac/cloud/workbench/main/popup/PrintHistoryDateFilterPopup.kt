/*
 * Shows a full-screen date-range picker in a PopupWindow, with a dimmed backdrop and a bottom
 * panel that slides in and out, and reports the chosen range to onConfirm as epoch seconds. The
 * constructor turns the given range (also in seconds) into Calendars and works out the month list
 * and the opening page, and show must run before anything that touches binding. Months from the
 * one holding earliestAllowed up to the current month are paged horizontally, each page a
 * seven-column day grid backed by its own CalendarDayAdapter. Day taps go through onDayClicked,
 * which updates selectedStart and selectedEnd and pushes the new range to every cached page
 * adapter, while Confirm turns that range into start-of-day and end-of-day seconds before
 * dismissing.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemCalendarMonthPageBinding
import ac.cloud.workbench.main.databinding.MainPopupDateFilterBinding
import android.content.Context
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PrintHistoryDateFilterPopup(
    private val context: Context,
    startDate: Long?,
    endDate: Long?,
    private val onConfirm: (startDate: Long?, endDate: Long?) -> Unit
) {
    companion object {
        /**
         * Size of the selectable window in days, also formatted into the hint text; through
         * earliestAllowed it also decides how many month pages exist.
         */
        const val MAX_DAYS_BACK = 90
        private const val MILLIS_PER_SECOND = 1000L
        private const val ENTER_DURATION_MS = 220L
        private const val EXIT_DURATION_MS = 180L
        /**
         * Skeleton passed to getBestDateTimePattern so each locale gets its own ordering of year
         * and full month name.
         */
        private const val MONTH_TITLE_SKELETON = "yMMMM"
    }

    /**
     * Assigned only in show; dismiss returns early while popup is null, so it never reaches
     * binding before then.
     */
    private lateinit var binding: MainPopupDateFilterBinding
    private var popup: PopupWindow? = null
    /**
     * Set while the exit animation runs so that repeated dismiss calls, such as a dim tap followed
     * by Confirm, start only one animation.
     */
    private var isDismissing = false

    /**
     * Both constructor values are epoch seconds and keep whatever time of day they carried, unlike
     * days tapped in the grid, which are midnight.
     */
    private var selectedStart: Calendar? = startDate.toCalendarOrNull()
    // An end on the same day as the start counts as a single-day selection.
    private var selectedEnd: Calendar? = endDate.toCalendarOrNull()
        ?.takeUnless { end -> selectedStart?.isSameDay(end) == true }

    /**
     * Read when the PopupWindow dismisses, not when registered, so it can be set before or after
     * show.
     */
    private var onDismissListener: (() -> Unit)? = null
    private lateinit var pagerAdapter: MonthPagerAdapter
    private val snapHelper = PagerSnapHelper()
    /**
     * Maps a page position to the day adapter last bound there; entries stay after a page scrolls
     * off, so selection changes reach every page bound so far.
     */
    private val pageAdapters = mutableMapOf<Int, CalendarDayAdapter>()

    /**
     * Last millisecond of today, so the midnight of today counts as not after it and stays
     * selectable.
     */
    private val today: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    /**
     * Midnight of the day MAX_DAYS_BACK days ago; dates before it are not selectable.
     */
    private val earliestAllowed: Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -MAX_DAYS_BACK)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Declared after earliestAllowed because buildMonthList reads it, and property initializers
     * run in order.
     */
    private val months: List<Calendar> = buildMonthList()
    /**
     * Opens on the month of the given start, or on the last page (the current month) when there is
     * no start or its month is not in the list.
     */
    private var currentPage: Int = run {
        val seed = startDate.toCalendarOrNull() ?: Calendar.getInstance()
        months.indexOfLast { it.isSameMonth(seed) }.takeIf { it >= 0 } ?: months.lastIndex
    }

    /**
     * Views are inflated and wired before the window is created, since setupMonthPager and
     * setupButtons both use binding; the window has no background or animation style, so the dim
     * overlay and playEnterAnimation provide the visuals.
     */
    fun show(anchorView: View) {
        binding = MainPopupDateFilterBinding.inflate(LayoutInflater.from(context), null, false)
        setupMonthPager()
        setupButtons()

        popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).apply {
            isOutsideTouchable = true
            isFocusable = true
            animationStyle = 0
            setBackgroundDrawable(null)
        }

        // A tap on the dim area goes through dismiss so it gets the exit animation instead of
        // closing at once.
        binding.vDimOverlay.setOnClickListener { dismiss() }

        popup?.setOnDismissListener {
            onDismissListener?.invoke()
        }

        popup?.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        playEnterAnimation()
    }

    private fun playEnterAnimation() {
        val overlay = binding.vDimOverlay
        val panel = binding.panelContent
        overlay.alpha = 0f
        panel.alpha = 0f
        // The panel height is only known after layout, so the offset is set just before the first
        // draw; both views start transparent so the panel does not flash in its final place first.
        panel.doOnPreDraw {
            panel.translationY = it.height.toFloat()
            panel.alpha = 1f
            overlay.animate()
                .alpha(1f)
                .setDuration(ENTER_DURATION_MS)
                .start()
            panel.animate()
                .translationY(0f)
                .setDuration(ENTER_DURATION_MS)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    /**
     * Both animations run for EXIT_DURATION_MS, and onEnd hangs on the overlay fade only, so the
     * window closes once both have finished.
     */
    private fun playExitAnimation(onEnd: () -> Unit) {
        val overlay = binding.vDimOverlay
        val panel = binding.panelContent
        panel.animate()
            .translationY(panel.height.toFloat())
            .setDuration(EXIT_DURATION_MS)
            .setInterpolator(AccelerateInterpolator())
            .start()
        overlay.animate()
            .alpha(0f)
            .setDuration(EXIT_DURATION_MS)
            .withEndAction { onEnd() }
            .start()
    }

    fun setOnDismissListener(listener: () -> Unit): PrintHistoryDateFilterPopup {
        onDismissListener = listener
        return this
    }

    /**
     * Ignored while an exit is already running or when nothing is showing.
     */
    fun dismiss() {
        if (isDismissing || popup?.isShowing != true) return
        isDismissing = true
        playExitAnimation { finalizeDismiss() }
    }

    /**
     * PopupWindow.dismiss fires the listener set in show, which calls onDismissListener; the flag
     * is cleared so a later show can dismiss again.
     */
    private fun finalizeDismiss() {
        popup?.dismiss()
        popup = null
        isDismissing = false
    }

    private fun setupMonthPager() {
        pagerAdapter = MonthPagerAdapter()
        binding.rvMonthPager.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = pagerAdapter
            itemAnimator = null
        }

        // PagerSnapHelper makes the horizontal list stop on exactly one month; the jump to
        // currentPage is immediate so the pager opens on the seeded month without a visible
        // scroll.
        snapHelper.attachToRecyclerView(binding.rvMonthPager)
        (binding.rvMonthPager.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentPage, 0)

        updateMonthTitle()
        updateNavigationButtons()

        binding.rvMonthPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // currentPage is synced only once scrolling stops, from the view the snap helper
                // settled on; after a button-driven scroll it already matches and nothing is
                // redone.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val snapView = snapHelper.findSnapView(rv.layoutManager) ?: return
                val newPage = rv.layoutManager!!.getPosition(snapView)
                if (newPage == currentPage) return
                currentPage = newPage
                updateMonthTitle()
                updateNavigationButtons()
            }
        })

        binding.tvHint.text = context.getString(R.string.main_date_filter_hint, MAX_DAYS_BACK)

        binding.btnPrevMonth.setOnClickListener { scrollToPage(currentPage - 1, smooth = true) }
        binding.btnNextMonth.setOnClickListener { scrollToPage(currentPage + 1, smooth = true) }

        binding.tvBackToday.setOnClickListener {
            scrollToTodayMonth(smooth = true)
        }
    }

    /**
     * Out-of-range pages are ignored, which keeps the arrow buttons inert at the first and last
     * month; currentPage and the header change right away, before a smooth scroll has finished.
     */
    private fun scrollToPage(page: Int, smooth: Boolean) {
        if (page < 0 || page >= months.size) return
        currentPage = page
        if (smooth) {
            binding.rvMonthPager.smoothScrollToPosition(page)
        } else {
            (binding.rvMonthPager.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(page, 0)
        }
        updateMonthTitle()
        updateNavigationButtons()
    }

    private fun scrollToTodayMonth(smooth: Boolean) {
        // Today's month is normally the last page; lastIndex is the fallback when no page matches.
        val idx = months.indexOfLast { it.isSameMonth(today) }.takeIf { it >= 0 } ?: months.lastIndex
        scrollToPage(idx, smooth)
    }

    private fun setupButtons() {
        binding.tvTitle.text = context.getString(R.string.main_filter_date_title)
        binding.btnReset.text = context.getString(R.string.main_date_filter_reset)
        binding.btnConfirm.text = context.getString(R.string.main_date_filter_confirm)

        // Reset clears the range on every cached page and returns to today's month, but neither
        // calls onConfirm nor closes the popup.
        binding.btnReset.setOnClickListener {
            selectedStart = null
            selectedEnd = null
            pageAdapters.values.forEach { it.updateSelection(null, null) }
            scrollToTodayMonth(smooth = true)
        }

        binding.btnConfirm.setOnClickListener {
            val start = selectedStart?.toDayStartSeconds()
            // With only a start picked, the end falls back to the end of that same day: start 5
            // March and no end give 00:00:00 and 23:59:59 of 5 March in seconds, and with nothing
            // picked both values are null.
            val end = selectedEnd?.toDayEndSeconds() ?: selectedStart?.toDayEndSeconds()
            onConfirm(start, end)
            dismiss()
        }
    }

    /**
     * The pattern is rebuilt on each call, so it follows the configuration locale at that moment.
     */
    private fun updateMonthTitle() {
        val monthCal = months[currentPage]
        val locale: Locale = resolveCurrentLocale(context)
        val pattern = DateFormat.getBestDateTimePattern(locale, MONTH_TITLE_SKELETON)
        val monthFormat: java.text.DateFormat = SimpleDateFormat(pattern, locale)
        binding.tvMonthYear.text = monthFormat.format(monthCal.time)
    }

    /**
     * The arrow buttons are dimmed to 0.3 and disabled at the ends of the list, and tvBackToday is
     * shown only while a month other than today's is on screen.
     */
    private fun updateNavigationButtons() {
        val isFirstPage = currentPage == 0
        val isLastPage = currentPage == months.lastIndex

        binding.btnPrevMonth.alpha = if (isFirstPage) 0.3f else 1f
        binding.btnPrevMonth.isEnabled = !isFirstPage

        binding.btnNextMonth.alpha = if (isLastPage) 0.3f else 1f
        binding.btnNextMonth.isEnabled = !isLastPage

        binding.tvBackToday.visibility = if (months[currentPage].isSameMonth(today)) {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }
    }

    inner class MonthPagerAdapter : RecyclerView.Adapter<MonthPageHolder>() {

        /**
         * Loaded once, when the first page is created.
         */
        private val weekDays: Array<String> by lazy { context.resources.getStringArray(R.array.main_week_days) }

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthPageHolder {
            val binding = MainItemCalendarMonthPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Each label gets weight 1 in the header row and the grid has seven columns, so labels
            // sit over columns in array order; buildDayListForMonth places Sunday in column 0, so
            // the first label sits over Sundays.
            weekDays.forEach { day ->
                val tv = TextView(parent.context).apply {
                    text = day
                    gravity = Gravity.CENTER
                    setTextColor(ContextCompat.getColor(context, R.color.color_909399))
                    textSize = 12f
                }
                binding.weekHeadersRow.addView(tv, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
            binding.rvDays.layoutManager = GridLayoutManager(parent.context, 7)
            binding.rvDays.itemAnimator = null
            binding.rvDays.overScrollMode = View.OVER_SCROLL_NEVER
            return MonthPageHolder(binding)
        }

        /**
         * A fresh CalendarDayAdapter is made on every bind with the selection as it stands now and
         * replaces any earlier one stored for this position, so a recycled page never keeps an old
         * range.
         */
        override fun onBindViewHolder(holder: MonthPageHolder, position: Int) {
            val days = buildDayListForMonth(months[position])
            val adapter = CalendarDayAdapter(
                data = days.toMutableList(),
                selectedStart = selectedStart,
                selectedEnd = selectedEnd,
                today = today,
                earliestAllowed = earliestAllowed,
                onDayClick = { day -> onDayClicked(day) }
            )
            holder.rvDays.adapter = adapter
            pageAdapters[position] = adapter
        }
    }

    /**
     * With nothing picked, the tap becomes the start; with only a start, an earlier day becomes
     * the new start and the old start the end, otherwise a tap on the start's day clears it and
     * any other day becomes the end; with a full range, the tap starts over. Example: start 10
     * March, tap 4 March gives 4 to 10 March.
     */
    private fun onDayClicked(day: CalendarDay) {
        if (!day.isSelectable) return
        // Midnight of the tapped day, matching the midnight dates the grid is built from.
        val clicked = Calendar.getInstance().apply {
            set(day.year, day.month, day.dayOfMonth, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val start = selectedStart
        when {
            start == null -> {
                selectedStart = clicked
                selectedEnd = null
            }
            selectedEnd == null -> {
                if (clicked.before(start)) {
                    selectedEnd = selectedStart
                    selectedStart = clicked
                } else {
                    if (selectedStart?.isSameDay(clicked) == true) {
                        selectedStart = null
                    } else {
                        selectedEnd = clicked
                    }
                }
            }
            else -> {
                selectedStart = clicked
                selectedEnd = null
            }
        }
        // Every cached page is updated, since a range can span pages and adjacent-month cells
        // repeat days of neighbouring pages.
        pageAdapters.values.forEach { it.updateSelection(selectedStart, selectedEnd) }
    }

    private fun buildDayListForMonth(monthCal: Calendar): List<CalendarDay> {
        val year = monthCal.get(Calendar.YEAR)
        val month = monthCal.get(Calendar.MONTH)
        val firstDayOfMonth = Calendar.getInstance().apply { set(year, month, 1) }
        // Zero-based column of the 1st in a Sunday-first week: a month starting on Wednesday gives
        // 4 - 1 = 3.
        val startDayOfWeek = firstDayOfMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val daysInMonth = monthCal.getActualMaximum(Calendar.DAY_OF_MONTH)

        val days = mutableListOf<CalendarDay>()

        // Leading days of the previous month fill the first week row.
        if (startDayOfWeek > 0) {
            val prevMonthCal = (monthCal.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
            val prevYear = prevMonthCal.get(Calendar.YEAR)
            val prevMonth = prevMonthCal.get(Calendar.MONTH)
            val prevMaxDay = prevMonthCal.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Counts back from the previous month's last day: 3 leading cells and a 31-day month
            // yield days 29, 30 and 31.
            for (d in (prevMaxDay - startDayOfWeek + 1)..prevMaxDay) {
                val date = Calendar.getInstance().apply {
                    set(prevYear, prevMonth, d, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                // A day is selectable when its midnight is no later than the end of today and no
                // earlier than earliestAllowed; isToday compares with a fresh clock reading.
                days.add(
                    CalendarDay(
                        year = prevYear, month = prevMonth, dayOfMonth = d,
                        isSelectable = !date.after(today) && !date.before(earliestAllowed),
                        isToday = date.isSameDay(Calendar.getInstance()),
                        isAdjacentMonth = true
                    )
                )
            }
        }

        for (d in 1..daysInMonth) {
            val date = Calendar.getInstance().apply {
                set(year, month, d, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            days.add(
                CalendarDay(
                    year = year, month = month, dayOfMonth = d,
                    isSelectable = !date.after(today) && !date.before(earliestAllowed),
                    isToday = date.isSameDay(Calendar.getInstance()),
                    isAdjacentMonth = false
                )
            )
        }

        // Trailing days of the next month complete the last week row.
        val remaining = (7 - days.size % 7) % 7
        // Pads to a multiple of seven: 3 leading plus 30 days make 33 cells, 33 % 7 = 5, so 2
        // trailing days; a full 35 gives (7 - 0) % 7 = 0.
        if (remaining > 0) {
            val nextMonthCal = (monthCal.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
            val nextYear = nextMonthCal.get(Calendar.YEAR)
            val nextMonth = nextMonthCal.get(Calendar.MONTH)
            for (d in 1..remaining) {
                val date = Calendar.getInstance().apply {
                    set(nextYear, nextMonth, d, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                days.add(
                    CalendarDay(
                        year = nextYear, month = nextMonth, dayOfMonth = d,
                        isSelectable = !date.after(today) && !date.before(earliestAllowed),
                        isToday = date.isSameDay(Calendar.getInstance()),
                        isAdjacentMonth = true
                    )
                )
            }
        }

        return days
    }

    /**
     * Builds the first day of each month from earliestAllowed's month through the current month,
     * both inclusive. Example: on 15 March of a non-leap year, 90 days back is 15 December, giving
     * December, January, February and March.
     */
    private fun buildMonthList(): List<Calendar> {
        val list = mutableListOf<Calendar>()
        val start = Calendar.getInstance().apply {
            timeInMillis = earliestAllowed.timeInMillis
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val cal = start.clone() as Calendar
        while (!cal.after(end)) {
            list.add(cal.clone() as Calendar)
            cal.add(Calendar.MONTH, 1)
        }
        return list
    }

    /**
     * Compares calendar fields rather than instants, so two times on the same day match whatever
     * their hour.
     */
    private fun Calendar.isSameDay(other: Calendar): Boolean =
        this.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            this.get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
            this.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)

    private fun Calendar.isSameMonth(other: Calendar): Boolean =
        this.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            this.get(Calendar.MONTH) == other.get(Calendar.MONTH)

    /**
     * Input is epoch seconds and is multiplied up to milliseconds.
     */
    private fun Long?.toCalendarOrNull(): Calendar? = this?.let {
        Calendar.getInstance().apply { timeInMillis = it * MILLIS_PER_SECOND }
    }

    /**
     * Works on a clone so the stored selection keeps its own fields; integer division drops the
     * milliseconds.
     */
    private fun Calendar.toDayStartSeconds(): Long =
        (clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis / MILLIS_PER_SECOND

    /**
     * End of day is 23:59:59.999, which integer division turns into the second 23:59:59.
     */
    private fun Calendar.toDayEndSeconds(): Long =
        (clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis / MILLIS_PER_SECOND

    fun isShowing(): Boolean = popup?.isShowing == true

    /**
     * First locale of the current configuration, or the JVM default when that entry is null.
     */
    private fun resolveCurrentLocale(context: Context): Locale =
        context.resources.configuration.locales.get(0) ?: Locale.getDefault()
}
