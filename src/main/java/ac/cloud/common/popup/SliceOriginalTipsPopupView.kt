/*
 * Centered prompt with two text buttons, each of which dismisses the popup and then runs its own
 * callback. The views are looked up in onCreate, so they stay null until the popup is created. A
 * button with no callback set just closes the popup.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

/**
 * 切片原型模型提示弹窗
 */
class SliceOriginalTipsPopupView(context: Context) : CenterPopupView(context) {

    private var onNoReminder: (() -> Unit)? = null
    private var onNextReminder: (() -> Unit)? = null
    /**
     * This is public so callers can change the text or look after onCreate; before that it is
     * null.
     */
    var nextReminderView: TextView? = null

    var noReminderView: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.slice_original_tips_popup
    }

    override fun onCreate() {
        super.onCreate()
        nextReminderView = findViewById(R.id.tv_next_reminder)
        noReminderView = findViewById(R.id.tv_no_reminder)
        nextReminderView?.setOnClickListener {
            this.dismiss()
            // This runs after dismiss has been called, so the callback fires while the popup is
            // closing.
            onNextReminder?.invoke()
        }
        noReminderView?.setOnClickListener {
            this.dismiss()
            onNoReminder?.invoke()
        }
    }

    fun setOnNextReminder(method: () -> Unit) {
        onNextReminder = method
    }

    fun setOnNoReminder(method: () -> Unit) {
        onNoReminder = method
    }

}
