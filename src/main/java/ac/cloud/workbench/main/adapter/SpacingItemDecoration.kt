package ac.cloud.workbench.main.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the device setting list: [horizontalSpacing] on both sides of each row and
 * [verticalSpacing] above it, except above the rows for which [shouldRemoveTopSpacing] holds
 * (rows that join the card above them).
 */
class SpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val shouldRemoveTopSpacing: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        outRect.top = if (shouldRemoveTopSpacing(position)) 0 else verticalSpacing
    }
}
