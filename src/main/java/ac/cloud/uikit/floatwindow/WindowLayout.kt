/*
 * A FrameLayout whose touch listener sees each touch event before the children do. If the listener
 * returns true, the event is consumed there and never reaches the normal dispatch. Children added
 * without layout params wrap their content.
 */
package ac.cloud.uikit.floatwindow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class WindowLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchListener: OnTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (touchListener?.onTouch(this, ev) == true) {
            return true
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * The listener is kept in a private field and not passed to View, so the normal onTouch path
     * never calls it; it runs only from dispatchTouchEvent.
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        touchListener = l
    }

    override fun generateDefaultLayoutParams(): LayoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    )
}
