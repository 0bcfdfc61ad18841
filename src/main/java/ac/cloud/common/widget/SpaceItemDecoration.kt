/*
 * Pads a LinearLayoutManager list by its orientation. Vertical lists get side padding and a top
 * gap on each item, plus a bottom gap on the last item. Horizontal lists get top and bottom
 * padding and a right gap between items.
 */
package ac.cloud.common.widget

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持横向、竖向滑动
 */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true,
) : RecyclerView.ItemDecoration() {
    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // Any other layout manager makes this cast throw ClassCastException.
        val manager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager
        if (manager.orientation == RecyclerView.VERTICAL) {
            //最后一行底部多一点
            if (parent.getChildAdapterPosition(view) == manager.itemCount - 1) {
                // With topBottom 8, every row has 8 above it, so rows sit 8 apart and the last row
                // also gets 8 below.
                outRect.bottom = topBottom
            }
            //第一行顶部是否留间距
            if (!firstNeedTop && parent.getChildAdapterPosition(view) == 0) {
                // When firstNeedTop is false, only adapter position 0 loses its top gap.
                outRect.top = 0
            } else {
                outRect.top = topBottom
            }
            outRect.left = leftRight
            outRect.right = leftRight
        } else {
            //不是最后一个子View
            if (parent.getChildAdapterPosition(view) != manager.itemCount - 1) {
                // The last item gets no right gap, so with leftRight 12 neighbors sit 12 apart and
                // nothing trails the end.
                outRect.right = leftRight
            }
            outRect.top = topBottom
            outRect.left = 0
            outRect.bottom = topBottom
        }
    }

    override fun onDraw(
        c: Canvas, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(c, parent, state)

    }
}
