/*
 * Receives live date changes and the confirmed minute and second indexes with a view.
 */
package ac.cloud.workbench.main.popup

import android.view.View

import java.util.Date

interface TimePickerListener {
    fun onTimeChanged(date: Date)
    fun onTimeConfirm(minuteIndex: Int, secondsIndex: Int, view: View)
}
