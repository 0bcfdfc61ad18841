/*
 * Draws a horizontal slider with one selectable stop per label: a rounded bar, a dot and a short
 * mark at each stop, the labels underneath, and a round thumb on the selected stop. Stop x
 * positions are spread evenly across the view width, so they are first computed in onDraw once
 * layout has given a width, and again by setLabels. Touches either drag the thumb, when the press
 * lands on it, or count as a tap that selects the nearest stop. In both cases the thumb snaps to
 * the selected stop when the gesture ends, and getPosition reports that index.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.workbench.control.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dimen.DimenUtils

class ExposureTimeView @JvmOverloads constructor
(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //画笔
    private var backgroundPaint: Paint? = null
    private var borderPaint: Paint? = null
    private var textPaint: Paint? = null
    private var tickPaint: Paint? = null
    private var thumbPaint: Paint? = null
    private var markPaint: Paint? = null

    //标签位置
    private var positions = mutableListOf<Float>()
    //标签文字
    private var labels = listOf<String>("10s", "20s", "30s", "40s", "50s", "60s")
    //选择的索引
    private var selectedIndex = 0

    //bar的X轴
    private var thumbX: Float = DimenUtils.dp2px(11f)

    //位置是否已初始化
    private var initialized = false
    //触摸的X轴
    private var touchX = 0f
    // Only this press position decides whether the gesture drags the thumb; later MOVE coordinates
    // go to touchX.
    private var touchDownX = 0f  // 按下时记录的坐标
    // True from a DOWN that hit the thumb until the next event that is neither DOWN nor MOVE.
    private var dragging = false


    // Color resource ids, resolved through ContextCompat when the paints are built and, for label
    // text, again on every draw.
    companion object {
        val workbenchBgColor = R.color.main_workbench_bg
        val grayColor = R.color.exposure_gray_color
        val scaleColor = R.color.exposure_scale_color
        val loginModelColor = R.color.login_model
        val primaryDarkColor = R.color.colorPrimaryDark
    }

    //计算各标签位置
    private fun getPositionX() {
        if (positions.size > 0) {
            positions.clear()
        }
        //绘制坐标与初始化坐标
        val initX: Float = DimenUtils.dp2px(11f)
        // The first and last stops sit 11dp in from each edge, matching the thumb radius, so the
        // thumb never draws past the sides. For example, with width 330px at 1px per dp and 6
        // labels: step = 308 / 5 = 61.6, giving stops 11, 72.6, 134.2, 195.8, 257.4 and 319.
        val border: Float = width - 2 * initX
        val step: Float = border / (labels.size - 1)
        positions.add(initX)
        for (i in 1 until labels.size) {
            positions.add(initX + i * step)
        }
    }

    //位置索引更新
    fun updateSelection(x: Float, currentOnly: Boolean) {
        // In currentOnly mode only the two gaps next to the selected stop are checked, so a drag
        // can move the selection by at most one stop per MOVE event. Otherwise every gap is
        // checked.
        val lowerBoundIndex = when (currentOnly) {
            true -> if (selectedIndex == 0) 0 else selectedIndex - 1
            false -> 0
        }
        val upperBoundIndex = when (currentOnly) {
            true -> if (selectedIndex == positions.size - 1) positions.size - 1 else selectedIndex + 1
            false -> positions.size - 1
        }
        // Each gap picks the nearer of its two stops. With stops 30 and 90 the half-width is 30,
        // so x = 59 selects the left stop and x = 60 the right one. An x outside every checked gap
        // leaves the selection unchanged.
        for (i in lowerBoundIndex until upperBoundIndex) {
            val startX = positions[i].toInt()
            val endX = positions[i + 1].toInt()
            val inRange = (endX - startX) / 2
            when (x.toInt()) {
                in (startX until startX + inRange) -> selectedIndex = i
                in (startX + inRange..endX) -> selectedIndex = i + 1
            }
        }
    }

    //绘制滑动bar
    fun drawThumb(canvas: Canvas) {
        thumbPaint?.run {
            // The thumb is centred 11dp down with an 11dp radius, so it spans the top 22dp and
            // covers the bar drawn from 6dp to 16dp.
            canvas.drawCircle(thumbX, DimenUtils.dp2px(11f), DimenUtils.dp2px(11f), this)
        }
    }
    //绘制固定位置点
    fun drawTicks(canvas: Canvas) {
        tickPaint?.run {
            for (i in 0 until positions.size) {
                canvas.drawCircle(positions[i], DimenUtils.dp2px(11f), DimenUtils.dp2px(2f), this)
            }
        }
    }

    //绘制背景
    fun drawBackground(canvas: Canvas) {
        backgroundPaint?.run {
            // The track runs the full width, from 6dp to 16dp high, with 5dp corner radii.
            canvas.drawRoundRect(RectF(0f, DimenUtils.dp2px(6f), width.toFloat(), DimenUtils.dp2px(16f)), DimenUtils.dp2px(5f), DimenUtils.dp2px(5f), this)
        }
    }

    //绘制刻度
    fun drawMarks(canvas: Canvas) {
        markPaint?.run {
            for (i in 0 until positions.size) {
                // Each mark is 1.5dp wide, centred on its stop, and hangs from the bar's bottom
                // edge at 16dp down to 22dp.
                canvas.drawRoundRect(RectF(positions[i] - DimenUtils.dp2px(0.75f), DimenUtils.dp2px(16f), positions[i] + DimenUtils.dp2px(0.75f), DimenUtils.dp2px(22f)), DimenUtils.dp2px(0.75f), DimenUtils.dp2px(0.75f), this)
            }
        }
    }

    //绘制文字
    fun drawLabels(canvas: Canvas) {
        for (i in 0 until positions.size) {
            val rect = Rect()
            labels[i].run label@{
                textPaint?.getTextBounds(this, 0, length, rect)
                applyTextColor(i)?.run {
                    // rect.top is the negative distance from the baseline to the top of the text,
                    // so subtracting it puts the top of the text at 32.5dp.
                    canvas.drawText(this@label, getLabelX(i), DimenUtils.dp2px(32.5f) - rect.top, this)
                }
            }
        }
    }

    fun getLabelX(index: Int): Float {
        // The last label is nudged 2dp left, since its stop is only 11dp from the right edge and
        // the text is centred on it.
        return if (index == positions.size - 1) {
            positions[index] - DimenUtils.dp2px(2f)
        } else {
            positions[index]
        }
    }

    //设置文字颜色
    fun applyTextColor(index: Int): Paint? {
        // This sets the color on the one shared textPaint and returns it, so each label must be
        // colored just before it is drawn.
        if (index == selectedIndex) {
            textPaint?.setColor(ContextCompat.getColor(context, primaryDarkColor))
        } else {
            textPaint?.setColor(ContextCompat.getColor(context, loginModelColor))
        }
        return textPaint
    }

    //校验按下位置是否在滑块上
    fun isTouchOnThumb(): Boolean {
        // The hit area is the thumb's width around the selected stop and ignores y. It uses the
        // stop rather than thumbX, which is the same once a gesture has ended.
        val startX = (positions[selectedIndex] - DimenUtils.dp2px(11f)).toInt()
        val endX = (positions[selectedIndex] + DimenUtils.dp2px(11f)).toInt()
        val touchX = touchDownX.toInt()
        return touchX in startX..endX
    }

    //初始化画笔
    fun initPaints() {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, workbenchBgColor)
        }
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = DimenUtils.dp2px(1f)
            color = ContextCompat.getColor(context, grayColor)
        }
        tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, grayColor)
        }
        markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, scaleColor)
        }
        thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, primaryDarkColor)
        }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = DimenUtils.sp2px(15f)
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
        }
    }

    //设置数据源
    fun setLabels(timeList: List<String>, index: Int) {
        // Lists of two or fewer labels, or an index outside the list, are ignored without any
        // change.
        if (timeList.size > 2 && index in (0 until timeList.size)) {
            labels = timeList
            selectedIndex = index
            getPositionX()
            // If width is still 0 here, onDraw's first pass recomputes the stops and moves the
            // thumb again.
            thumbX = positions[index]
            invalidate()
        }
    }

    //返回索引
    fun getPosition(): Int = selectedIndex

    init {
        initPaints()
        // A ViewGroup skips onDraw by default, so this is needed for anything to be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Width is only known after layout, so positions are computed here on the first draw. This
        // also replaces any positions setLabels computed while width was still 0, and puts the
        // thumb back on the selected one.
        if (!initialized) {
            initialized = true
            getPositionX()
            thumbX = positions[selectedIndex]
        }
        drawBackground(canvas)
        drawTicks(canvas)
        drawMarks(canvas)
        drawLabels(canvas)
        drawThumb(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // AT_MOST, as with wrap_content, falls back to 312dp wide and/or 50dp high. Any other
        // combination keeps the size that super measured.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DimenUtils.dp2pxInt(312f), DimenUtils.dp2pxInt(50f))
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DimenUtils.dp2pxInt(312f), heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, DimenUtils.dp2pxInt(50f))
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This stops scrolling parents from taking over the gesture once the view has received it.
        requestDisallowInterceptTouchEvent(true)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                dragging = isTouchOnThumb()
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    touchX = event.x
                    // The thumb follows the finger only between the first and last stops. Outside
                    // them, it stays at the last accepted spot until the gesture ends.
                    if (touchX >= DimenUtils.dp2px(11f) && touchX <= positions.last()) {
                        thumbX = touchX
                        updateSelection(thumbX, true)
                        invalidate()
                    }
                }
            }
            else -> {  // 处理 UP 等其他事件
                // UP, CANCEL and any other event end the gesture. A press that never hit the thumb
                // is treated as a tap and may jump to any stop.
                if (dragging) {
                    // 拖动结束
                    dragging = false
                } else {
                    // 点击事件
                    updateSelection(event.x, false)
                }
                // 更新最终位置
                thumbX = positions[selectedIndex]
                invalidate()
            }
        }
        // Consuming every event, including a DOWN that misses the thumb, keeps the MOVE and UP
        // events of the same gesture coming to this view.
        return true
    }

}
