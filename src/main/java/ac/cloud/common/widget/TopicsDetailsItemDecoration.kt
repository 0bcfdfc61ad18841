/*
 * Spaces a LinearLayoutManager list by view type. Four listed types get no offsets, the last item
 * gets side insets, and every other item gets a thin bottom gap sized through DimenUtils.dpToPx.
 * When the list has no adapter, no offsets are set.
 */
package ac.cloud.common.widget

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dimen.DimenUtils

class TopicsDetailsItemDecoration : RecyclerView.ItemDecoration() {
    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        val manager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager
        // 获取item的位置
        val position: Int = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (adapter != null) {
            val itemViewType = adapter.getItemViewType(position)

            when (itemViewType) {
                // Items of these four view types sit edge to edge with zero offsets, even when one
                // of them is the last item.
                268435729,
                268436002,
                268436275,
                268436821
                -> {
                    outRect.top = 0
                    outRect.left = 0
                    outRect.right = 0
                    outRect.bottom = 0
                }

                else -> {
                    //最后一个
                    if (position == manager.itemCount - 1) {
                        outRect.top = 0
                        outRect.left = DimenUtils.dpToPx(15f)
                        outRect.right = DimenUtils.dpToPx(15f)
                        outRect.bottom = 0
                    } else {
                        outRect.top = 0
                        outRect.left = 0
                        outRect.right = 0
                        outRect.bottom = DimenUtils.dpToPx(0.5f)
                    }
                }
            }


        }
    }

}
