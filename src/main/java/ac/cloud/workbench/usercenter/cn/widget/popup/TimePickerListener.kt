package ac.cloud.workbench.usercenter.cn.widget.popup

import android.view.View
import java.util.Date

/**
 * Hears DateTimerPickerPopup: each wheel change gives the shown date, and confirm gives it as
 * yyyy-MM-dd with the confirm button.
 */
interface TimePickerListener {
    fun onTimeChanged(date: Date)
    fun onTimeConfirm(dateStr: String, v: View)
}
