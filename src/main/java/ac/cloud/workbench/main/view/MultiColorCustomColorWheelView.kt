/*
 * A square view that shows a color wheel bitmap and a round indicator on the chosen pixel, and
 * sets the selection either from touch or from selectColor, which matches a color to the nearest
 * wheel pixel. Touch points are mapped through wheelBounds, the view inset by half the indicator
 * diameter, into bitmap pixel coordinates. mapTouchToPixel, projectOntoWheel and isInsideWheel
 * share one circle centered in the bitmap, with a radius of half its smaller side minus one pixel.
 * selectPixel is where a selection lands: it stores the color and the normalized indicator
 * position, and notifies the listener only when asked to. A drag has to start on a non-transparent
 * pixel; after that, moves outside the circle are pulled onto its rim.
 */
package ac.cloud.workbench.main.view

import dimen.dpToPx
import ac.cloud.workbench.main.R
import kotlin.math.hypot
import kotlin.math.roundToInt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class MultiColorCustomColorWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val INDICATOR_DIAMETER_DP = 34f
        private const val INDICATOR_STROKE_WIDTH_DP = 3f

        /**
         * This limit is compared, squared, against the squared RGB distance: 30 × 30 = 900.
         */
        private const val CLOSE_EDGE_SELECTION_DISTANCE = 30
        private const val WHEEL_SIZE_MAX_DP = 350f
    }

    /**
     * Bitmap pixel x (first), pixel y (second), and the squared RGB distance of that pixel from
     * the requested color.
     */
    data class ClosestColorPoint(
        val first: Int,
        val second: Int,
        val distance: Long
    )

    /**
     * Decoded once when the view is built; all pixel math uses the bitmap's own pixel size, not
     * the view size.
     */
    private val wheelBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.ic_multi_color_custom_color_wheel)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val indicatorFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xFF47A2FC.toInt()
    }
    private val indicatorStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = INDICATOR_STROKE_WIDTH_DP.dpToPx()
        color = Color.WHITE
    }
    private val drawDestRect = RectF()
    private val indicatorRect = RectF()
    private val wheelBounds = RectF()

    private var colorSelectedListener: ((Int) -> Unit)? = null
    /**
     * Starts true so the default indicator at 0.42 / 0.78 is drawn before any selection is made;
     * clearSelection hides it.
     */
    private var hasSelection = true
    private var isTouchDragging = false

    var selectedColor: Int = 0xFF47A2FC.toInt()
        private set
    /**
     * Stored as fractions of the bitmap so drawIndicator can scale them to whatever wheelBounds
     * currently is.
     */
    private var selectedX: Float = 0.42f
    private var selectedY: Float = 0.78f

    fun setOnColorSelectedListener(listener: (Int) -> Unit) {
        colorSelectedListener = listener
        listener?.invoke(selectedColor)
    }

    fun selectColor(color: Int): Boolean {
        // No match, or a match that is too far off, hides the indicator and returns false. For
        // example, 20 apart in each channel gives 1200 > 900 and is rejected, while 17 apart gives
        // 867 and is accepted. A successful match does not call the listener.
        val target = findClosestPixel(color)
        if (target == null) {
            clearSelection()
            return false
        }
        if (target.distance > CLOSE_EDGE_SELECTION_DISTANCE * CLOSE_EDGE_SELECTION_DISTANCE) {
            clearSelection()
            return false
        }
        selectPixel(target.first, target.second, notifyListener = false)
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The view is square: the spec width capped at 350 dp, or 350 dp when the spec width is 0;
        // the height spec is not consulted.
        val defaultWheelSize = WHEEL_SIZE_MAX_DP.dpToPx().roundToInt()
        val wheelSize = when {
            measuredWidth <= 0 -> defaultWheelSize
            else -> measuredWidth.coerceAtMost(defaultWheelSize)
        }
        setMeasuredDimension(wheelSize, wheelSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateWheelBounds()
        drawDestRect.set(wheelBounds)
        canvas.drawBitmap(wheelBitmap, null, drawDestRect, bitmapPaint)
        drawIndicator(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on a down event over a transparent pixel, or outside the circle,
                // means the view does not take the gesture.
                val isSelectable = isOpaqueAt(event.x, event.y)
                if (!isSelectable) {
                    isTouchDragging = false
                    return false
                }
                parent?.requestDisallowInterceptTouchEvent(true)
                isTouchDragging = true
                // The down point is already known to be inside the wheel, so only later moves are
                // projected; dragging past the rim then keeps the indicator on the edge.
                handleTouchAt(event.x, event.y, projectToWheel = false)
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves are handled only for a gesture whose down event was accepted here.
                if (isTouchDragging) {
                    handleTouchAt(event.x, event.y, projectToWheel = true)
                    true
                } else {
                    super.onTouchEvent(event)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                isTouchDragging = false
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    fun drawIndicator(canvas: Canvas) {
        if (!hasSelection) {
            return
        }
        val radius = (INDICATOR_DIAMETER_DP.dpToPx() / 2f)
        val centerX = wheelBounds.left + (selectedX * wheelBounds.width())
        val centerY = wheelBounds.top + (selectedY * wheelBounds.height())
        indicatorRect.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
        canvas.drawOval(indicatorRect, indicatorFillPaint)
        canvas.drawOval(indicatorRect, indicatorStrokePaint)
    }

    fun updateWheelBounds() {
        // Padding of half the indicator diameter keeps an indicator centered on the wheel's edge
        // fully inside the view.
        val horizontalPadding = (INDICATOR_DIAMETER_DP.dpToPx() / 2f)
        val verticalPadding = (INDICATOR_DIAMETER_DP.dpToPx() / 2f)
        wheelBounds.set(
            horizontalPadding,
            verticalPadding,
            width - horizontalPadding,
            height - verticalPadding
        )
    }

    fun handleTouchAt(x: Float, y: Float, projectToWheel: Boolean) {
        if (width == 0 || height == 0) {
            return
        }
        val pixel = mapTouchToPixel(x, y, projectToWheel) ?: return
        selectPixel(pixel.first, pixel.second)
    }

    fun mapTouchToPixel(x: Float, y: Float, projectToWheel: Boolean): Pair<Int, Int>? {
        if (width == 0 || height == 0) {
            return null
        }

        updateWheelBounds()

        // Example: wheelBounds left 50 and width 600 with a 401-pixel-wide bitmap map x = 350 to
        // (300 / 600) × 400 = 200.
        val bitmapX = (((x - wheelBounds.left) / wheelBounds.width()) * (wheelBitmap.width - 1))
            .roundToInt()
        val bitmapY = (((y - wheelBounds.top) / wheelBounds.height()) * (wheelBitmap.height - 1))
            .roundToInt()
        // Projection works in bitmap pixel space, after scaling, so it uses the same circle as
        // isInsideWheel.
        val (finalX, finalY) = if (projectToWheel) {
            projectOntoWheel(bitmapX.toFloat(), bitmapY.toFloat())
        } else {
            bitmapX to bitmapY
        }
        if (!isInsideWheel(finalX.toFloat(), finalY.toFloat())) {
            return null
        }

        // Clamping keeps the indices valid for getPixel.
        return (finalX).coerceIn(0, wheelBitmap.width - 1) to
                (finalY).coerceIn(0, wheelBitmap.height - 1)
    }

    fun projectOntoWheel(x: Float, y: Float): Pair<Int, Int> {
        // Example: a 401 × 401 bitmap gives center 200 and radius 199.5.
        val centerX = (wheelBitmap.width - 1) / 2f
        val centerY = (wheelBitmap.height - 1) / 2f
        val radius = minOf(wheelBitmap.width, wheelBitmap.height) / 2f - 1f
        val deltaX = x - centerX
        val deltaY = y - centerY
        val distance = hypot(deltaX, deltaY)
        // Points already within the radius are only rounded. Points outside are moved along the
        // line from the center to the radius. For example, (500, 200) is at distance 300, scale
        // 0.665, and lands at x 399.5, which rounds to 400.
        if (distance <= radius || distance == 0f) {
            return x.roundToInt() to y.roundToInt()
        }

        val scale = radius / distance
        val projectedX = centerX + (deltaX * scale)
        val projectedY = centerY + (deltaY * scale)
        return projectedX.roundToInt() to projectedY.roundToInt()
    }

    fun isInsideWheel(x: Float, y: Float): Boolean {
        val centerX = (wheelBitmap.width - 1) / 2f
        val centerY = (wheelBitmap.height - 1) / 2f
        val radius = minOf(wheelBitmap.width, wheelBitmap.height) / 2f - 1f
        // Same circle as projectOntoWheel, so projected and unprojected paths agree on what counts
        // as the wheel.
        val distance = hypot((x - centerX).toDouble(), (y - centerY).toDouble()).toFloat()
        return distance <= radius
    }

    fun isOpaqueAt(x: Float, y: Float): Boolean {
        val pixel = mapTouchToPixel(x, y, projectToWheel = false) ?: return false
        // Any alpha above 0 counts as selectable, including partly transparent pixels.
        return Color.alpha(wheelBitmap.getPixel(pixel.first, pixel.second)) > 0
    }

    fun selectPixel(x: Int, y: Int, notifyListener: Boolean = true) {
        val pixel = wheelBitmap.getPixel(x, y)
        // A fully transparent pixel leaves the previous selection and indicator unchanged.
        if (Color.alpha(pixel) == 0) {
            return
        }

        selectedColor = pixel
        // Dividing by size − 1 maps pixel 0 to 0 and the last pixel to 1, matching the size − 1
        // scale used in mapTouchToPixel.
        selectedX = x / (wheelBitmap.width - 1).toFloat()
        selectedY = y / (wheelBitmap.height - 1).toFloat()
        indicatorFillPaint.color = selectedColor
        hasSelection = true
        if (notifyListener) {
            colorSelectedListener?.invoke(selectedColor)
        }
        invalidate()
    }

    fun clearSelection() {
        hasSelection = false
        invalidate()
    }

    // Finds the opaque wheel pixel with the smallest squared RGB distance to the target color.
    fun findClosestPixel(targetColor: Int): ClosestColorPoint? {
        // Scans every pixel in the bitmap on the calling thread, so the cost grows with bitmap
        // area. The strict < keeps the first best pixel in row-major order when distances tie. If
        // no opaque pixel lies inside the circle, the Long.MAX_VALUE sentinel survives and null is
        // returned.
        var bestX = 0
        var bestY = 0
        var bestDistance = Long.MAX_VALUE

        for (y in 0 until wheelBitmap.height) {
            for (x in 0 until wheelBitmap.width) {
                if (!isInsideWheel(x.toFloat(), y.toFloat())) {
                    continue
                }

                val pixel = wheelBitmap.getPixel(x, y)
                if (Color.alpha(pixel) == 0) {
                    continue
                }

                val dr = Color.red(pixel) - Color.red(targetColor)
                val dg = Color.green(pixel) - Color.green(targetColor)
                val db = Color.blue(pixel) - Color.blue(targetColor)
                val distance = (dr.toLong() * dr) + (dg.toLong() * dg) + (db.toLong() * db)
                if (distance < bestDistance) {
                    bestDistance = distance
                    bestX = x
                    bestY = y
                }
            }
        }

        return if (bestDistance == Long.MAX_VALUE) {
            null
        } else {
            ClosestColorPoint(bestX, bestY, bestDistance)
        }
    }
}
