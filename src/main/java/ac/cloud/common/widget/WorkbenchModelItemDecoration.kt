/*
 * Spaces RecyclerView items sideways. The leftRight value is in dp and is converted to pixels on
 * each offset request, and drawing is left to the default decoration.
 */
package ac.cloud.common.widget

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class WorkbenchModelItemDecoration(private val leftRight: Int, private val topBottom: Int) : RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)

        val leftOrRightOffset = ConvertUtils.dp2px(leftRight.toFloat())
        // Only position 0 gets a left inset, and every item gets a right inset. With leftRight =
        // 8, the row starts and ends 8dp from its edges and neighboring items sit 8dp apart.
        if (itemPosition == 0) {
            outRect.left = leftOrRightOffset
            outRect.right = leftOrRightOffset
        } else {
            outRect.right = leftOrRightOffset
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
