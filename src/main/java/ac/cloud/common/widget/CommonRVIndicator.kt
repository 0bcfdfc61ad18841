/*
 * Draws a horizontal scroll indicator for a RecyclerView: a rounded background bar with a rounded
 * thumb that slides along it. bindRecyclerView adds listeners that set ratio from the visible
 * fraction and progress from the scroll position, and each setter invalidates so onDraw repaints
 * from those two values. onSizeChanged sizes the background rectangle and the corner radius that
 * drawing relies on.
 */
package ac.cloud.common.widget

import ac.cloud.common.R
import ac.cloud.common.ext.resolveColor
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class CommonRVIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mBgPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val mBgRect by lazy {
        RectF()
    }

    private val mRect by lazy {
        RectF()
    }

    private var mRadius = 0f

    private val mBgColor by lazy {
        resolveColor(R.color.color_8D929B)
    }

    private val mIndicatorColor by lazy {
        resolveColor(R.color.color_73FFFFFF)
    }

    /**
     * Thumb width as a fraction of the bar width; 0.2 until the layout listener first sets it.
     */
    private var ratio = 0.2f
    /**
     * Thumb position as a fraction of the thumb's free travel along the bar.
     */
    private var progress = 0f

    private fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

    private fun setRatio(value: Float) {
        ratio = value
        invalidate()
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                range = recyclerView.computeHorizontalScrollRange()
                extend = recyclerView.computeHorizontalScrollExtent()
                currentOffset = recyclerView.computeHorizontalScrollOffset()
                // Fraction of the scrollable distance covered, e.g. offset 150 with range 1000 and
                // extent 400 gives 150 / 600 = 0.25.
                scrollProgress = currentOffset * 1.0f / (range - extend)
                // Progress only moves in the current scroll direction
                setProgress(
                    if (offsetX < currentOffset) progress.coerceAtLeast(
                        scrollProgress
                    ) else progress.coerceAtMost(scrollProgress)
                )
                offsetX = currentOffset
            }
        })
        // Runs on every layout of the list, so the thumb width follows content and size changes;
        // when the extent covers the whole range, nothing can scroll and the indicator is hidden
        // but keeps its space.
        recyclerView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val range = recyclerView.computeHorizontalScrollRange()
            val extend = recyclerView.computeHorizontalScrollExtent()
            // A zero range, as with no content, would divide by zero, so the ratio is left
            // unchanged.
            if (range > 0) {
                val ratio = extend * 1.0f / range
                setRatio(ratio)
                visibility = if (ratio >= 1) INVISIBLE else VISIBLE
            }
        }
    }

    private var range = 0
    private var extend = 0
    private var currentOffset = 0
    private var offsetX = 0
    private var left = 0f
    private var right = 0f
    private var scrollProgress = 0f
    private var leftOffset = 0f
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(mBgRect, mRadius, mRadius, mBgPaint)
        // Free travel is the inner width minus the thumb width; e.g. width 300, ratio 0.25 and
        // progress 0.5 give 300 * 0.75 * 0.5 = 112.5, so the thumb spans 112.5 to 187.5.
        leftOffset = (viewWidth - mIndicatorPadding * 2) * (1f - ratio) * progress
        left = mBgRect.left + leftOffset + mIndicatorPadding

        right = left + (viewWidth - mIndicatorPadding * 2) * ratio
        mRect.set(left, mBgRect.top + mIndicatorPadding, right, mBgRect.bottom - mIndicatorPadding)
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint)
    }

    private var viewWidth = 100
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        mBgRect.set(0f, 0f, w * 1.0f, 1f * h)
        // Half the height makes both ends of the bar and the thumb fully round.
        mRadius = h / 2f
    }

    /**
     * Inset of the thumb inside the bar on every side; 0 lets the thumb fill the full bar height.
     */
    private val mIndicatorPadding: Int by lazy {
        0
    }

    fun setProgressColor(@ColorInt color: Int, @ColorInt bgColor: Int) {
        mPaint.color = color
        mBgPaint.color = bgColor
        invalidate()
    }

    init {
        // In the layout editor, fixed colors are used and the lazy resource colors are never read.
        mBgPaint.color = if (isInEditMode) Color.DKGRAY else mBgColor
        mBgPaint.style = Paint.Style.FILL
        mPaint.color = if (isInEditMode) Color.WHITE else mIndicatorColor
        mPaint.style = Paint.Style.FILL
    }
}
