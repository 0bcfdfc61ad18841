/*
 * Adds fixed pixel insets around RecyclerView items and picks the layout from the
 * LinearLayoutManager orientation. includeEdgeSpacing only affects the first item in vertical
 * lists.
 */
package ac.cloud.uikit

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdgeSpacing: Boolean
) : RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This cast fails with a ClassCastException for any layout manager that is not a
        // LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager

        when (layoutManager.orientation) {
            // Example with verticalSpacing 8, three items and includeEdgeSpacing false: item 0
            // gets top 0, item 1 gets top 8, and item 2 gets top 8 and bottom 8. The list
            // therefore ends with a gap but starts flush.
            LinearLayoutManager.VERTICAL -> {
                if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                    outRect.bottom = verticalSpacing
                }
                if (!includeEdgeSpacing && parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0
                } else {
                    outRect.top = verticalSpacing
                }
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
            }
            // Items are separated by right insets only, and no right inset is set for the last
            // item. Every item gets left 0, and includeEdgeSpacing plays no part in this branch.
            LinearLayoutManager.HORIZONTAL -> {
                if (parent.getChildAdapterPosition(view) != layoutManager.itemCount - 1) {
                    outRect.right = horizontalSpacing
                }
                outRect.top = verticalSpacing
                outRect.left = 0
                outRect.bottom = verticalSpacing
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
