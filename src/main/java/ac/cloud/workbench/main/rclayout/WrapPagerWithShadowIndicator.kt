package ac.cloud.workbench.main.rclayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

/**
 * A [WrapPagerIndicator] (rounded block behind the selected title) with a shadow under it.
 * The shadow is the same block drawn first in [shadowColor], moved by the offsets and grown by
 * the spread given to [setShadowParams]; the blur radius is kept but not drawn.
 */
class WrapPagerWithShadowIndicator(context: Context) : WrapPagerIndicator(context) {

    var shadowColor: Int = Color.TRANSPARENT

    private var shadowDx = 0f
    private var shadowDy = 0f
    private var shadowBlur = 0f
    private var shadowSpread = 0f

    /** Offsets (dx, dy) in px, blur radius and spread in px. */
    fun setShadowParams(dx: Float, dy: Float, blur: Float, spread: Float) {
        shadowDx = dx
        shadowDy = dy
        shadowBlur = blur
        shadowSpread = spread
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (shadowColor != Color.TRANSPARENT) {
            val fill = fillColor
            fillColor = shadowColor
            canvas.save()
            canvas.translate(shadowDx, shadowDy)
            if (shadowSpread != 0f && width > 0 && height > 0) {
                canvas.scale(
                    1f + 2 * shadowSpread / width, 1f + 2 * shadowSpread / height,
                    width / 2f, height / 2f
                )
            }
            super.onDraw(canvas)
            canvas.restore()
            fillColor = fill
        }
        super.onDraw(canvas)
    }
}
