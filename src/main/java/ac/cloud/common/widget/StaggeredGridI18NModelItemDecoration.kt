/*
 * Spaces a two-column staggered grid whose item 0 is set apart. Position 0 gets only side margins.
 * Later items get a bottom gap, an optional top gap on the first row, and side margins split by
 * column. Both dp values are converted to pixels on every call.
 */
package ac.cloud.common.widget

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils

/**
 * 支持横向、竖向滑动
 * 支持瀑布流
 */
class StaggeredGridI18NModelItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true,
) :
    RecyclerView.ItemDecoration() {
    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        // Views must carry StaggeredGridLayoutManager params, or this cast throws.
        val params: StaggeredGridLayoutManager.LayoutParams =
            view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // 获取item的位置
        val position: Int = parent.getChildAdapterPosition(view)
        // 所在列
        val spanIndex = params.spanIndex

        val lr = ConvertUtils.dp2px(leftRight.toFloat())
        val tb = ConvertUtils.dp2px(topBottom.toFloat())
        when (position) {
            0 -> {
                outRect.left = lr
                outRect.right = lr
            }

            else -> {
                //第一行顶部多一点
                if (firstNeedTop && (position == 1 || position == 2)) {
                    outRect.top = tb
                } else {
                    outRect.top = 0
                }

                outRect.bottom = tb
                // An even span gets lr outside and lr/2 inside, and an odd span is the mirror. The
                // two inner halves meet, so lr 20 gives a middle gap of 10+10. An odd lr such as
                // 15 gives 7+7, which is 14.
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
