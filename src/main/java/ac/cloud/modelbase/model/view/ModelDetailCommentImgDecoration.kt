/*
 * Gives every comment image cell an equal 3dp inset on all four sides, so neighbouring cells end
 * up 6dp apart and the grid keeps a 3dp outer edge.
 */
package ac.cloud.modelbase.model.view

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class ModelDetailCommentImgDecoration : RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        val spanCount = SizeUtils.dp2px(3f)
        outRect.top = spanCount
        outRect.bottom = spanCount
        outRect.left = spanCount
        outRect.right = spanCount
    }

}
