package ac.cloud.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView no taller than maxHeight (in pixels; 0 for no limit): a list in a popup that
 * scrolls once its rows would make it taller.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var maxHeight = 0

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val limitedHeightSpec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, limitedHeightSpec)
    }
}
