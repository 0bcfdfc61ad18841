/*
 * A SwipeRefreshLayout that stops intercepting a gesture once the gesture turns horizontal, so
 * children that scroll sideways keep those moves. The flag set on a horizontal move lasts until
 * the next down, up or cancel.
 */
package ac.cloud.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class VerticalSwipeRefreshLayout constructor(
    context: Context,
    attrs: AttributeSet?,
) :
    SwipeRefreshLayout(context, attrs) {
    private var downY = 0f
    private var downX = 0f
    private var isDragging = false
    /**
     * The minimum distance in pixels that counts as a drag for this device.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                downX = ev.x
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture is judged horizontal, every later move in that gesture skips the
                // refresh logic.
                if (isDragging) {
                    return false
                }

                val nowX = ev.x
                val nowY = ev.y
                val offsetX = abs(nowX - downX)
                val offsetY = abs(nowY - downY)

                // A horizontal drag past the touch slop is left to the children
                if (offsetX > touchSlop && offsetX > offsetY) {
                    isDragging = true
                    return false
                }
            }
            MotionEvent.ACTION_UP -> isDragging = false
            MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        // Down events and vertical moves still reach SwipeRefreshLayout, so pull-to-refresh keeps
        // working.
        return super.onInterceptTouchEvent(ev)
    }
}
