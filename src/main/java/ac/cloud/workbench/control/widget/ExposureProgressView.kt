/*
 * Draws a ring countdown inside a ConstraintLayout: a thin background circle, a thicker
 * round-capped arc growing clockwise from the top, and a centered seconds label. setCountDown
 * stores the duration, and startCountDown runs a 50 ms CountDownTimer. Each tick updates progress
 * and timeText, invalidates the view and reports progress to the caller. The stroke-width and
 * text-size setters change the existing paints. The timer stops only when it finishes or when
 * cancelTimer is called.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.workbench.control.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dimen.DimenUtils
import kotlin.math.ceil

class ExposureProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val progressBgColor = R.color.progress_bg_color
        @JvmField
        val primaryDarkColor = R.color.colorPrimaryDark
        @JvmField
        val textColorRes = R.color.textColor
    }

    private var backgroundPaint = null as Paint?

    private var progressPaint: Paint? = null

    private var timer: CountDownTimer? = null

    /**
     * Default radius of 90 dp, used for wrap_content measurement until the first draw replaces it
     * with half the laid-out width.
     */
    private var radius = DimenUtils.dp2px(90.toFloat())

    /**
     * 条形宽度
     */
    private var strokeWidth = DimenUtils.dp2px(6.toFloat())

    /**
     * 进度文字大小
     */
    private var textSize = DimenUtils.sp2px(28.toFloat())

    private var textPaint = null as Paint?

    /**
     * 倒计时
     */
    private var countDownSeconds = 0

    /**
     * Fraction from 0 to 1 that getSweepAngle turns into degrees; for example, 0.5 draws 180.
     */
    private var progress = 0f

    /**
     * true：倒计时，false：正计时
     */
    private var countUp = false

    private fun getSweepAngle(): Float {
        return 360 * progress
    }

    private var timeText = "0s"

    private var sizeInitialized = false

    init {
        initPaints()
        // ViewGroups skip onDraw by default, so this flag must be cleared for the ring and the
        // text to be drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs once only, so later size changes leave radius at half the first width.
        if (!sizeInitialized) {
            sizeInitialized = true
            radius = width / 2f
        }
        backgroundPaint?.let {
            // The background stroke is half the progress stroke width, centered on a circle whose
            // radius is the view radius minus half the full stroke width.
            canvas.drawCircle(
                width / 2f, height / 2f,
                radius - strokeWidth / 2, it
            )
        }
        drawProgressArc(canvas)
        drawText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)

        var widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        var heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        var heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            // With wrap_content in both directions, the view measures as a square of twice the
            // radius, which is 180 dp by default.
            setMeasuredDimension((radius * 2.toFloat()).toInt(), (radius * 2.toFloat()).toInt())
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension((radius * 2).toInt(), heightSpecSize)
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, (radius * 2).toInt())
        }
    }

    private fun drawText(canvas: Canvas) {
        val measureTextResult = Rect()
        textPaint?.run {
            this.getTextBounds(timeText, 0, timeText.length, measureTextResult)
            // The baseline sits at the center minus the midpoint of the text bounds: bounds with
            // top -30 and bottom 0 put it 15 px below center, which centers the glyphs vertically.
            canvas.drawText(
                timeText,
                width / 2f,
                height / 2f - (measureTextResult.top + measureTextResult.bottom) / 2f,
                textPaint ?: return
            )
        }
    }

    private fun drawProgressArc(canvas: Canvas) {
        progressPaint?.let {
            // The oval is inset by half the stroke so the stroke stays inside the view. It starts
            // at -90 degrees (the top) and spans the full width and height.
            canvas.drawArc(
                strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2,
                height - strokeWidth / 2, -90.0f, getSweepAngle(), false, it
            )
        }
    }

    /**
     * 初始化画笔
     */
    private fun initPaints() {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, progressBgColor)
            strokeWidth = (this@ExposureProgressView.strokeWidth / 2)
        }
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, primaryDarkColor)
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@ExposureProgressView.strokeWidth
        }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@ExposureProgressView.textSize
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, textColorRes)
        }
    }

    fun startCountDown(onStart: (() -> Unit)?, onProgress: ((Float) -> Unit)?, onEnd: (() -> Unit)?) {
        // Does nothing while a timer exists, so a countdown that is running is not restarted. The
        // duration comes from setCountDown.
        if (timer != null) {
            return
        }
        onStart?.invoke()
        timer = object : CountDownTimer(countDownSeconds * 1000L, 50) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 10 s with 2500 ms left gives progress 1 - 2500/10000 = 0.75;
                // without countUp the label shows (10000 - 2500)/1000 = 7s.
                progress = 1 - millisUntilFinished / (countDownSeconds * 1000f)
                timeText = if (countUp) ceil(millisUntilFinished / 1000.0).toInt().toString() + "s"
                else ((countDownSeconds * 1000L - millisUntilFinished) / 1000).toString() + "s"
                invalidate()
                onProgress?.invoke(progress)
            }

            override fun onFinish() {
                progress = 1f
                timeText = if (countUp) "0s" else "$countDownSeconds" + "s"
                invalidate()
                // Clearing timer here lets the next startCountDown begin.
                cancelTimer()
                onEnd?.invoke()
            }
        }.start()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }


    /**
     * Takes effect only at the next startCountDown.
     */
    fun setCountDown(duration: Int) {
        this.countDownSeconds = duration
    }

    /**
     * The value is in dp, and the background circle gets half of the converted width. New widths
     * show at the next redraw.
     */
    fun setBigCircleWidth(bigCircleWidth: Float) {
        this@ExposureProgressView.strokeWidth = DimenUtils.dp2px(bigCircleWidth)
        backgroundPaint?.strokeWidth = (this@ExposureProgressView.strokeWidth / 2)
        progressPaint?.strokeWidth = this@ExposureProgressView.strokeWidth
    }

    /**
     * The value is in sp and is applied to the existing text paint.
     */
    fun setTextSize(textSize: Float) {
        this@ExposureProgressView.textSize = DimenUtils.sp2px(textSize)
        this@ExposureProgressView.textPaint?.textSize = this@ExposureProgressView.textSize
    }
}
