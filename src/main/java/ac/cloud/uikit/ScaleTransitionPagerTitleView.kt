/*
 * Pager indicator title that keeps the color transition of ColorTransitionPagerTitleView and adds
 * scaling. b shrinks the title toward minScale as it is left, and d grows it back to full size as
 * it is entered. a and c call onDeselected and onSelected after the base handling, and null
 * callbacks are skipped.
 */
package ac.cloud.uikit

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(
    context: Context,
) : ColorTransitionPagerTitleView(context) {

    var onSelected: ((Int, Int) -> Unit)? = null

    var onDeselected: ((Int, Int) -> Unit)? = null

    /**
     * Scale of a title that has been fully left; 1 turns scaling off, and values above 1 make
     * leaving titles grow.
     */
    var minScale = 0.9f

    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        onDeselected?.invoke(index, totalCount)
    }

    override fun b(i: Int, totalCount: Int, leavePercent: Float, idleLeft: Boolean) {
        super.b(i, totalCount, leavePercent, idleLeft)
        // Shrinks from 1 at leavePercent 0 to minScale at leavePercent 1.
        scaleX = 1f + (minScale - 1) * leavePercent
        scaleY = 1f + (minScale - 1) * leavePercent
    }

    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        onSelected?.invoke(index, totalCount)
    }

    override fun d(index: Int, totalCount: Int, enterPercent: Float, idleLeft: Boolean) {
        super.d(index, totalCount, enterPercent, idleLeft)
        // Grows from minScale to 1 as enterPercent goes from 0 to 1. With 0.9, halfway gives 0.95.
        scaleX = minScale + (1f - minScale) * enterPercent
        scaleY = minScale + (1f - minScale) * enterPercent
    }

}
