/*
 * Adds spacing around the items of a RecyclerView according to the LinearLayoutManager's
 * orientation. Vertical lists get `edgeSpacing` above each item (optionally not above the first)
 * and `itemSpacing` on both sides. Horizontal lists get `itemSpacing` after every item but the
 * last, and `edgeSpacing` above and below. The properties are read on each layout pass.
 */
package ac.cloud.uikit

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MultiColorSelectPopSpaceItemDecoration : RecyclerView.ItemDecoration() {
    var itemSpacing: Int = 0
    var edgeSpacing: Int = 0
    var includeFirstTopSpace: Boolean = false

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Requires a LinearLayoutManager or a subclass; any other manager makes this cast throw
        // ClassCastException.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
            if (!includeFirstTopSpace && parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0
            } else {
                outRect.top = edgeSpacing
            }
            outRect.right = itemSpacing
            outRect.left = itemSpacing
        } else {
            if (parent.getChildAdapterPosition(view) != layoutManager.itemCount - 1) {
                outRect.right = itemSpacing
            }
            outRect.top = edgeSpacing
            outRect.left = 0
            outRect.bottom = edgeSpacing
        }
    }
}
