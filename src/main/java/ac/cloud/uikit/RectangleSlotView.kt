/*
 * Draws a square, round-cornered color swatch whose fill depends on a mode value and up to four
 * colors. setColors converts the color data, takes the first color as solidColor, stores the mode
 * and invalidates. onDraw then rebuilds the fill paint through updateShader on every pass and
 * paints the rounded rectangle. onMeasure forces width and height to the smaller measured side and
 * stores them in private fields that updateShader and onDraw read for gradient extents and
 * rectangle bounds.
 */
package ac.cloud.uikit

import dimen.DimenUtils.dp
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import color.ColorConverter

class RectangleSlotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Both fields are set only in onMeasure, always to the same value, and are the bounds used by
     * updateShader and onDraw.
     */
    private var width = 0
    private var height = 0
    private val maxColorCount = 4
    /**
     * Mode value compared against BoxSlotView.ColorMode values in updateShader and onDraw; any
     * value that matches no branch gets the solid-color fill.
     */
    private var style = BoxSlotView.ColorMode.NORMAL.value

    private var colors = listOf(
        Color.parseColor("#ECF0F4"), Color.parseColor("#ECF0F4")
    )

    /**
     * Declared above fillPaint because property initializers run top to bottom, and fillPaint
     * reads it as its starting color.
     */
    private var solidColor = Color.parseColor("#ECF0F4")

    /**
     * Each inner list is read as red, green, blue, alpha at indices 0 to 3, so each needs at least
     * four entries, and entries past maxColorCount are dropped. Null or empty data yields just
     * defaultColor, or an empty list when that is null too. Example: [[255,0,0,128]] gives one
     * half-transparent red.
     */
    private fun buildColors(
        defaultColor: Int?,
        colorData: List<List<Int>>?
    ): List<Int> {
        val result = mutableListOf<Int>()
        if (colorData.isNullOrEmpty()) {
            if (defaultColor != null) {
                result += defaultColor
            }
            return result
        }
        for (rgbValues in colorData) {
            if (result.size >= maxColorCount) break
            result += Color.argb(rgbValues[3], rgbValues[0], rgbValues[1], rgbValues[2])
        }
        return result
    }

    // Falls back to 100px when the spec is neither EXACTLY nor AT_MOST
    private fun measureSize(spec: Int) = when (View.MeasureSpec.getMode(spec)) {
        View.MeasureSpec.EXACTLY, View.MeasureSpec.AT_MOST -> View.MeasureSpec.getSize(spec)
        else -> 100
    }

    private val innerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = solidColor
        strokeWidth = dp(2f)
    }
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = dp(2f)
        color = Color.WHITE
    }

    fun setColors(
        mode: Int,
        defaultColor: Int?,
        colors: List<List<Int>>?
    ) {
        this.colors = buildColors(defaultColor, colors)
        // An empty list from buildColors falls back to the same light gray the view starts with.
        solidColor = this.colors.getOrNull(0) ?: Color.parseColor("#ECF0F4")
        this.style = mode
        invalidate()
    }

    /**
     * Called at the start of each onDraw, so the gradient follows the current width and height.
     * With zero or one color the fill is always solid, whatever the mode.
     */
    private fun updateShader() {
        // Clears the previous gradient first; a leftover shader would otherwise keep painting over
        // the solid color when the mode changes.
        fillPaint.shader = null
        val colorPositions = ColorConverter.calculatePositions(colors.size)
        if (colors.size < 2) {
            fillPaint.color = solidColor
            return
        }
        when (style) {
            BoxSlotView.ColorMode.MULTI_COLOR_HORIZONTAL.value -> {
                val shader = LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    colors.toIntArray(),
                    colorPositions.toFloatArray(),
                    Shader.TileMode.MIRROR
                )
                fillPaint.shader = shader
            }

            BoxSlotView.ColorMode.MULTI_COLOR_VERTICAL.value -> {
                val shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    colors.toIntArray(),
                    colorPositions.toFloatArray(),
                    Shader.TileMode.MIRROR
                )
                fillPaint.shader = shader
            }

            // The outer fill takes the second color only when exactly two colors are given. onDraw
            // then covers the center with solidColor, leaving a ring of the second color. With
            // three or four colors both layers are solidColor.
            BoxSlotView.ColorMode.FLASH_COLOR.value -> {
                if (colors.size == 2) {
                    fillPaint.color = colors[1]
                } else {
                    fillPaint.color = solidColor
                }
            }

            else -> fillPaint.color = solidColor

        }


    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        updateShader()
        canvas.drawRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(), dp(8f), dp(8f), fillPaint
        )
        // The 10 inset is in raw pixels, unlike the dp corner radii.
        if (style == BoxSlotView.ColorMode.FLASH_COLOR.value) {
            innerPaint.color = solidColor
            canvas.drawRoundRect(
                10f,
                10f,
                width.toFloat() - 10,
                height.toFloat() - 10,
                dp(8f),
                dp(8f),
                innerPaint
            )
        }
        canvas.restore()
        // Only a white swatch in NORMAL mode gets an outline. Stroke width and color are reset
        // here on each draw, overriding the 2dp set in the initializer.
        if (solidColor == Color.WHITE && style == BoxSlotView.ColorMode.NORMAL.value) {
            val borderPaint = borderPaint
            borderPaint.strokeWidth = dp(1f)
            borderPaint.color = Color.parseColor("#FFECF0F4")
            canvas.drawRoundRect(
                0f, 0f, width.toFloat(), height.toFloat(), dp(8f), dp(8f), borderPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: an EXACTLY 300 width with an AT_MOST 200 height gives a 200 by 200 view;
        // UNSPECIFIED on both gives 100 by 100.
        val w = measureSize(widthMeasureSpec)
        val h = measureSize(heightMeasureSpec)
        val size = minOf(w, h)
        width = size
        height = size
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
