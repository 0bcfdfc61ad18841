package ac.cloud.workbench.main.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical spacing of the LCD device setting list: no gap above the rows that join the card above
 * them ([shouldRemoveTopSpacing]), [itemSpacing] above the first row under a classification title
 * ([isAfterClassification]) and [groupSpacing] above the other rows.
 */
class GroupSpacingDecoration(
    private val itemSpacing: Int,
    private val groupSpacing: Int,
    private val shouldRemoveTopSpacing: (Int) -> Boolean,
    private val isAfterClassification: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = when {
            shouldRemoveTopSpacing(position) -> 0
            isAfterClassification(position) -> itemSpacing
            else -> groupSpacing
        }
    }
}
