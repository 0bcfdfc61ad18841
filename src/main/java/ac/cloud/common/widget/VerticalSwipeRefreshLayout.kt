/*
 * Swipe-to-refresh layout that stops intercepting once a gesture turns horizontal, so horizontally
 * scrolling children keep the touch stream. A down event resets the state, a move decides the
 * direction, and up or cancel clears it. All other cases defer to SwipeRefreshLayout.
 */
package ac.cloud.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 处理横向滑动与下拉刷新的事件冲突
 */
class VerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private val mTouchSlop: Int
    private var startY = 0f
    private var startX = 0f

    // 记录是否正在横向拖拽的标记
    private var mIsBannerDragging = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
                mIsBannerDragging = false
            }

            // Once a gesture is horizontal, every later move returns false without calling super,
            // until the next down event.
            MotionEvent.ACTION_MOVE -> if (mIsBannerDragging) {
                return false
            } else {
                val endY = ev.y
                // 得到两次的横向之差和纵向之差的绝对值
                val dx = Math.abs(ev.x - startX)
                val dy = Math.abs(endY - startY)
                // 如果横向滚动大于一定值代表不是下拉刷新动作，这时候禁用掉SwipeRefreshLayout下拉刷新
                if (dx > mTouchSlop && dx > dy) {
                    mIsBannerDragging = true
                    return false
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> mIsBannerDragging = false
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }
    init {
        val configuration = ViewConfiguration.get(context)
        // The scaled touch slop is read once per instance and is the threshold for the horizontal
        // check.
        mTouchSlop = configuration.scaledTouchSlop
    }
}
