/*
 * Adds horizontal item offsets in a RecyclerView. The first item gets the margin on both sides and
 * every other item only on its right, so the row has equal gaps between items and at both ends.
 */
package ac.cloud.uikit

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.i_2

class WorkbenchModelItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Set this before layout; getItemOffsets reads it on each pass.
     */
    var spacing: Int = 0

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // A view that is being removed can report NO_POSITION (-1), which falls into the else
        // branch.
        val position = parent.getChildAdapterPosition(view)

        // The offset comes from spacing passed through i_2.e.
        val margin = i_2.e(spacing)
        if (position == 0) {
            outRect.left = margin
            outRect.right = margin
        }else{
            outRect.right = margin
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

    }
}
