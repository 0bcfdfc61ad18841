/*
 * Wraps GradientDrawableBuilder in a small builder language: shape creates the drawable and hands
 * its builder to a ShapeBuilder, whose calls forward to it, with Corners and Padding wrapping its
 * nested corner and padding builders. Corner setters take dp, while radius and padding take
 * pixels.
 */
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

        /**
         * DimenUtils.dp converts to pixels, so topLeft(4f) scales with screen density; the other
         * three corners work the same way.
         */
        fun topLeft(dp: Float) { corners.topLeft = DimenUtils.dp(dp) }

        fun topRight(dp: Float) { corners.topRight = DimenUtils.dp(dp) }

        fun bottomRight(dp: Float) { corners.bottomRight = DimenUtils.dp(dp) }

        fun bottomLeft(dp: Float) { corners.bottomLeft = DimenUtils.dp(dp) }
    }

    /** All four corners at [px] pixels. */
    fun radius(px: Int) {
        // Unlike the Corners setters, px is used as is, e.g. radius(12) gives 12 pixels at every
        // density.
        builder.corners(px.toFloat())
    }

    /** The padding of the drawable, in pixels. */
    fun padding(block: Padding.() -> Unit) {
        builder.padding { Padding(this).block() }
    }

    class Padding(private val padding: GradientDrawableBuilder.PaddingBuilder) {
        /**
         * Sets both sides to px; a later top or bottom call overrides vertical for that side only.
         */
        fun horizontal(px: Int) { padding.left = px; padding.right = px }

        fun vertical(px: Int) { padding.top = px; padding.bottom = px }

        fun top(px: Int) { padding.top = px }

        fun bottom(px: Int) { padding.bottom = px }
    }
}
