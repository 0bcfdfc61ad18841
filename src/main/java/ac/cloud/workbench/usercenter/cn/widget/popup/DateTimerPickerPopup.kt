package ac.cloud.workbench.usercenter.cn.widget.popup

import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserBirthdayPickerCnBinding
import android.content.Context
import android.view.View
import com.contrarywind.adapter.ArrayWheelAdapter
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date picker of the CN personal-info page: year, month and day wheels (user_birthday_picker_cn)
 * over the range set by setDateRang, starting at the default date. Confirm reports the shown date,
 * kept inside the range, as yyyy-MM-dd and closes the popup. The setters must be called before show().
 */
class DateTimerPickerPopup(context: Context) : BottomPopupView(context) {

    /** YMD shows year, month and day; the hour, minute and second wheels stay hidden. */
    enum class Mode { YMD }

    private var mode = Mode.YMD
    private var startDate: Calendar = Calendar.getInstance()
    private var endDate: Calendar = Calendar.getInstance()
    private var defaultDate: Calendar = Calendar.getInstance()
    private var timePickerListener: TimePickerListener? = null
    private lateinit var binding: UserBirthdayPickerCnBinding

    fun setDateRang(startDate: Calendar, endDate: Calendar) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setMode(mode: Mode) = apply { this.mode = mode }

    fun setDefaultDate(defaultDate: Calendar) = apply { this.defaultDate = defaultDate }

    fun setTimePickerListener(timePickerListener: TimePickerListener) = apply {
        this.timePickerListener = timePickerListener
    }

    override fun getImplLayoutId(): Int = R.layout.user_birthday_picker_cn

    override fun onCreate() {
        super.onCreate()
        binding = UserBirthdayPickerCnBinding.bind(popupImplView)
        binding.hour.visibility = View.GONE
        binding.min.visibility = View.GONE
        binding.second.visibility = View.GONE
        val firstYear = startDate.get(Calendar.YEAR)
        binding.year.adapter = ArrayWheelAdapter((firstYear..endDate.get(Calendar.YEAR)).toList())
        binding.year.currentItem = defaultDate.get(Calendar.YEAR) - firstYear
        binding.month.adapter = ArrayWheelAdapter((1..12).toList())
        binding.month.currentItem = defaultDate.get(Calendar.MONTH)
        setDays(defaultDate.get(Calendar.DAY_OF_MONTH) - 1)
        binding.year.setOnItemSelectedListener { onDateChanged() }
        binding.month.setOnItemSelectedListener { onDateChanged() }
        binding.day.setOnItemSelectedListener { timePickerListener?.onTimeChanged(shownDate().time) }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            val date = shownDate()
            timePickerListener?.onTimeConfirm(
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.time), it
            )
            dismiss()
        }
    }

    /** A new year or month changes the days of the month; the day wheel keeps its day where it can. */
    private fun onDateChanged() {
        setDays(binding.day.currentItem)
        timePickerListener?.onTimeChanged(shownDate().time)
    }

    private fun setDays(dayIndex: Int) {
        val month = Calendar.getInstance()
        month.clear()
        month.set(startDate.get(Calendar.YEAR) + binding.year.currentItem, binding.month.currentItem, 1)
        val days = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        binding.day.adapter = ArrayWheelAdapter((1..days).toList())
        binding.day.currentItem = minOf(dayIndex, days - 1)
    }

    /** The date the wheels show, moved into the range when it lies outside it. */
    private fun shownDate(): Calendar {
        val date = Calendar.getInstance()
        date.clear()
        date.set(
            startDate.get(Calendar.YEAR) + binding.year.currentItem,
            binding.month.currentItem,
            binding.day.currentItem + 1
        )
        return when {
            date.before(startDate) -> startDate
            date.after(endDate) -> endDate
            else -> date
        }
    }
}
