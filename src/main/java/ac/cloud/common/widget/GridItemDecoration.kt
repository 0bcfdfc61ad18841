package ac.cloud.common.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * @param spacing The divider size
 * @param spanCount The item count span for row
 * @param includeStartEnd true: left/right padding , false: without padding
 */
class GridItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val includeStartEnd: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        val colIndex = adapterPosition % spanCount

        if (includeStartEnd) {
            // A column's right offset plus the next column's left offset always equals spacing.
            // For example, with spacing 12 and spanCount 3, the columns get left/right 12/4, 8/8
            // and 4/12.
            outRect.left = spacing - colIndex * spacing / spanCount
            outRect.right = (colIndex + 1) * spacing / spanCount
        } else {
            outRect.left = colIndex * spacing / spanCount
            outRect.right = spacing - (colIndex + 1) * spacing / spanCount
        }

        // The first row gets no top gap.
        if (adapterPosition >= spanCount) {
            outRect.top = spacing
        }
    }
}
