/*
 * Draws a vertical picker wheel of text items and lets the user drag or fling it to pick one.
 * Position is held as selectedIndex plus a pixel scrollOffset: dragging and the OverScroller fling
 * both add to the offset, clampOffset turns each full itemHeight of offset into an index step, and
 * settleAt rounds any leftover half row and zeroes the offset. onItemSelectedListener fires from
 * settleAt only when the settled index differs from the index the gesture began on, so setItems
 * and the currentItem setter change the selection silently.
 */
package ac.cloud.workbench.main.view

import dimen.dp
import ac.cloud.workbench.main.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import kotlin.math.abs

class DryTimeWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            resources.displayMetrics
        )
    }
    private val selectedColor = ContextCompat.getColor(context, R.color.color_303133)
    private val unselectedColor = ContextCompat.getColor(context, R.color.color_909399)

    /**
     * Row pitch in pixels; every conversion between index and offset uses it, so one row of scroll
     * is exactly itemHeight pixels.
     */
    private val itemHeight = 48f.dp.toFloat()
    private val items = mutableListOf<String>()
    private var selectedIndex = 0
    /**
     * Shift of the whole list relative to selectedIndex; a positive value moves rows down, towards
     * showing lower indexes, and clampOffset keeps it within one itemHeight.
     */
    private var scrollOffset = 0f
    private var downY = 0f
    /**
     * Index when the current touch began; settleAt compares against it, or against
     * flingStartIndex, to decide whether the listener fires.
     */
    private var downIndex = 0
    private var flingStartIndex = 0
    /**
     * Last OverScroller y seen by computeScroll, so each frame applies only the change; fling
     * resets it to 0 because every fling starts at y = 0.
     */
    private var lastScrollY = 0

    private val scroller = OverScroller(context)
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    var onItemSelectedListener: ((Int) -> Unit)? = null

    fun setItems(newItems: List<String>, index: Int) {
        items.clear()
        items.addAll(newItems)
        // For an empty list the upper bound becomes 0 via coerceAtLeast, so coerceIn does not
        // throw and the index is 0.
        selectedIndex = index.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        scrollOffset = 0f
        invalidate()
    }

    var currentItem: Int
        get() = selectedIndex
        set(value) {
            val newIndex = value.coerceIn(0, (items.size - 1).coerceAtLeast(0))
            // Skips the redraw when already on that index with no partial scroll; the listener is
            // not called in either case.
            if (selectedIndex != newIndex || scrollOffset != 0f) {
                selectedIndex = newIndex
                scrollOffset = 0f
                invalidate()
            }
        }

    /**
     * Ends any fling first, which settles by itself, then rounds any partial offset; passing
     * selectedIndex means the listener fires only if that rounding moves the index.
     */
    fun snapToCurrentItem() {
        stopFling()
        settleAt(selectedIndex)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Defaults to 64dp by 240dp when the parent imposes no size; with 48dp rows that shows
        // five rows.
        val width = resolveSize(64f.dp, widthMeasureSpec)
        val height = resolveSize(240f.dp, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return

        val centerY = height / 2f
        // Ascent is negative, so subtracting this half-sum from drawY centres the glyphs
        // vertically on drawY instead of setting their baseline there.
        val baseline = (paint.descent() + paint.ascent()) / 2f

        items.forEachIndexed { index, text ->
            val drawY = centerY + (index - selectedIndex) * itemHeight + scrollOffset
            // Rows up to one item past either edge are still drawn, so they slide in smoothly.
            if (drawY < -itemHeight || drawY > height + itemHeight) return@forEachIndexed

            val distanceFromCenter = abs(drawY - centerY)
            // Distance in rows: for example, a row 60px from centre with 48px rows gives 1.25,
            // which draws as a neighbour with alpha 180.
            val factor = distanceFromCenter / itemHeight
            paint.color = if (factor < 0.5f) selectedColor else unselectedColor
            // Alpha is set after color because assigning a colour also replaces the alpha.
            paint.alpha = when {
                factor < 0.5f -> 255
                factor < 1.5f -> 180
                else -> 120
            }
            paint.isFakeBoldText = factor < 0.5f

            canvas.drawText(text, width / 2f, drawY - baseline, paint)
        }

        // The Paint is shared, so later draws must not inherit the last row's alpha or bold.
        paint.alpha = 255
        paint.isFakeBoldText = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Disallow intercept so the parent doesn't steal touches while dragging
                parent?.requestDisallowInterceptTouchEvent(true)
                // Touching during a fling stops it and settles first, so downIndex records the
                // settled index.
                stopFling()
                downIndex = selectedIndex
                downY = event.y
                velocityTracker = VelocityTracker.obtain().also { it.addMovement(event) }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                // Adds only the finger movement since the previous event, so scrollOffset
                // accumulates the drag distance.
                scrollOffset += event.y - downY
                downY = event.y
                clampOffset()
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Re-enable parent to intercept after user stop scroll
                parent?.requestDisallowInterceptTouchEvent(false)
                velocityTracker?.addMovement(event)
                // 1000 gives pixels per second, the same unit as scaledMinimumFlingVelocity.
                velocityTracker?.computeCurrentVelocity(1000)
                val velocityY = velocityTracker?.yVelocity ?: 0f
                recycleVelocityTracker()
                // CANCEL never flings; a cancel or a slow release rounds to the nearest row and
                // reports against downIndex.
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(velocityY) >= minFlingVelocity) {
                    fling(velocityY.toInt())
                } else {
                    settleAt(downIndex)
                }
                return true
            }

            else -> {}
        }
        return super.onTouchEvent(event)
    }

    override fun computeScroll() {
        if (!scroller.computeScrollOffset()) return
        val currY = scroller.currY
        val delta = currY - lastScrollY
        lastScrollY = currY
        scrollOffset += delta.toFloat()
        clampOffset()
        invalidate()
        if (scroller.isFinished) {
            // Compares against the index at touch-down, so a drag followed by a fling produces at
            // most one listener call.
            settleAt(flingStartIndex)
        } else {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private fun clampOffset() {
        // Loops because one fast move or fling frame can cover several rows: with itemHeight 48,
        // offset 100 and index 5, this ends at index 3 with offset 4.
        while (scrollOffset >= itemHeight && selectedIndex > 0) {
            selectedIndex--
            scrollOffset -= itemHeight
        }
        while (scrollOffset <= -itemHeight && selectedIndex < items.lastIndex) {
            selectedIndex++
            scrollOffset += itemHeight
        }
        // The list cannot be pulled past the first or last item; leftover offset in that direction
        // is dropped.
        if (selectedIndex == 0 && scrollOffset > 0) scrollOffset = 0f
        if (selectedIndex == items.lastIndex && scrollOffset < 0) scrollOffset = 0f
    }

    private fun settleAt(index: Int) {
        // Rounds to the nearest row: more than half an item of offset steps one index, and
        // clampOffset has already kept the offset under one item.
        if (scrollOffset > itemHeight / 2f && selectedIndex > 0) {
            selectedIndex--
        } else if (scrollOffset < -itemHeight / 2f && selectedIndex < items.lastIndex) {
            selectedIndex++
        }
        scrollOffset = 0f
        invalidate()
        if (index != selectedIndex) {
            onItemSelectedListener?.invoke(selectedIndex)
        }
    }

    private fun fling(velocityY: Int) {
        flingStartIndex = downIndex
        // Pixel bounds that stop the fling at the first or last item: with 10 items, index 3 and
        // 48px rows, y ranges from -288 to 144.
        val minOffset = -((items.lastIndex - selectedIndex) * itemHeight).toInt()
        val maxOffset = (selectedIndex * itemHeight).toInt()
        lastScrollY = 0
        scroller.fling(0, 0, 0, velocityY, 0, 0, minOffset, maxOffset)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    private fun stopFling() {
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
            // A fling stopped early settles here against flingStartIndex, because computeScroll
            // will not reach its own settle.
            settleAt(flingStartIndex)
        }
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
