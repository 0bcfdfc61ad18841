package ac.cloud.workbench.control.widget

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils

class ExposureTestDecoration : RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Items must be laid out by a StaggeredGridLayoutManager, or this cast throws.
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = lp.spanIndex
        val itemPosition = parent.getChildAdapterPosition(view)
        val spaceVerticall = SizeUtils.dp2px(3f)
        outRect.top = SizeUtils.dp2px(15f)
        outRect.bottom = 0
        // Three columns: outer edges get no gap, and each inner boundary gets SizeUtils.dp2px(3f), split in
        // thirds so every column gives up the same width. Integer division narrows gaps not divisible by 3.
        when (spanIndex % 3) {
            0 -> {
                outRect.left = 0
                outRect.right = spaceVerticall * 2 / 3
            }
            1 -> {
                outRect.left = spaceVerticall / 3
                outRect.right = outRect.left
            }
            else -> {
                outRect.left = spaceVerticall * 2 / 3
                outRect.right = 0
            }
        }
    }
}
