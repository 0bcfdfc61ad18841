/*
 * Builds the notice's layout in code and places the dialog window at the top at full width. It
 * closes either on a tap or through a delayed post on the main thread, and the pending post is
 * dropped when the window detaches.
 */
package ac.cloud.common.notifacation

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

/**
 * An in-app notice at the top of the screen: a title and a text. It closes itself after a few
 * seconds, and a tap on it calls the click listener and closes it.
 */
class NotificationDialog(activity: Activity, title: String, content: String) : Dialog(activity) {

    interface OnNotificationClick {
        fun onClick()
    }

    private var clickListener: OnNotificationClick? = null
    private val handler = Handler(Looper.getMainLooper())

    init {
        // 16 dp in pixels: at density 2.0 this gives 32 px of padding on each side.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val view = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
            addView(TextView(activity).apply {
                text = title
                setTextColor(Color.BLACK)
                textSize = 16f
            })
            addView(TextView(activity).apply {
                text = content
                setTextColor(Color.DKGRAY)
                textSize = 14f
            })
            // The listener is read at tap time, so one set after construction still runs.
            setOnClickListener {
                clickListener?.onClick()
                dismiss()
            }
        }
        setContentView(view)
        window?.apply {
            // A transparent window background leaves only the white layout visible, without the
            // dialog's default frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setOnNotificationClickListener(listener: OnNotificationClick) {
        clickListener = listener
    }

    /**
     * Shows the notice and closes it after AUTO_DISMISS_MS.
     */
    fun showDialogAutoDismiss() {
        show()
        // isShowing is checked because a tap may already have closed the notice before the delay
        // ends.
        handler.postDelayed({ if (isShowing) dismiss() }, AUTO_DISMISS_MS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token removes every pending post of this handler, so no dismiss runs after the
        // window is gone.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val AUTO_DISMISS_MS = 3000L
    }
}
