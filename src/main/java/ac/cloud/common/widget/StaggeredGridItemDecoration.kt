/*
 * Spaces a two-column staggered grid, starting either at position 0 or at a chosen startPosition.
 * Each decorated item gets a bottom gap, an optional top gap on its first row, and side margins
 * split by span parity. Pixel sizes come from h_2.e applied to leftRight and topBottom.
 */
package ac.cloud.common.widget

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.h_2

/**
 * 支持横向、竖向滑动
 * 支持瀑布流
 */
class StaggeredGridItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true,
    private var isFirstPositionStart: Boolean = true,// 第一个位置开始
    private var startPosition: Int = 0,//设置指定的开始位置
) :
    RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        val params: StaggeredGridLayoutManager.LayoutParams =
            view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // 获取item的位置
        val position: Int = parent.getChildAdapterPosition(view)
        // 所在列
        val spanIndex = params.spanIndex

        val lr = h_2.e(leftRight)
        val tb = h_2.e(topBottom)
        // When true, startPosition is ignored and positions 0 and 1 form the first row.
        if (isFirstPositionStart) {
            //第一行顶部多一点
            if (firstNeedTop && (position == 0 || position == 1)) {
                outRect.top = tb
            } else {
                outRect.top = 0
            }

            outRect.bottom = tb
            // An even span gets lr outside and lr/2 inside, and an odd span the mirror. Two
            // columns therefore show outer edges of lr and a middle gap of lr/2+lr/2.
            if (spanIndex % 2 == 0) {
                outRect.left = lr
                outRect.right = lr / 2
            } else {
                outRect.left = lr / 2
                outRect.right = lr
            }
        } else {
            // Items before startPosition are never assigned and keep the zero offsets RecyclerView
            // resets the rect to. For example, with startPosition 2, items 0 and 1 get no spacing,
            // while items 2 and 3 take the top gap.
            if (position >= startPosition) {
                //第一行顶部多一点
                if (firstNeedTop && (position == startPosition || position == (startPosition + 1))) {
                    outRect.top = tb
                } else {
                    outRect.top = 0
                }

                outRect.bottom = tb
                if (spanIndex % 2 == 0) {
                    outRect.left = lr
                    outRect.right = lr / 2
                } else {
                    outRect.left = lr / 2
                    outRect.right = lr
                }

            }
        }
    }

    override fun onDraw(
        c: Canvas, parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDraw(c, parent, state)

    }
}
