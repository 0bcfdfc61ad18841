/*
 * Extends NestedScrollView in two ways: it forwards scroll changes and touch state to an
 * OnScrollChangedListener, and it keeps visible content in place across a relayout. Before the
 * content changes, a caller runs `saveAnchor`, which records `scrollY` plus the visible view
 * nearest the viewport top and that view's offset from it. The next `onLayout` runs
 * `restoreAnchor`, which scrolls so the same view sits at the same offset. If that view has left
 * the tree, it falls back to the old `scrollY`, then clamps to the scroll range. Both saved values
 * are cleared after one restore.
 */
package ac.cloud.uikit

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import kotlin.math.abs

// 自定义滚动视图
class MyScrollView(
    context: Context, attrs: AttributeSet?
) : NestedScrollView(context, attrs) {
    // 滚动监听器（声明为 nullable）
    var mOnScrollChanged: OnScrollChangedListener? = null

    // 刷新后首次布局时做锚点恢复（避免仅用 y 坐标导致错位）
    private var pendingScrollY: Int? = null
    /**
     * Null when no visible anchor was found; `restoreAnchor` then relies on `pendingScrollY`
     * alone.
     */
    private var preservedAnchor: PreservedAnchor? = null

    private data class PreservedAnchor(
        val view: View,
        val topOffset: Int // anchorTop - currentScrollY（刷新前）
    )

    /**
     * 内部接口
     */
    interface OnScrollChangedListener {
        fun onScrolled(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int)
        fun onTouchStateChanged(isTouching: Boolean)
    }

    // 查找屏幕中当前显示的锚点视图
    fun findAnchorView(): View? = getChildAt(0)?.let { content ->
        val top = scrollY
        // Viewport bounds in content coordinates, from `scrollY` to `scrollY` + height.
        val bottom = scrollY + height

        var bestView: View? = null
        var bestDistance = Int.MAX_VALUE
        var bestHeight = Int.MAX_VALUE

        fun consider(view: View) {
            // 只取“可见且有尺寸”的节点，避免 Guideline/Barrier/隐藏节点当锚点导致不稳
            if (view === content) return
            if (view.visibility != View.VISIBLE || view.width <= 0 || view.height <= 0) return

            val vTop = getTopInScroll(view)
            val vBottom = vTop + view.height

            // 只关心与视口有交集的 view（更合理、更稳定）
            if (vBottom <= top || vTop >= bottom) return

            val distance = abs(vTop - top)
            val h = view.height
            // The view whose top is closest to the viewport top wins, whether it is above or
            // below; on a tie the shorter view wins, so an inner child beats the container
            // starting at the same y. For example, with `scrollY` 90, a card at 100 (height 300)
            // and its title at 100 (height 40) both have distance 10, and the title is chosen.
            if (distance < bestDistance || (distance == bestDistance && h < bestHeight)) {
                bestDistance = distance
                bestHeight = h
                bestView = view
            }
        }

        // Depth-first over every descendant, so nested children are candidates too, not just
        // direct children of the content.
        fun dfs(view: View) {
            consider(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    dfs(view.getChildAt(i))
                }
            }
        }

        dfs(content)
        bestView
    }

    /**
     * Maps the view's top into this view's coordinates with `offsetDescendantRectToMyCoords`,
     * which throws if the view is not a descendant. This view's own scroll is not subtracted, so
     * the result lines up with the `scrollY`-based bounds.
     */
    fun getTopInScroll(view: View): Int {
        val r = tmpRect
        r.set(0, 0, view.width, view.height)
        offsetDescendantRectToMyCoords(view, r)
        return r.top
    }

    /**
     * Walks up the parent chain; `restoreAnchor` checks this before calling `getTopInScroll`,
     * which requires a descendant.
     */
    fun isDescendantOf(view: View, parent: ViewGroup): Boolean {
        var p = view.parent
        while (p is View) {
            if (p === parent) return true
            p = p.parent
        }
        return false
    }

    /**
     * Largest valid `scrollY`: content height plus its vertical margins, minus the padded viewport
     * height, floored at 0. For example, content 2000 with a top margin of 20 in a 1000-high view
     * without padding gives 1020.
     */
    fun getMaxScrollY(): Int {
        val content = getChildAt(0) ?: return 0
        val lp = content.layoutParams as? ViewGroup.MarginLayoutParams
        val childSize = content.height + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
        val max = childSize - (height - paddingTop - paddingBottom)
        return if (max > 0) max else 0
    }

    // 保存位置
    fun saveAnchor() {
        pendingScrollY = scrollY
        val anchor = findAnchorView()
        // For example, a view whose top is 30px below the viewport top stores an offset of 30.
        preservedAnchor = anchor?.let { PreservedAnchor(it, getTopInScroll(it) - scrollY) }
    }

    fun restoreAnchor() {
        val saved = pendingScrollY ?: return
        var targetY = saved

        val anchor = preservedAnchor
        // Cleared before restoring so the work happens once; later layouts return early at the
        // null check above.
        pendingScrollY = null
        preservedAnchor = null

        if (anchor != null) {
            val v = anchor.view
            if (v != null && isDescendantOf(v, this)) {
                // For example, an anchor saved with offset 30 whose top is now 530 after content
                // was added above gives a target of 500, keeping it 30px below the viewport top.
                targetY = getTopInScroll(v) - anchor.topOffset
            }
        }

        // Clamped because the content may have shrunk; `scrollTo` is skipped when the view is
        // already at the target.
        targetY = targetY.coerceIn(0, getMaxScrollY())
        if (scrollY != targetY) {
            scrollTo(scrollX, targetY)
        }
    }

    /**
     * Runs after super has laid out the children, so anchor positions reflect the new content;
     * without a pending save it returns at once.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        restoreAnchor()
    }

    // 回调给外部
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mOnScrollChanged?.onScrolled(l, t, oldl, oldt)
    }

    // 触摸事件处理
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Reports touching on down and on every move, and not touching on up or cancel; super
        // still handles the event normally.
        when (ev.action) {
            // 按下,移动
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                mOnScrollChanged?.onTouchStateChanged(true)
            }
            // 抬起,取消
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mOnScrollChanged?.onTouchStateChanged(false)
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setOnScrollChanged(onScrollChanged: OnScrollChangedListener) {
        mOnScrollChanged = onScrollChanged
    }

    private val tmpRect = Rect()
}
