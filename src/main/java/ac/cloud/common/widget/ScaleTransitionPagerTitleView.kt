/*
 * Title view for a MagicIndicator pager tab that keeps the parent's color transition and also
 * scales the text between minScale and full size as the pager moves. Optional selection callbacks
 * run after the parent's own selection handling.
 */
package ac.cloud.common.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {


    private var onSelected: ((Int, Int) -> Unit)? = null
    private var onDeselected: ((Int, Int) -> Unit)? = null

    /**
     * Scale reached at full leave. It is read on every onEnter and onLeave, so a change shows on
     * the next page movement.
     */
    var minScale = 0.9f

    fun setOnSelected(onSelected: ((Int, Int) -> Unit)? = null) {
        this.onSelected = onSelected
    }

    fun setOnDeselected(onDeselected: ((Int, Int) -> Unit)? = null) {
        this.onDeselected = onDeselected
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        onSelected?.invoke(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        onDeselected?.invoke(index, totalCount)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Scale is 1 at leavePercent 0 and falls linearly to minScale at 1. With 0.9 at halfway,
        // (0.9−1)·0.5+1 gives 0.95.
        scaleX = (minScale - 1.0f) * leavePercent + 1.0f
        scaleY = (minScale - 1.0f) * leavePercent + 1.0f
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean,
    ) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // This mirrors onLeave, growing from minScale at enterPercent 0 to 1 at full enter.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent

    }
}
