/*
 * Collects settings for an Android GradientDrawable in nested sub-builders and plain properties,
 * then turns them into one drawable. Callers configure it through the setX methods or the block
 * methods (corners, gradient, padding, stroke). Each of these changes the matching sub-builder in
 * place and returns this, so calls can be chained. A later call overwrites any field it sets.
 * Nothing reaches a drawable until construct runs; construct reads every sub-builder and creates a
 * new GradientDrawable on each call.
 */
package drawable

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.annotation.ColorInt

class GradientDrawableBuilder(private val shape: ShapeType) {
    private val shapeDefaults = ShapeDefaults()
    private val stroke = StrokeBuilder()
    private val corners = CornerBuilder()
    private val padding = PaddingBuilder()
    private val gradient = GradientBuilder()
    /**
     * Copied onto the drawable by construct; it defaults to top-to-bottom.
     */
    var orientation = GradientDrawable.Orientation.TOP_BOTTOM
    /**
     * Stays null until setSolidColor is called, and construct uses it only when fewer than two
     * gradient colors are set.
     */
    private var solidColor: ColorStateList? = null

    fun setSolidColor(@ColorInt color: Int): GradientDrawableBuilder {
        solidColor = ColorStateList.valueOf(color)
        return this
    }

    /**
     * Delegates to corners(radius), so all four corners get the same radius.
     */
    fun setCornerRadius(radius: Float): GradientDrawableBuilder = corners(radius)

    fun setStroke(width: Int, @ColorInt color: Int): GradientDrawableBuilder = stroke {
        this.width = width
        this.color = color
    }

    /**
     * The defaults are a zero-width, transparent stroke, and construct always applies it; a
     * dashWidth of 0 draws a solid line.
     */
    class StrokeBuilder {
        var width: Int = 0

        @get:ColorInt
        var color: Int = Color.TRANSPARENT
        var dashWidth: Float = 0f
        var dashGap: Float = 0f
    }

    /**
     * Holds one radius per corner; construct expands each one into an x and y pair.
     */
    class CornerBuilder {
        var topLeft: Float = 0f
        var topRight: Float = 0f
        var bottomRight: Float = 0f
        var bottomLeft: Float = 0f
    }

    class PaddingBuilder {
        var left: Int = 0
        var top: Int = 0
        var right: Int = 0
        var bottom: Int = 0
    }

    class GradientBuilder {
        class GradientColors {
            @ColorInt
            var startColor: Int? = null

            @ColorInt
            var centerColor: Int? = null

            @ColorInt
            var endColor: Int? = null
        }

        private val colors = GradientColors()
        var useLevel = false
        var gradientType = GradientType.LINEAR
        var gradientRadius: Float = 0f
        var centerX: Float = 0f
        var centerY: Float = 0f

        @get:ColorInt
        var startColor: Int?
            get() = colors.startColor
            set(value) {
                colors.startColor = value
            }

        @get:ColorInt
        var centerColor: Int?
            get() = colors.centerColor
            set(value) {
                colors.centerColor = value
            }

        @get:ColorInt
        var endColor: Int?
            get() = colors.endColor
            set(value) {
                colors.endColor = value
            }

        /**
         * Drops unset colors and keeps start, center, end order. For example, setting only start
         * and end gives a two-element array. A single color gives size 1, which construct treats
         * as having no gradient.
         */
        fun getColors() = listOfNotNull(
            startColor, centerColor, endColor
        ).toIntArray()
    }

    class ShapeDefaults

    fun construct(): GradientDrawable = GradientDrawable().apply {
        orientation = this@GradientDrawableBuilder.orientation
        val colors = gradient.getColors()
        // A gradient needs at least two colors, otherwise the solid color is used
        if (colors.size < 2)
            color = solidColor
        else
            setColors(colors)

        // Passes the enum position as the shape constant, so ShapeType must keep the order
        // RECTANGLE, OVAL, LINE, RING (0 to 3).
        shape = this@GradientDrawableBuilder.shape.ordinal
        useLevel = gradient.useLevel
        // Passes the enum position as the gradient type, so GradientType must keep the order
        // LINEAR, RADIAL, SWEEP (0 to 2).
        gradientType = gradient.gradientType.ordinal
        gradientRadius = gradient.gradientRadius

        setGradientCenter(gradient.centerX, gradient.centerY)

        // GradientDrawable.setPadding is only available from API 29, so the padding settings are
        // dropped on older devices.
        if (Build.VERSION.SDK_INT >= 29)
            setPadding(padding.left, padding.top, padding.right, padding.bottom)

        setStroke(
            stroke.width,
            stroke.color,
            stroke.dashWidth,
            stroke.dashGap
        )

        // The array takes x and y radii for each corner in the order top-left, top-right,
        // bottom-right, bottom-left. For example, corners(8f) gives eight values of 8f.
        cornerRadii = floatArrayOf(
            corners.topLeft, corners.topLeft,
            corners.topRight, corners.topRight,
            corners.bottomRight, corners.bottomRight,
            corners.bottomLeft, corners.bottomLeft
        )
    }

    /**
     * Fills the corners through the block version, which returns this for chaining.
     */
    fun corners(radius: Float): GradientDrawableBuilder = corners {
        topLeft = radius
        topRight = radius
        bottomRight = radius
        bottomLeft = radius
    }

    fun corners(builder: CornerBuilder.() -> Unit): GradientDrawableBuilder {
        corners.builder()
        return this
    }

    fun gradient(builder: GradientBuilder.() -> Unit): GradientDrawableBuilder {
        gradient.builder()
        return this
    }

    /**
     * Sets the same inset on all four sides through the block version.
     */
    fun padding(size: Int): GradientDrawableBuilder = padding {
        left = size
        top = size
        right = size
        bottom = size
    }

    fun padding(builder: PaddingBuilder.() -> Unit): GradientDrawableBuilder {
        padding.builder()
        return this
    }


    fun stroke(builder: StrokeBuilder.() -> Unit): GradientDrawableBuilder {
        stroke.builder()
        return this
    }
}
