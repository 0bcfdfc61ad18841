/*
 * Shows a centered popup from a fixed layout with two text buttons. Each button dismisses the
 * popup and then runs its optional callback. The callbacks are read only when a button is clicked.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

class SliceOriginalTipsPopupView(context: Context) : CenterPopupView(context) {
    private var nextReminderCallback: (() -> Unit)? = null
    private var noReminderCallback: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.slice_original_tips_popup
    }

    override fun onCreate() {
        super.onCreate()
        val nextReminder = findViewById<TextView>(R.id.tv_next_reminder)
        val noReminder = findViewById<TextView>(R.id.tv_no_reminder)
        nextReminder.setOnClickListener {
            dismiss()
            nextReminderCallback?.invoke()
        }
        noReminder.setOnClickListener {
            dismiss()
            noReminderCallback?.invoke()
        }
    }

    /**
     * This can be set before or after the popup is created, because the click listener reads the
     * field each time the button is tapped.
     */
    fun setOnNextReminder(method: () -> Unit){
        nextReminderCallback = method
    }

    fun setOnNoReminder(method: () -> Unit){
        noReminderCallback = method
    }
}
