/*
 * Dims the whole view except a padded, rounded cutout around the current GuideStep's target
 * rectangle, outlines that cutout, and draws a text bubble with a connector, an arrow and a
 * next/finish button. start installs the steps and resets the index, and onDraw renders the step
 * at stepIndex. drawGuideBubble sizes the text with a StaticLayout and places it via
 * computeBubbleRect. drawNextButton stores the button bounds in nextButtonRect, which onTouchEvent
 * hit-tests to advance or to invoke the finish callback. Every touch is consumed by the view,
 * whether or not it hits the button.
 */
package ac.cloud.workbench.main.guide

import ac.cloud.workbench.main.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import guide.GuideStep
import kotlin.math.max
import kotlin.math.min

class WorkbenchGuideOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Dim fill drawn over the full view before the highlight is cleared out of it.
     */
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_59000000)
        style = Paint.Style.FILL
    }
    // Punches the highlighted area out of the dimmed overlay
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val highlightStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_0075ff)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.size_2dp)
    }
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_0075ff)
        style = Paint.Style.FILL
    }
    private val connectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_0075ff)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.size_2dp)
        strokeCap = Paint.Cap.ROUND
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_0075ff)
        style = Paint.Style.FILL
    }
    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.size_2dp)
    }
    private val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        textSize = resources.getDimension(R.dimen.font_16sp)
    }
    private val buttonTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        textSize = resources.getDimension(R.dimen.font_15sp)
    }

    /**
     * Grows the target outward on every side, so the cutout and outline sit just outside the
     * target bounds.
     */
    private val highlightPadding = resources.getDimensionPixelSize(R.dimen.size_8dp)
    private val bubblePaddingHorizontal = resources.getDimensionPixelSize(R.dimen.size_18dp)
    private val bubblePaddingVertical = resources.getDimensionPixelSize(R.dimen.size_14dp)
    private val bubbleCornerRadius = resources.getDimension(R.dimen.size_16dp)
    /**
     * Both width limits include horizontal padding on both sides; the text width limit is these
     * minus twice bubblePaddingHorizontal.
     */
    private val maxBubbleWidth = resources.getDimensionPixelSize(R.dimen.size_320dp)
    private val minBubbleWidth = resources.getDimensionPixelSize(R.dimen.size_180dp)
    private val screenMargin = resources.getDimensionPixelSize(R.dimen.size_16dp)
    /**
     * Vertical distance between the highlight edge and the bubble, spanned by the connector line.
     */
    private val bubbleGap = resources.getDimensionPixelSize(R.dimen.size_44dp)
    private val dotRadius = resources.getDimension(R.dimen.size_4dp)
    private val arrowSize = resources.getDimension(R.dimen.size_10dp)

    private val buttonWidth = resources.getDimensionPixelSize(R.dimen.size_96dp)
    private val buttonHeight = resources.getDimensionPixelSize(R.dimen.size_42dp)
    private val buttonMargin = resources.getDimensionPixelSize(R.dimen.size_16dp)
    private val buttonCornerRadius = resources.getDimension(R.dimen.size_21dp)

    private var guideSteps: List<GuideStep> = emptyList()
    /**
     * Only advance changes this after start, and it stops at lastIndex, so once started it stays a
     * valid index.
     */
    private var stepIndex = 0
    private var finishCallback: (() -> Unit)? = null
    /**
     * Written by drawNextButton during each draw and read by onTouchEvent; it is empty until the
     * first bubble is drawn, so earlier taps never match.
     */
    private val nextButtonRect = RectF()

    init {
        isClickable = true
        isFocusable = true
        // Software layer so the CLEAR xfermode cuts through the overlay
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Reports whether start was given a non-empty list.
     */
    fun hasSteps(): Boolean = guideSteps.isNotEmpty()

    /**
     * Replaces any earlier guide; with an empty list onDraw draws nothing, but touches are still
     * consumed.
     */
    fun start(guideSteps: List<GuideStep>, finishCallback: () -> Unit) {
        this.guideSteps = guideSteps
        this.stepIndex = 0
        this.finishCallback = finishCallback
        invalidate()
    }

    /**
     * With three steps, taps move the index 0 to 1 to 2; a tap on step 2 calls finishCallback and
     * leaves the index at 2.
     */
    private fun advance() {
        if (stepIndex < guideSteps.lastIndex) {
            stepIndex += 1
            invalidate()
        } else {
            finishCallback?.invoke()
        }
    }

    /**
     * A negative inset enlarges the rect; a target of (100, 200, 300, 260) with 8 px padding
     * becomes (92, 192, 308, 268).
     */
    private fun expandedHighlight(targetRect: Rect): RectF {
        val expanded = Rect(targetRect)
        expanded.inset(-highlightPadding, -highlightPadding)
        return RectF(expanded)
    }

    /**
     * Order matters: fill the dim layer, clear the rounded cutout from it, stroke the outline, and
     * then draw the bubble on top. getOrNull skips drawing if the index is out of range.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (guideSteps.isEmpty()) return
        val step = guideSteps.getOrNull(stepIndex) ?: return
        val highlightRect = expandedHighlight(step.targetRect)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        canvas.drawRoundRect(highlightRect, step.cornerRadius, step.cornerRadius, clearPaint)
        canvas.drawRoundRect(highlightRect, step.cornerRadius, step.cornerRadius, highlightStrokePaint)
        drawGuideBubble(canvas, step, highlightRect)
    }

    /**
     * The text width is its single-line width, raised to the minimum and capped at the maximum.
     * With 36 px total padding, 180 px min and 320 px max, a 100 px string gets 144 px and a 400
     * px string gets 284 px; StaticLayout wraps the longer one.
     */
    private fun drawGuideBubble(canvas: Canvas, step: GuideStep, highlightRect: RectF) {
        val text = context.getString(step.textRes)
        val bubbleMaxTextWidth = min(
            maxBubbleWidth - bubblePaddingHorizontal * 2,
            max(minBubbleWidth - bubblePaddingHorizontal * 2, titlePaint.measureText(text).toInt())
        )
        val textLayout = StaticLayout(
            text,
            titlePaint,
            bubbleMaxTextWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        val bubbleWidth = bubbleMaxTextWidth + bubblePaddingHorizontal * 2
        val bubbleHeight = textLayout.height + bubblePaddingVertical * 2
        val rawBubbleRect = computeBubbleRect(highlightRect, bubbleWidth, bubbleHeight)
        val bubbleRect = rawBubbleRect

        drawConnector(canvas, highlightRect, bubbleRect)
        // The bubble body uses arrowPaint, so the body and its arrow share one fill colour.
        canvas.drawRoundRect(bubbleRect, bubbleCornerRadius, bubbleCornerRadius, arrowPaint)
        drawArrow(canvas, highlightRect, bubbleRect)
        // StaticLayout draws from the canvas origin, so translate to the padded text corner and
        // restore afterwards.
        canvas.save()
        canvas.translate(bubbleRect.left + bubblePaddingHorizontal, bubbleRect.top + bubblePaddingVertical)
        textLayout.draw(canvas)
        canvas.restore()
        drawNextButton(canvas, bubbleRect)
    }

    /**
     * The bubble counts as below when its top is at or under the highlight bottom; otherwise the
     * line runs from the highlight top up to the bubble bottom. The line's x is the highlight
     * centre and is not clamped to the bubble.
     */
    private fun drawConnector(canvas: Canvas, highlightRect: RectF, bubbleRect: RectF) {
        val targetX = highlightRect.centerX()
        val startY: Float
        val endY: Float
        if (bubbleRect.top >= highlightRect.bottom) {
            startY = highlightRect.bottom
            endY = bubbleRect.top
        } else {
            startY = highlightRect.top
            endY = bubbleRect.bottom
        }
        canvas.drawCircle(targetX, startY, dotRadius, dotPaint)
        canvas.drawLine(targetX, startY, targetX, endY, connectorPaint)
        canvas.drawCircle(targetX, endY, dotRadius, dotPaint)
    }

    /**
     * The arrow's x is kept between the bubble's rounded corners, so it stays on the straight part
     * of the edge even when the target centre lies outside the bubble.
     */
    private fun drawArrow(canvas: Canvas, highlightRect: RectF, bubbleRect: RectF) {
        val targetX = highlightRect.centerX()
        val arrowX = targetX.coerceIn(
            bubbleRect.left + bubbleCornerRadius,
            bubbleRect.right - bubbleCornerRadius
        )
        val path = Path()
        if (bubbleRect.top >= highlightRect.bottom) {
            // The triangle's tip points away from the bubble toward the target, and its base lies
            // on the bubble edge.
            path.moveTo(arrowX, bubbleRect.top - arrowSize)
            path.lineTo(arrowX - arrowSize, bubbleRect.top)
            path.lineTo(arrowX + arrowSize, bubbleRect.top)
        } else {
            path.moveTo(arrowX, bubbleRect.bottom + arrowSize)
            path.lineTo(arrowX - arrowSize, bubbleRect.bottom)
            path.lineTo(arrowX + arrowSize, bubbleRect.bottom)
        }
        path.close()
        canvas.drawPath(path, arrowPaint)
    }

    /**
     * The button is centred under the bubble one buttonMargin below it, then clamped on screen.
     * When the bubble is near the bottom, clampY can move the button up over it.
     */
    private fun drawNextButton(canvas: Canvas, bubbleRect: RectF) {
        val buttonLeft = clampX(bubbleRect.left + (bubbleRect.width() - buttonWidth) / 2f, buttonWidth)
        val buttonTop = clampY(bubbleRect.bottom + buttonMargin)
        nextButtonRect.set(buttonLeft, buttonTop, buttonLeft + buttonWidth, buttonTop + buttonHeight)
        canvas.drawRoundRect(nextButtonRect, buttonCornerRadius, buttonCornerRadius, buttonPaint)
        val text = getNextButtonText()
        val textWidth = buttonTextPaint.measureText(text)
        val textX = nextButtonRect.centerX() - textWidth / 2f
        // ascent is negative, so subtracting half of (ascent + descent) moves the baseline down to
        // centre the glyphs; with ascent -14 and descent 4 the baseline is centreY + 5.
        val textY = nextButtonRect.centerY() - (buttonTextPaint.ascent() + buttonTextPaint.descent()) / 2f
        canvas.drawText(text, textX, textY, buttonTextPaint)
    }

    private fun getNextButtonText(): String {
        // Using >= instead of == also yields the finish label when lastIndex is -1.
        val textRes = if (stepIndex >= guideSteps.lastIndex) {
            R.string.common_finish
        } else {
            R.string.login_next
        }
        return context.getString(textRes)
    }

    /**
     * Keeps an item of the given width within screenMargin of both sides. With a view 1080 wide, a
     * 16 px margin and a 320 px width, the range is 16 to 744. If the view is too narrow, the item
     * pins to the left margin.
     */
    private fun clampX(value: Float, width: Int): Float {
        val minX = screenMargin.toFloat()
        val maxX = (this.width - screenMargin - width).toFloat()
        if (maxX <= minX) return minX
        return value.coerceIn(minX, maxX)
    }

    private fun clampY(value: Float): Float {
        val minY = screenMargin.toFloat()
        // Uses buttonHeight, so this clamp only fits the next button.
        val maxY = (height - screenMargin - buttonHeight).toFloat()
        if (maxY <= minY) return minY
        return value.coerceIn(minY, maxY)
    }

    /**
     * Returning true for every event, including ACTION_DOWN, is what makes the later ACTION_UP
     * arrive here, and it stops touches from reaching views underneath.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && nextButtonRect.contains(event.x, event.y)) {
            advance()
        }
        return true
    }

    // Places the bubble below the target when it and the button fit, otherwise above it
    private fun computeBubbleRect(highlightRect: RectF, bubbleWidth: Int, bubbleHeight: Int): RectF {
        val centeredLeft = highlightRect.centerX() - bubbleWidth / 2f
        val left = clampX(centeredLeft, bubbleWidth)
        val topBelow = highlightRect.bottom + bubbleGap
        val topAbove = highlightRect.top - bubbleGap - bubbleHeight
        // The bubble goes below only if it, the button margin and the button all fit within the
        // view height. With highlight bottom 1500, gap 44, bubble 100, margin 16, button 42 and
        // height 1700, the sum is 1702, so it goes above. The top of that position is clamped to
        // screenMargin.
        val top = if (topBelow + bubbleHeight + buttonMargin + buttonHeight <= height) {
            topBelow
        } else {
            max(screenMargin.toFloat(), topAbove)
        }
        return RectF(left, top, left + bubbleWidth, top + bubbleHeight)
    }
}
