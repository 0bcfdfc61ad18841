/*
 * Gives RecyclerView items spacing that depends on their adapter position: the first item takes
 * the top* values, the last takes the bottom* values, and every other item takes the mid* values.
 * Offsets are set only when the list uses a LinearLayoutManager; otherwise the rectangle is left
 * as received. onDraw only delegates, so the decoration paints nothing.
 */
package ac.cloud.common.widget

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies separate offsets to the first, middle and last items of a LinearLayoutManager list.
 **/
class CustomLinearLayoutManagerItemDecoration(
    private var topTop: Int = 0,
    private var topLeft: Int = 0,
    private var topRight: Int = 0,
    private var topBottom: Int = 0,
    private var midTop: Int = 0,
    private var midLeft: Int = 0,
    private var midRight: Int = 0,
    private var midBottom: Int = 0,
    private var bottomTop: Int = 0,
    private var bottomLeft: Int = 0,
    private var bottomRight: Int = 0,
    private var bottomBottom: Int = 0
) :
    RecyclerView.ItemDecoration() {
    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager
            // Position 0 is tested first, so a single-item list gets the first-item offsets; in a
            // three-item list, positions 0, 1 and 2 take the top, mid and bottom values.
            when (parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.top = topTop
                    outRect.left = topLeft
                    outRect.right = topRight
                    outRect.bottom = topBottom
                }
                // An item whose position cannot be resolved (-1) falls through to the mid values,
                // unless the item count is 0, which makes this branch match -1.
                layoutManager.itemCount - 1 -> {
                    outRect.top = bottomTop
                    outRect.left = bottomLeft
                    outRect.right = bottomRight
                    outRect.bottom = bottomBottom
                }
                else -> {
                    outRect.top = midTop
                    outRect.left = midLeft
                    outRect.right = midRight
                    outRect.bottom = midBottom
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
