package shapedsl

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable

/**
 * Builds a rectangle [GradientDrawable]: a solid colour and corner radii in dp.
 */
fun shape(block: ShapeBuilder.() -> Unit): GradientDrawable = ShapeBuilder().apply(block).build()

class ShapeBuilder {
    private val drawable = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }
    private val radii = FloatArray(8)

    fun solid(color: Int) {
        drawable.setColor(color)
    }

    fun corners(block: Corners.() -> Unit) {
        Corners().block()
    }

    fun build(): GradientDrawable = drawable.apply { cornerRadii = radii }

    inner class Corners {
        private fun set(index: Int, dp: Float) {
            val px = dp * Resources.getSystem().displayMetrics.density
            radii[index] = px
            radii[index + 1] = px
        }

        fun topLeft(dp: Float) = set(0, dp)

        fun topRight(dp: Float) = set(2, dp)

        fun bottomRight(dp: Float) = set(4, dp)

        fun bottomLeft(dp: Float) = set(6, dp)
    }
}
