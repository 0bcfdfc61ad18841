package ac.cloud.uikit.svg

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

/**
 * Children are drawn through `matrix`. Touches are mapped back through its inverse before they are
 * forwarded.
 */
class ZoomableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val matrix = Matrix()
    private val minScale = 1.0f
    private val maxScale = 3.0f
    /**
     * Accumulated pinch scale, kept within [1, 3].
     */
    private var scale = 1.0f
    private val matrixValues = FloatArray(9)

    private val scaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    init {
        setWillNotDraw(false) // Enable onDraw()
    }


    private fun getContentBounds(): RectF {
        // Starts empty, and `union` on an empty rect just takes the child's rect. With no
        // children, the bounds stay empty.
        val bounds = RectF()
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            bounds.union(
                child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat()
            )
        }
        // Converts layout coordinates into on-screen coordinates.
        matrix.mapRect(bounds)
        return bounds
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix) // Apply the pan and zoom transformations
        super.dispatchDraw(canvas) // Draw the children
        canvas.restore()
    }

    fun centerContent() {
        // Get the width and height of this view
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // Get the bounding box of the children views (content inside ZoomableFrameLayout)
        val contentBounds = getContentBounds()

        // Read the current matrix values
        matrix.getValues(matrixValues)

        // Check if content is smaller than the view bounds
        val dx = if (contentBounds.width() <= viewWidth) {
            // Example: a 1000 px view with 600 px content at left 100 gives centerX 200, so dx is
            // 100.
            val centerX = (viewWidth - contentBounds.width()) / 2
            centerX - contentBounds.left
        } else {
            // Restrict pan to prevent gaps
            if (contentBounds.left > 0) {
                -contentBounds.left
            } else if (contentBounds.right < viewWidth) {
                // Content wider than the view is pinned so neither edge leaves a gap. For a left
                // edge at 50, dx is -50.
                viewWidth - contentBounds.right
            } else {
                0f
            }
        }

        val dy = if (contentBounds.height() <= viewHeight) {
            val centerY = (viewHeight - contentBounds.height()) / 2
            centerY - contentBounds.top
        } else {
            // Restrict pan to prevent gaps
            if (contentBounds.top > 0) {
                -contentBounds.top
            } else if (contentBounds.bottom < viewHeight) {
                viewHeight - contentBounds.bottom
            } else {
                0f
            }
        }

        // Apply the translations to the matrix
        matrix.postTranslate(dx, dy)
    }

    // Route touch events to the children
    fun routeTouchToChildren(event: MotionEvent) {
        val touchPoint = floatArrayOf(event.x, event.y)

        // Get the matrix to convert touch coordinates
        val inverseMatrix = Matrix()
        // The matrix only ever holds a scale of at least 1 plus translations, so it stays
        // invertible. At scale 2 about the origin, a touch at (400, 200) maps to (200, 100).
        matrix.invert(inverseMatrix)
        inverseMatrix.mapPoints(touchPoint)

        // Forward the touch event to each child under the touch point
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (isPointInChild(touchPoint[0], touchPoint[1], child)) {
                // Converts the point to the child's own coordinates before dispatch.
                event.setLocation(
                    touchPoint[0] - child.left, touchPoint[1] - child.top
                )
                child.dispatchTouchEvent(event)
            }
        }
    }

    // Check if the touch point is inside the bounds of a child view
    fun isPointInChild(touchX: Float, touchY: Float, child: View): Boolean {
        // Strict comparisons, so a point exactly on an edge hits no child.
        return touchX > child.left && touchX < child.right && touchY > child.top && touchY < child.bottom
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        // Scale the content with the pinch gesture
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor
            val previousScale = scale
            scale *= scaleFactor // Update the scale
            // Example: 2.5 × 1.5 = 3.75 is clamped to 3.0.
            scale = max(minScale, min(scale, maxScale)) // Restrict scaling between min and max

            // `postScale` applies only this step of the clamped scale, about this event's focus, so
            // earlier panning is kept. `centerContent` then re-clamps the position.
            matrix.postScale(scale / previousScale, scale / previousScale, detector.focusX, detector.focusY)

            centerContent() // Center the content if necessary
            return true
        }
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
        ): Boolean {
            // The distances are previous minus current, so they are negated to make the content
            // follow the finger.
            matrix.postTranslate(-distanceX, -distanceY)
            centerContent() // Center the content if necessary
            return true
        }

        // Route touch event to children views for both down and single tap
        override fun onDown(e: MotionEvent): Boolean {
            routeTouchToChildren(e)
            return super.onDown(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            routeTouchToChildren(e)
            // Tells onTouchEvent that this up reached the children.
            return true
        }
    }

    // Every touch comes to onTouchEvent, which maps it through the matrix for the children.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Handle pinch zoom and drag gestures
        scaleDetector.onTouchEvent(event)
        // A gesture that ends other than as a single tap (a drag, long press, double tap or pinch,
        // or a cancel) cancels what the children got on down, so none stays pressed.
        if (!gestureDetector.onTouchEvent(event) &&
            (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)
        ) {
            val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
            for (i in 0 until childCount) getChildAt(i).dispatchTouchEvent(cancel)
            cancel.recycle()
        }

        invalidate()
        // Always consumes the event so that later moves and ups of the same gesture keep arriving.
        return true
    }
}
