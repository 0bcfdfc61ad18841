/*
 * Draws a circular countdown ring: a grey track, a blue arc growing clockwise from the top, and a
 * centered seconds label. startCountDown runs a 50 ms CountDownTimer whose ticks update progress,
 * elapsedSeconds and timeText, then invalidate so onDraw repaints. cancelTimer keeps totalSeconds
 * and elapsedSeconds so restart can resume, while reset clears them. Both onFinish and an
 * ON_DESTROY lifecycle observer end in reset.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.control.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dimen.DimenUtils
import kotlin.math.ceil

class CircleCleaningProgressBar : View {

    companion object

    private var timer: CountDownTimer? = null

    /**
     * startCountDown registers this on the hosting activity's lifecycle, so the timer is cancelled
     * and the counters cleared when the activity is destroyed.
     */
    private val destroyObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    reset()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Fraction of the ring filled, from 0 to 1, read by onDraw through sweepAngle; for example,
     * 0.25 draws a 90 degree arc.
     */
    private var progress = 0f

    /**
     * true：倒计时，false：正计时
     */
    private var countUp = false

    private val sweepAngle: Float
        get() {
            return 360 * progress
        }

    private var elapsedSeconds = 0

    /**
     * Length of the whole run, set only by the first startCountDown after a reset; restart uses it
     * to work out the time left.
     */
    private var totalSeconds = 0

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaints()
    }

    private val textPaint = Paint()

    private val trackPaint = Paint()

    private val progressPaint = Paint()

    private var timeText = "0s"

    private fun initPaints() {
        textPaint.run {

            flags = Paint.ANTI_ALIAS_FLAG

            // 文字颜色
            color = Color.BLACK

            // 文字水平居中
            textAlign = Paint.Align.CENTER

            textSize = DimenUtils.sp2px(20f)
        }

        trackPaint.run {

            flags = Paint.ANTI_ALIAS_FLAG

            color = resolveColor(R.color.color_E2E4E6)

            strokeWidth = DimenUtils.dp2px(5f)

            strokeCap = Paint.Cap.ROUND

            style = Paint.Style.STROKE
        }

        progressPaint.run {

            flags = Paint.ANTI_ALIAS_FLAG

            color = resolveColor(R.color.color_2187ff)

            strokeWidth = DimenUtils.dp2px(5f)

            strokeCap = Paint.Cap.ROUND

            style = Paint.Style.STROKE
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Resumes with the time left: a total of 60 with 20 elapsed starts a 40 s timer that counts on
     * from 20. After a reset both counters are 0, so the timer runs for 0 s.
     */
    fun restart() {
        val restTotalSecond = totalSeconds - elapsedSeconds
        startCountDown(restTotalSecond, true)
    }

    fun startCountDown(seconds: Int, continuePreviousProgress: Boolean = false, endCallback: (() -> Unit)? = null) {
        if (totalSeconds == 0) {
            totalSeconds = seconds
        }
        // When continuing, progress is measured against the remaining seconds plus those already
        // elapsed, so the arc does not drop back to empty.
        val originalElapsedSeconds = if (continuePreviousProgress) elapsedSeconds else 0
        val oldTotalSeconds = if (continuePreviousProgress) seconds + originalElapsedSeconds else seconds
        timer?.cancel()
        timer = object : CountDownTimer(seconds * 1000L, 50) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, with 40 s left of 60 and 20 elapsed, at 40000 ms remaining progress
                // is 1 - 40000/60000 = 1/3 and elapsed is 0 + 20.
                progress = 1 - millisUntilFinished / (oldTotalSeconds * 1000f)
                // With countUp the label shows the remaining seconds rounded up; otherwise it
                // shows this run's whole elapsed seconds plus those carried over.
                elapsedSeconds =
                        if (countUp) ceil(millisUntilFinished / 1000.0).toInt()
                        else ((seconds * 1000L - millisUntilFinished) / 1000L).toInt() + originalElapsedSeconds
                timeText = "${elapsedSeconds}s"
                invalidate()
            }

            override fun onFinish() {
                progress = 1f
                elapsedSeconds = if (countUp) 0 else oldTotalSeconds
                timeText = "${elapsedSeconds}s"
                invalidate()
                // reset zeroes the counters only after the final label has been built, so the last
                // frame still shows the full time.
                reset()
                endCallback?.invoke()
            }
        }.start()
        (context as BaseActivity<*, *>).lifecycle.addObserver(destroyObserver)
    }

    fun reset() {
        cancelTimer()
        totalSeconds = 0
        elapsedSeconds = 0
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2
        val centerY = height / 2
        // Insetting by the full stroke width keeps the stroke, which straddles the radius, inside
        // the smaller dimension.
        val radius = centerX.coerceAtMost(centerY) - trackPaint.strokeWidth
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, trackPaint)
        canvas.drawArc(centerX.toFloat() - radius, centerY.toFloat() - radius, centerX.toFloat() + radius,
                centerY.toFloat() + radius, 270f, sweepAngle, false, progressPaint)
        val fontMetrics = textPaint.fontMetrics
        val fontTotalHeight = fontMetrics.bottom - fontMetrics.top
        // Shifts the baseline so the font's top-to-bottom box is centered: with top -20 and bottom
        // 5, offY is 12.5 - 5 = 7.5 px below center.
        val offY = fontTotalHeight / 2 - fontMetrics.bottom
        val newBaseLineY = centerY + offY
        canvas.drawText(
                timeText,
                centerX.toFloat(),
                newBaseLineY,
                textPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        // With wrap_content on both sides, the view takes a fixed 100 by 100 px.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(100, 100)
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(100, heightMeasureSpec)
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthMeasureSpec, 100)
        }
    }
}
