/*
 * Spaces the items of a StaggeredGridLayoutManager list, treating even span indexes as the left
 * column and odd ones as the right. Each item gets 14dp above and nothing below. The 25dp gap
 * between columns is split into halves with integer division of the pixel value.
 */
package ac.cloud.workbench.control.widget

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils

class PrinterControlSettingDecoration : RecyclerView.ItemDecoration() {

        @SuppressLint("WrongConstant")
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Requires StaggeredGridLayoutManager layout params; the cast throws under any other
            // layout manager.
            val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = params.spanIndex
            val position = parent.getChildAdapterPosition(view)

            var item = SizeUtils.dp2px(25f)
            outRect.apply {
                top=SizeUtils.dp2px(14f)
                bottom=0
            }

            if (spanIndex % 2 == 0) {//左边Item
                outRect.apply {
                    left=0
                    right=item/2
                }
            } else {//右边Item
                outRect.apply {
                    left=item/2
                    right=0
                }
            }
        }
}
