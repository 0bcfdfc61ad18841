/*
 * Uses the same two-column inset rule as StaggeredGridItemDecoration, but it is configured through
 * public vars and limits side insets to the body items counted from the adapter's data. Top and
 * bottom spacing apply to every position, headers included. The two positions right after the
 * headers get top spacing when includeEdgeSpacing is on, and all positions get bottom spacing.
 */
package ac.cloud.uikit

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ac.cloud.common.data.model.ModelItemBean
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class StaggeredGridModelResultDecoration : RecyclerView.ItemDecoration() {
    var horizontalSpacing: Int = 0
    var verticalSpacing: Int = 0
    var includeEdgeSpacing: Boolean = false
    var headerCount: Int = 0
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
        val columnCount = 2

        //设置相邻列之间、网格左右边缘间距
        val pxHorizontalSpacing = SizeUtils.dp2px(horizontalSpacing.toFloat())
        val pxVerticalSpacing = SizeUtils.dp2px(verticalSpacing.toFloat())
        // Requires the adapter to be a BaseProviderMultiAdapter, and bodyCount is its data size.
        // Example: headerCount 1 with 4 data items gives side insets to positions 1 to 4 only, so
        // position 0 and any position from 5 on get just top and bottom.
        val bodyCount = (parent.adapter as BaseProviderMultiAdapter<ModelItemBean>).data.size
        if (includeEdgeSpacing && (position == headerCount || position == headerCount+1)) {
            outRect.top = pxVerticalSpacing
        } else {
            outRect.top = 0
        }
        outRect.bottom = pxVerticalSpacing
        // Header positions and positions past the body items get no left or right inset.
        if (position >= headerCount && position < headerCount + bodyCount) {
            if (column % columnCount == 0) {
                outRect.left = pxHorizontalSpacing
                outRect.right = pxHorizontalSpacing / 2
            } else {
                outRect.left = pxHorizontalSpacing / 2
                outRect.right = pxHorizontalSpacing
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
