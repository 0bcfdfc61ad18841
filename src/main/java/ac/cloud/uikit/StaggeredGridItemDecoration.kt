/*
 * Insets the items of a two-column staggered grid so that the outer edges get the full horizontal
 * spacing and neighbouring items split the inner gap. In applyToAll mode every item is inset.
 * Otherwise the first headerCount positions get nothing set, and the top spacing moves to the
 * first two positions after them. Spacings are given in dp, and applyToAll and headerCount are
 * public vars.
 */
package ac.cloud.uikit

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils

/**
 * Spacings are passed through SizeUtils.dp2px before they are applied.
 */
class StaggeredGridItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdgeSpacing: Boolean = true,
    var applyToAll: Boolean = true,
    var headerCount: Int = 0,
) : RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // 获取Item所在列索引（0开始）
        val column = layoutParams.spanIndex
        // 获取Item在所有项中的位置索引
        val position = parent.getChildAdapterPosition(view)
        // Fixed at 2 rather than read from the layout manager, so with more spans every even
        // spanIndex is treated as a left column.
        val columnCount = 2

        //设置相邻列之间、网格左右边缘间距
        val pxHorizontalSpacing = SizeUtils.dp2px(horizontalSpacing.toFloat())
        val pxVerticalSpacing = SizeUtils.dp2px(verticalSpacing.toFloat())
        if (applyToAll) {
            // Top spacing goes to positions 0 and 1 as the first row, judged by adapter position
            // rather than by span.
            if (includeEdgeSpacing && (position == 0 || position == 1)) {
                outRect.top = pxVerticalSpacing
            } else {
                outRect.top = 0
            }
            outRect.bottom = pxVerticalSpacing

            // Example with a converted spacing of 30 px: the left column gets left 30 and right
            // 15, and the right column gets left 15 and right 30, giving a 30 px middle gap. With
            // 15 px the halves round down to 7, so the middle gap is 14.
            if (column % columnCount == 0) {
                outRect.left = pxHorizontalSpacing
                outRect.right = pxHorizontalSpacing / 2
            } else {
                outRect.left = pxHorizontalSpacing / 2
                outRect.right = pxHorizontalSpacing
            }
        } else {
            // Positions below headerCount skip every assignment, so no inset is set for them here.
            if (position >= headerCount) {
                if (includeEdgeSpacing && (position == headerCount || position == headerCount + 1)) {
                    outRect.top = pxVerticalSpacing
                } else {
                    outRect.top = 0
                }
                outRect.bottom = pxVerticalSpacing

                if (column % columnCount == 0) {
                    outRect.left = pxHorizontalSpacing
                    outRect.right = pxHorizontalSpacing / 2
                } else {
                    outRect.left = pxHorizontalSpacing / 2
                    outRect.right = pxHorizontalSpacing
                }
            }
        }


    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
