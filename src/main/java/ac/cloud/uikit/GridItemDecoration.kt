package ac.cloud.uikit

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    private val space: Int,
    private val spanCount: Int,
    private val withEdge: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view);
        // Example withEdge, spanCount 3, space 30: the columns get left/right 30/10, 20/20 and
        // 10/30. That makes every gap and both edges 30.
        val column = position % spanCount // item column
        if (withEdge) {
            outRect.left = space - column * space / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * space / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
        } else {
            // Without edges, the same values give 0/20, 10/10 and 20/0.
            outRect.left = column * space / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = space - (column + 1) * space / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
        }
        // Only rows after the first get top spacing.
        if (position >= spanCount) {
            outRect.top = space // item top
        }
    }
}
