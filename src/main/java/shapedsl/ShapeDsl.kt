package shapedsl

import android.graphics.drawable.GradientDrawable
import dimen.DimenUtils
import drawable.GradientDrawableBuilder
import drawable.createGradientDrawable

/**
 * Builds a rectangle [GradientDrawable] with drawable.createGradientDrawable: a solid colour and
 * corner radii in dp.
 */
fun shape(block: ShapeBuilder.() -> Unit): GradientDrawable = createGradientDrawable { ShapeBuilder(this).block() }

class ShapeBuilder(private val builder: GradientDrawableBuilder) {

    fun solid(color: Int) {
        builder.setSolidColor(color)
    }

    fun corners(block: Corners.() -> Unit) {
        builder.corners { Corners(this).block() }
    }

    class Corners(private val corners: GradientDrawableBuilder.CornerBuilder) {

        fun topLeft(dp: Float) { corners.topLeft = DimenUtils.dp(dp) }

        fun topRight(dp: Float) { corners.topRight = DimenUtils.dp(dp) }

        fun bottomRight(dp: Float) { corners.bottomRight = DimenUtils.dp(dp) }

        fun bottomLeft(dp: Float) { corners.bottomLeft = DimenUtils.dp(dp) }
    }
}
