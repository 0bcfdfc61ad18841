/*
 * Shows a bottom popup with an hour wheel and a minute wheel for choosing a duration in whole
 * minutes between minMinutes and maxMinutes, and passes the confirmed total to onConfirm. The hour
 * list is fixed at construction. The minute list depends on selectedHour and is rebuilt in place
 * whenever the hour wheel changes. Confirm reads both wheels, combines them as hour * 60 + minute,
 * clamps the result into the allowed range and dismisses.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.view.DryTimeWheelView
import android.content.Context
import android.widget.TextView

class DryTimePickerPopup(
    context: Context,
    private val minMinutes: Int,
    private val maxMinutes: Int,
    private val currentMinutes: Int,
    private val onConfirm: (Int) -> Unit,
) : BaseBottomPopup(context) {
    /**
     * Covers every hour that overlaps the range; e.g. minMinutes 90 and maxMinutes 300 give hours
     * 1 through 5.
     */
    private val hourItems = buildHourItems(minMinutes, maxMinutes)
    private var selectedHour = currentMinutes.coerceIn(minMinutes, maxMinutes) / 60
    /**
     * Kept as a single mutable list because the hour listener clears and refills it, and the
     * minute wheel's index is read against its current contents.
     */
    private val minuteItems = buildMinuteItems(minMinutes, maxMinutes, selectedHour).toMutableList()

    override fun getImplLayoutId() = R.layout.popup_material_dry_time_picker

    override fun onCreate() {
        super.onCreate()
        val btnCancel = popupImplView.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = popupImplView.findViewById<TextView>(R.id.btn_confirm)
        val wheelHour = popupImplView.findViewById<DryTimeWheelView>(R.id.wheel_hour)
        val wheelMinute = popupImplView.findViewById<DryTimeWheelView>(R.id.wheel_minute)

        wheelHour.setItems(hourItems.map(::formatNumber), hourItems.indexOf(selectedHour).coerceAtLeast(0))
        // The minute index comes from the clamped current value, so a currentMinutes of 500 with
        // maxMinutes 300 selects hour 5 and minute 0.
        wheelMinute.setItems(minuteItems.map(::formatNumber), getCurrentMinuteIndex(currentMinutes))

        // Rebuild the minute wheel for the newly selected hour, keeping the minute where possible
        wheelHour.onItemSelectedListener = { index ->
            selectedHour = hourItems.getOrNull(index) ?: selectedHour
            val currentSelectedMinute = minuteItems.getOrNull(wheelMinute.currentItem) ?: 0
            minuteItems.clear()
            minuteItems.addAll(buildMinuteItems(minMinutes, maxMinutes, selectedHour))
            wheelMinute.setItems(minuteItems.map(::formatNumber), minuteItems.indexOf(currentSelectedMinute).coerceAtLeast(0))
        }

        btnCancel.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            wheelHour.snapToCurrentItem()
            wheelMinute.snapToCurrentItem()
            val hour = hourItems.getOrNull(wheelHour.currentItem) ?: selectedHour
            val minute = minuteItems.getOrNull(wheelMinute.currentItem) ?: 0
            // getOrNull falls back to selectedHour and minute 0 if a wheel index is out of range;
            // coerceIn then keeps the total within minMinutes..maxMinutes.
            onConfirm((hour * 60 + minute).coerceIn(minMinutes, maxMinutes))
            dismiss()
        }
    }

    private fun formatNumber(value: Int): String {
        return value.toString().padStart(2, '0')
    }

    private fun getCurrentMinuteIndex(totalMinutes: Int): Int {
        val currentMinuteValue = totalMinutes.coerceIn(minMinutes, maxMinutes) % 60
        return minuteItems.indexOf(currentMinuteValue).coerceAtLeast(0)
    }

    companion object {
        private fun buildHourItems(minMinutes: Int, maxMinutes: Int): List<Int> {
            val startHour = minMinutes / 60
            val endHour = maxMinutes / 60
            return (startHour..endHour).toList()
        }

        private fun buildMinuteItems(minMinutes: Int, maxMinutes: Int, hour: Int): List<Int> {
            val hourStart = hour * 60
            val hourEnd = hourStart + 59
            // Only the first and last hours are clipped: with minMinutes 90 and maxMinutes 300,
            // hour 1 gives minutes 30..59, hour 3 gives 0..59, and hour 5 gives only 0 because its
            // hourEnd of 359 exceeds 300.
            val startMinute = if (hourStart <= minMinutes) minMinutes % 60 else 0
            val endMinute = if (hourEnd > maxMinutes) maxMinutes % 60 else 59
            return (startMinute..endMinute).toList()
        }
    }
}
