/*
 * A horizontal slider that darkens a base color toward black: the track is painted as a gradient
 * from the base color to black, and a round thumb sits at a fraction from 0 to 1 along it. The
 * shared state is the pair hueColor and position, and computeSelectedColor derives the reported
 * color from both each time it is needed. Touch down and move go through setPositionFromX, which
 * rebuilds the track geometry, maps x to a clamped fraction, notifies the listener and redraws.
 * The selectedColor setter and setHueAndReset change the base color from outside, and onDraw
 * rebuilds the track rectangle before painting track and thumb.
 */
package ac.cloud.workbench.main.view

import dimen.dpToPx
import kotlin.math.roundToInt

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class MultiColorBrightnessSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val INDICATOR_DIAMETER_DP = 34f
        private const val INDICATOR_STROKE_WIDTH_DP = 3f
        private const val TRACK_HEIGHT_DP = 40f
    }

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xFF47A2FC.toInt()
    }
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = INDICATOR_STROKE_WIDTH_DP.dpToPx()
        color = Color.WHITE
    }
    private val trackRect = RectF()
    private val thumbRect = RectF()

    private var hueColor: Int = 0xFF47A2FC.toInt()
    /**
     * Fraction along the track: 0 gives the full base color at the left end and 1 gives black at
     * the right end; setPositionFromX keeps it within 0..1.
     */
    private var position: Float = 0f
    private var colorChangedListener: ((Int) -> Unit)? = null

    /**
     * Extra gap of 3 dp, converted by dpToPx, kept between the thumb's outer edge and each end of
     * the track.
     */
    private val indicatorInset: Float
        get() = 3f.coerceAtLeast(0f).dpToPx()

    /**
     * The leftmost and rightmost thumb centers are moved in from the track edges by the outer
     * radius plus the inset, so the whole thumb stays over the track.
     */
    private val indicatorMinCenterX: Float
        get() = trackRect.left + indicatorOuterRadius + indicatorInset

    private val indicatorMaxCenterX: Float
        get() = trackRect.right - indicatorOuterRadius - indicatorInset

    /**
     * Clamped at 0 so a track narrower than the thumb plus insets gives no travel instead of a
     * negative width; setPositionFromX then pins position to 0.
     */
    private val indicatorMoveWidth: Float
        get() = (indicatorMaxCenterX - indicatorMinCenterX).coerceAtLeast(0f)

    private val indicatorOuterRadius: Float
        get() = (INDICATOR_DIAMETER_DP.dpToPx() / 2f)

    /**
     * Subtracting half the stroke width makes the outer edge of the stroke land on the outer
     * radius: 34 / 2 − 3 / 2 = 15.5 dp.
     */
    private val indicatorDrawRadius: Float
        get() = indicatorOuterRadius - (INDICATOR_STROKE_WIDTH_DP.dpToPx() / 2f)

    /**
     * Reading always derives the color from hueColor and position; writing replaces the base color
     * and resets position to 0, so the next reported color equals the value just set.
     */
    var selectedColor: Int
        get() = computeSelectedColor()
        set(value) {
            hueColor = value
            position = 0f
            notifyColorChanged()
            invalidate()
        }

    /**
     * The listener is called at once with the current color, so the caller receives an initial
     * value without waiting for a touch.
     */
    fun setOnColorChangedListener(listener: (Int) -> Unit) {
        colorChangedListener = listener
        listener?.invoke(computeSelectedColor())
    }

    /**
     * Unlike the selectedColor setter, this keeps the current position when resetPosition is
     * false, so the same darkening is applied to the new base color.
     */
    fun setHueAndReset(hueColor: Int, resetPosition: Boolean) {
        this.hueColor = hueColor
        if (resetPosition) {
            position = 0f
        }
        notifyColorChanged()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the larger of 40 dp and 34 dp, i.e. 40 dp, resolved against the parent's
        // spec; the width is taken from the spec as given.
        val desiredHeight = TRACK_HEIGHT_DP
            .coerceAtLeast(INDICATOR_DIAMETER_DP)
            .dpToPx()
            .roundToInt()
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateTrackRect()
        drawTrack(canvas)
        drawThumb(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the drag while the finger moves; the
                // request is released on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                setPositionFromX(event.x)
                true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    fun drawTrack(canvas: Canvas) {
        // A new shader is built on each draw because its end points follow trackRect, which can
        // change with the view size.
        gradientPaint.shader = LinearGradient(
            trackRect.left,
            trackRect.centerY(),
            trackRect.right,
            trackRect.centerY(),
            hueColor,
            Color.BLACK,
            Shader.TileMode.CLAMP
        )
        // A 20 dp corner radius is half of the 40 dp track height, so both ends are fully rounded.
        canvas.drawRoundRect(trackRect, 20f.dpToPx(), 20f.dpToPx(), gradientPaint)
        gradientPaint.shader = null
    }

    fun drawThumb(canvas: Canvas) {
        val radius = indicatorDrawRadius
        // For example, position 0.5 places the center halfway between indicatorMinCenterX and
        // indicatorMaxCenterX.
        val centerX = indicatorMinCenterX + (position * indicatorMoveWidth)
        val centerY = trackRect.centerY()
        thumbFillPaint.color = computeSelectedColor()
        thumbRect.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
        canvas.drawOval(thumbRect, thumbFillPaint)
        canvas.drawOval(thumbRect, thumbStrokePaint)
    }

    fun setPositionFromX(x: Float) {
        // Geometry is refreshed here because a touch can arrive after a size change and before the
        // next onDraw.
        updateTrackRect()
        val minCenterX = indicatorMinCenterX
        val moveWidth = indicatorMoveWidth
        // Example: minCenterX 24, moveWidth 200 and x 124 give (124 − 24) / 200 = 0.5; x values
        // beyond either end clamp to 0 or 1.
        position = if (moveWidth > 0f) {
            ((x - minCenterX) / moveWidth).coerceIn(0f, 1f)
        } else {
            0f
        }
        notifyColorChanged()
        invalidate()
    }

    fun updateTrackRect() {
        val trackHeight = TRACK_HEIGHT_DP.dpToPx()
        // The track is inset horizontally by half the stroke width on each side.
        val insetX = INDICATOR_STROKE_WIDTH_DP.dpToPx() / 2f
        val centerY = height / 2f
        val halfHeight = trackHeight / 2f
        trackRect.set(
            insetX,
            centerY - halfHeight,
            width - insetX,
            centerY + halfHeight
        )
    }

    fun notifyColorChanged() {
        colorChangedListener?.invoke(computeSelectedColor())
    }

    // Darkens the base color toward black as the indicator moves to the right.
    fun computeSelectedColor(): Int {
        // Example: position 0.25 on 0xFF47A2FC scales red 71 to 53, green 162 to 122 (121.5 rounds
        // up) and blue 252 to 189, while alpha stays unchanged.
        val brightness = 1f - position
        val alpha = Color.alpha(hueColor)
        val red = (Color.red(hueColor) * brightness).roundToInt()
        val green = (Color.green(hueColor) * brightness).roundToInt()
        val blue = (Color.blue(hueColor) * brightness).roundToInt()
        return Color.argb(alpha, red, green, blue)
    }
}
