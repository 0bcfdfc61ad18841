/*
 * Settles touch conflicts with a horizontally paging parent by managing the parent's interception
 * from dispatchTouchEvent. A down event blocks the parent. A move lets the parent intercept only
 * while the gesture is mainly horizontal and has not yet been judged vertical. Up or cancel gives
 * the parent back its interception and resets the flag.
 */
package ac.cloud.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * ViewPager+Fragment+RecyclerView与SwipeRefreshLayout嵌套滑动冲突问题
 */
class ViewpageSwipeRefreshLayout : SwipeRefreshLayout {
    /**
     * Touch coordinates are truncated to whole pixels.
     */
    private var downX = 0
    private var downY = 0

    // 本次手势是否已判定为竖直滑动，从而一直禁止父容器拦截事件
    private var parentDisallowsIntercept: Boolean = false

    constructor(context: Context, attes: AttributeSet) : super(context, attes)

    constructor(context: Context) : super(context)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 1. 按下时，让父容器不拦截此次事件

                downX = ev.x.toInt()
                downY = ev.y.toInt()

                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 2. 移动时，若是左右滑动且尚未判定为竖直滑动，则允许父容器拦截；否则禁止父容器拦截
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()

                // There is no slop check, so the first move decides the gesture. Down at (100,100)
                // and a move to (140,110) hands the gesture to the parent; a move with no change
                // gives 0 > 0, which is false, so the gesture is judged vertical.
                if (abs(moveX - downX) > abs(moveY - downY)) {
                    if (!parentDisallowsIntercept) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    parentDisallowsIntercept = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // 3. 手指抬起或取消时，让父容器可以重新拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
                parentDisallowsIntercept = false
            }
        }

        // Always passes the event on, so the refresh behavior and the children still get it.
        return super.dispatchTouchEvent(ev)
    }
}
