/*
 * Wraps a single scrollable child inside a ViewPager2 page and decides, per gesture, whether the
 * pager or the child gets drags along the pager's axis. On each intercepted event it finds the
 * nearest ViewPager2 ancestor and asks the child whether it can scroll. If the child cannot scroll
 * in either direction, the pager is left alone. On down it blocks ancestor interception; on the
 * first move past touch slop it lets ancestors intercept again for cross-axis drags, or when the
 * child cannot scroll further in the drag direction. It steers ancestors only through
 * `requestDisallowInterceptTouchEvent` and returns super's interception result.
 */
package ac.cloud.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * [FrameLayout] that conditionally allows the parent to intercept the [MotionEvent]s it receives,
 * meant to fix parallel scrolling issues in ViewPager2.
 */
class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the tree on every read; null when there is no ViewPager2 ancestor, in which case
     * `handleTouch` does nothing.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var viewPager = parent as? View
            while (viewPager != null && viewPager !is ViewPager2) {
                viewPager = viewPager.parent as? View
            }
            return viewPager as? ViewPager2
        }

    /**
     * System drag threshold in pixels; smaller moves keep whatever interception state ACTION_DOWN
     * set.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * `delta` is a finger movement, so the child is asked about the opposite direction. For
     * example, `delta` 5 asks `canScrollHorizontally(-1)`. No child gives false, and an
     * orientation other than the two ViewPager2 values throws.
     */
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -sign(delta)
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction.toInt())
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction.toInt())
            else -> throw IllegalArgumentException()
        } == true
    }

    fun handleTouch(ev: MotionEvent) {
        // 获取 ViewPager 方向
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation
        val canScrollUp = canChildScroll(orientation, -1.0f)
        val canScrollDown = canChildScroll(orientation, 1.0f)

        if (!canScrollUp && !canScrollDown) {
            return // 子列表无法滚动，不拦截事件
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // Claims the gesture at once so the pager cannot start paging before the drag
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isViewPagerHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // 计算 ViewPager 滚动方向上的滑动距离
                val scaledDx = dx.absoluteValue * (if (isViewPagerHorizontal) .5f else 1f)
                // The pager-axis distance is halved, so a drag counts as along that axis only when
                // clearly so. For example, on a horizontal pager, dx 40 and dy 30 give scaledDx 20
                // below scaledDy 30, which is treated as a vertical drag.
                val scaledDy = dy.absoluteValue * (if (isViewPagerHorizontal) 1f else .5f)

                // Moves within touch slop leave the current interception state unchanged.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // 判断手指移动方向与 ViewPager 的切换方向是否一致
                    if (isViewPagerHorizontal == (scaledDy > scaledDx)) {
                        // 手指移动方向与 ViewPager 的切换方向垂直，允许父视图拦截
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 手指移动方向与 ViewPager 的切换方向一致
                        val scrolledDirection = if (isViewPagerHorizontal) dx else dy
                        if (canChildScroll(orientation, scrolledDirection)) {
                            // 子列表可以滚动，拦截事件，阻止 ViewPager 切换
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // 子列表不能滚动，不拦截事件，让 ViewPager 切换
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouch(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
