/*
 * A compound panel inflates an icon, a title and a press-highlight image into itself, then handles
 * raw touches itself: while pressed the highlight shows, and on release it hides and the
 * registered listener fires. setText and setIcon fill the inflated views, and setPanelClickable
 * turns the whole touch handling on or off.
 */
package ac.cloud.workbench.main.rclayout

import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.logd
import ac.cloud.workbench.main.R
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ac.cloud.common.utils.ACLogUtil.ACLog

class PrinterControlPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var iconView: ImageView? = null

    private var titleView: TextView? = null

    private var clickBgView: ImageView? = null

    private var clickListener: OnPanelClickListener? = null

    private var panelClickable = true

    init {
        // Inflating with attachToRoot true adds the layout under this view, so the returned view
        // is this panel itself and the lookups search its new children.
        val contentView = LayoutInflater.from(context).inflate(R.layout.main_layout_control_panel, this, true)
        iconView = contentView.findViewById(R.id.iv_icon)
        titleView = contentView.findViewById(R.id.tv_title)
        clickBgView = contentView.findViewById(R.id.iv_click_bg)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, every event returns false, so touches pass on to the parent and no
        // highlight or click happens.
        if (panelClickable) {
            event.action.toString().ACLog("onTouchEvent").logd
            when (event.action) {
                // Move keeps the highlight visible even if the finger slides off the panel; only
                // up or cancel hide it.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> clickBgView?.visibility = View.VISIBLE
                MotionEvent.ACTION_UP -> {
                    // The listener is called on any ACTION_UP, wherever the finger was lifted;
                    // with no listener set, only the highlight hides.
                    clickBgView?.visibility = View.GONE;clickListener?.onClick()
                }
                MotionEvent.ACTION_CANCEL -> clickBgView?.visibility = View.GONE
                else -> return false
            }
            // Returning true for the down event is what makes this view receive the move, up and
            // cancel events that follow.
            return true
        }
        return false
    }

    fun setText(resId: Int) {
        titleView?.text = context.getString(resId)
    }

    fun setIcon(@DrawableRes resId: Int) {
        iconView?.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun setOnPanelClick(listener: OnPanelClickListener) {
        this.clickListener = listener
    }

    interface OnPanelClickListener {
        fun onClick()
    }

    fun setPanelClickable(clickable: Boolean) {
        // This takes effect on the next touch event; a highlight already showing when clicks are
        // disabled is not hidden here.
        this.panelClickable = clickable
    }
}
