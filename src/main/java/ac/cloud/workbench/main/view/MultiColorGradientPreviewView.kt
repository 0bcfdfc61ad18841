/*
 * Draws a circular preview of a color gradient. Drawing is clipped to an oval filling the view; a
 * backdrop bitmap is painted first and a linear gradient of the given colors on top. The gradient
 * runs left to right or top to bottom depending on the stored orientation. setColors stores both
 * values and triggers a redraw, and an empty color list leaves only the backdrop visible.
 */
package ac.cloud.workbench.main.view

import ac.cloud.uikit.BoxSlotView
import ac.cloud.workbench.main.R

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class MultiColorGradientPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val transparentBitmap: Bitmap =
        BitmapFactory.decodeResource(
            resources,
            R.drawable.main_ic_multi_color_gradient_transparent
        )
    private val bitmapPaint =
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val bounds = RectF()
    private val clipPath = Path()

    private var colors: List<Int> = emptyList()
    /**
     * Held as the raw int value and compared against ColorMode values in createGradient.
     */
    private var orientation: Int = BoxSlotView.ColorMode.MULTI_COLOR_HORIZONTAL.value

    fun setColors(colors: List<Int>, orientation: Int) {
        this.colors = colors
        this.orientation = orientation
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bounds and the oval clip are rebuilt on each draw so they follow the current size.
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addOval(bounds, Path.Direction.CW)

        // save and restore confine the oval clip to this view's own drawing.
        canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawBitmap(transparentBitmap, null, bounds, bitmapPaint)
        createGradient()?.let { gradient ->
            gradientPaint.shader = gradient
            canvas.drawOval(bounds, gradientPaint)
            gradientPaint.shader = null
        }
        canvas.restore()
    }

    fun createGradient(): LinearGradient? {
        if (colors.isEmpty()) {
            return null
        }

        // A single color fades out to its fully transparent variant.
        val resolvedColors = when {
            colors.size == 1 -> intArrayOf(colors[0], applyAlpha(colors[0], 0))
            else -> colors.toIntArray()
        }

        // Any orientation other than the vertical value is treated as horizontal.
        val mode = if (orientation == BoxSlotView.ColorMode.MULTI_COLOR_VERTICAL.value) {
            BoxSlotView.ColorMode.MULTI_COLOR_VERTICAL
        } else {
            BoxSlotView.ColorMode.MULTI_COLOR_HORIZONTAL
        }
        val x1: Float
        val y1: Float
        when (mode) {
            BoxSlotView.ColorMode.MULTI_COLOR_HORIZONTAL -> {
                x1 = width.toFloat()
                y1 = 0f
            }
            BoxSlotView.ColorMode.MULTI_COLOR_VERTICAL -> {
                x1 = 0f
                y1 = height.toFloat()
            }
            else -> {
                x1 = width.toFloat()
                y1 = 0f
            }
        }
        // The gradient starts at the top-left corner; with null positions the colors are spread
        // evenly, so three colors sit at 0, 0.5 and 1.
        return LinearGradient(0f, 0f, x1, y1, resolvedColors, null, Shader.TileMode.CLAMP)
    }

    fun applyAlpha(color: Int, alpha: Int): Int {
        // The alpha is clamped to 0..255 and the RGB channels are kept, so alpha 0 gives the same
        // color fully transparent.
        return Color.argb(
            alpha.coerceIn(0, 255),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }
}
