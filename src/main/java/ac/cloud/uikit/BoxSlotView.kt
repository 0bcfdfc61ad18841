/*
 * Draws a circular slot indicator with a light outer disc, a fill that rises from the bottom by a
 * percentage and is clipped to that disc, a white inner disc, an optional unknown-type icon and
 * optional centered text. bindSlot turns slot data into up to four colors, a first color and a
 * mode, and onDraw rebuilds the progress paint from them on every frame. onMeasure forces a square
 * of the smaller side and builds the clip circle. onDraw reads the sizes and clip path that
 * onMeasure sets, so nothing sensible is drawn before measurement.
 */
package ac.cloud.uikit

import ac.cloud.publicbean.main.data.response.MultiColorBox
import dimen.dpToPx
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import color.ColorConverter
import ac.cloud.common.utils.ACLogUtil.logd

class BoxSlotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val textPaint: Paint
    private val strokePaint: Paint
    private var text: String = ""
    /**
     * Used as a percentage of the view height when drawing, so 50 on a 200px view fills the bottom
     * 100px.
     */
    var progress: Float = 0f
    set(value) {
        field = value
        invalidate()
    }
    private var icon: Bitmap? = null
    private var showIcon: Boolean = false

    var select: Boolean = false
    set(value) {
        field = value
        if (value) {
            strokePaint.color = Color.parseColor("#FF2187FF")
        }
        invalidate()
    }

    private val backgroundPaint: Paint
    private val innerPaint: Paint
    private val progressPaint: Paint
    /**
     * Set only in onMeasure and always equal, so every circle here is centered in a square; both
     * stay zero until measured.
     */
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Caps how many color_group entries parseColors keeps.
     */
    private val maxColors = 4

    private val clipPath: Path = Path()
    /**
     * Raw icon_type value compared against ColorMode.value; values that match no gradient mode
     * fall through to a solid fill.
     */
    private var mode: Int = ColorMode.NORMAL.value
    /**
     * Two identical greys, so the gradient branches still run but render flat.
     */
    private var colors: MutableList<Int> = mutableListOf(Color.parseColor("#ECF0F4"), Color.parseColor("#ECF0F4"))
    /**
     * Starts from the progress_color attribute, is replaced by the first parsed color on bind, and
     * also decides whether the white outlines are drawn.
     */
    private var progressColor: Int


    enum class ColorMode(val value: Int) {
        NORMAL(0), MULTI_COLOR_HORIZONTAL(1), MULTI_COLOR_VERTICAL(2), FLASH_COLOR(3)
    }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BoxSlotView)
        progressColor =
            typedArray.getColor(R.styleable.BoxSlotView_progress_color, Color.parseColor("#ECF0F4"))
        // The typed array must be recycled after its value is read.
        typedArray.recycle()

        // 初始化背景画笔
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#EBEEF1")
        }

        // 初始化内部圆画笔
        innerPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        // 初始化进度画笔
        progressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = progressColor
            strokeWidth = dpToPx(2)
        }

        // 初始化文字画笔
        textPaint = Paint().apply {
            isAntiAlias = true
            textSize = dpToPx(12)
            color = Color.parseColor("#606266")
        }

        // 初始化描边画笔
        strokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(2)
            color = Color.WHITE
        }
    }

    private fun drawCenteredText(canvas: Canvas, text: String) {
        val textBound = Rect(0, 0, viewWidth, viewHeight)
        val fm = textPaint.fontMetricsInt
        // fm.top is negative and fm.bottom positive, so this centers the glyph box vertically.
        // With a height of 100, a top of -14 and a bottom of 4, the baseline is (100 - 4 + 14) / 2
        // = 55.
        val baseY = (textBound.bottom + textBound.top - fm.bottom - fm.top) / 2
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, textBound.centerX().toFloat(), baseY.toFloat(), textPaint)
    }

    private fun parseColors(colorInfo: MultiColorBox.Slot): MutableList<Int>? {
        // Null makes bindSlot fall back to the grey default pair.
        if (colorInfo.isUnknownType || colorInfo.status == 4) {
            return null
        }
        val gradientColor = mutableListOf<Int>()
        if (!(colorInfo.color_group.isNullOrEmpty())) {
            colorInfo.color_group!!.forEach {
                // Missing RGB components default to 0.
                val r = it.getOrNull(0) ?: 0
                val g = it.getOrNull(1) ?: 0
                val b = it.getOrNull(2) ?: 0
                if (gradientColor.size < maxColors) {
                    gradientColor.add(Color.rgb(r, g, b))
                } else {
                    // Only skips this entry rather than stopping the loop, so with six groups the
                    // first four are kept and the rest are ignored.
                    return@forEach
                }
            }
        } else {
            // Yields a one-entry list, which updateShader paints as a solid color. If color is
            // also null, the list is empty and bindSlot's getOrElse supplies grey.
            colorInfo.color?.let {
                val r = it.getOrNull(0) ?: 0
                val g = it.getOrNull(1) ?: 0
                val b = it.getOrNull(2) ?: 0
                gradientColor.add(Color.rgb(r, g, b))
            }
        }
        return gradientColor
    }

    // 测量格子大小
    private fun measureSize(spec: Int): Int {
        val mode = MeasureSpec.getMode(spec)
        val size = MeasureSpec.getSize(spec)
        return when (mode) {
            // UNSPECIFIED gets a fixed 100px.
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> size
            else -> 100
        }
    }

    /**
     * 拿到格子数据
     */
    fun bindSlot(text: String, colorInfo: MultiColorBox.Slot) {
        // Both the colors and progressColor are replaced on every bind, so nothing from a previous
        // slot carries over.
        colors = parseColors(colorInfo) ?: mutableListOf(Color.parseColor("#ECF0F4"), Color.parseColor("#ECF0F4"))
        progressColor = colors.getOrElse(0) { Color.parseColor("#ECF0F4") }


        this.text = text
        // A later bind of a known type hides the icon through showIcon even though the decoded
        // bitmap is kept.
        this.showIcon = colorInfo.isUnknownType
        if (this.showIcon) {
            icon = BitmapFactory.decodeResource(resources, R.drawable.ic_slot_unknown)
        }
        mode = colorInfo.icon_type
        invalidate()
    }

    private fun updateShader() {
        val position = ColorConverter.calculatePositions(colors.size)
        // The old gradient is cleared first, because a leftover shader would override the solid
        // color set in the other branches.
        progressPaint.shader = null
        if (colors.size >= 2) {
            when (mode) {
                ColorMode.MULTI_COLOR_HORIZONTAL.value -> {
                    // Spans the full width, so the colors change from left to right.
                    val shader = LinearGradient(
                        0f,
                        0f,
                        viewWidth.toFloat(),
                        0f,
                        colors.toIntArray(),
                        position.toFloatArray(),
                        Shader.TileMode.MIRROR
                    )
                    progressPaint.shader = shader
                }
                ColorMode.MULTI_COLOR_VERTICAL.value -> {
                    // Spans the full height, so the colors change from top to bottom.
                    val shader = LinearGradient(
                        0f,
                        0f,
                        0f,
                        viewHeight.toFloat(),
                        colors.toIntArray(),
                        position.toFloatArray(),
                        Shader.TileMode.MIRROR
                    )
                    progressPaint.shader = shader
                }
                ColorMode.FLASH_COLOR.value -> {
                    if (colors.size == 2) {
                        // The first color fills the center out to 60% of the radius, then blends
                        // to the second color at the edge, with a radius of half the width.
                        val shader = RadialGradient(
                            viewWidth / 2f,
                            viewHeight / 2f,
                            viewWidth.toFloat() / 2,
                            colors.toIntArray(),
                            floatArrayOf(0.6f, 1.0f),
                            Shader.TileMode.MIRROR
                        )
                        progressPaint.shader = shader
                    } else {
                        progressPaint.color = progressColor
                    }
                }
                else -> {
                    progressPaint.color = progressColor
                }
            }
        } else {
            progressPaint.color = progressColor
        }
    }

    /**
     * The drawing order matters: selection ring, outer disc, optional white outline, clipped fill
     * and icon, inner disc, then text, with each layer covering the ones before it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制选择标志
        if (select) {
            strokePaint.strokeWidth = dpToPx(2)
            strokePaint.color = Color.parseColor("#FF2187FF")
            // This 2px inset keeps the ring outside the outer disc, which is inset by 10px.
            canvas.drawCircle(
                viewWidth / 2f, viewHeight / 2f, viewWidth / 2f - 2f, strokePaint
            )
        }

        // 绘制外圆背景
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, viewWidth / 2f - 10f, backgroundPaint)


        // 绘制进度背景圆
        "onDraw: mProgressColor = $progressColor BoxSlotView".logd

        // A white fill would merge with the white inner circle, so both circles get a 1dp light
        // outline. This rewrites the shared strokePaint color, which the selection ring sets back before drawing.
        if (progressColor == Color.WHITE) {
            strokePaint.strokeWidth = dpToPx(1)
            strokePaint.color = Color.parseColor("#FFECF0F4")

            canvas.drawCircle(
                viewWidth / 2f, viewHeight / 2f, viewWidth / 2f - 10f, strokePaint
            )
        }
        // 保存画布状态
        canvas.save()

        // 剪切为圆形
        canvas.clipPath(clipPath)

        // With a height of 200 and a progress of 30 this gives 60, so the fill spans y 140 to 200.
        val progressHeight = viewHeight * progress/ 100f

        // 绘制渐变背景
        updateShader()
        // The circular clip trims this rectangle into a segment of the disc.
        canvas.drawRect(
            0f, viewHeight - progressHeight, viewWidth.toFloat(), viewHeight.toFloat(), progressPaint
        )
        if (showIcon) {
            icon?.let {
                // Placed at a fifth of the size from the top-left and drawn while the clip is
                // still active.
                canvas.drawBitmap(it, viewWidth / 5f, viewHeight / 5f, progressPaint)
            }
        }
        // 恢复画布
        canvas.restore()


        // 绘制内部圆
        val smallRadius = viewWidth / 5f
        // Drawn after restore, so it is unclipped and covers the center of the fill.
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, smallRadius, innerPaint)

        if (progressColor == Color.WHITE) {
            // Reuses the 1dp light outline that strokePaint was given earlier in this frame.
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, smallRadius, strokePaint)
        }
        // 绘制 slot
        if (!text.isBlank()) {
            // 绘制文字背景圆
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, smallRadius - 10f, backgroundPaint)
            // The grey text disc sits 10px inside the white disc, leaving a white rim around the
            // label.
            drawCenteredText(canvas, text)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 测量宽度和高度
        val measuredWidth = measureSize(widthMeasureSpec)
        val measuredHeight = measureSize(heightMeasureSpec)

        // 确保是一个圆，取较小的一边
        val minSize = minOf(measuredWidth, measuredHeight)
        // The smaller side is used for both dimensions, so a 300x200 offer becomes 200x200.
        viewWidth = minSize
        viewHeight = minSize

        // 生成进度条边界裁剪区域
        clipPath.reset()
        // The radius matches the outer background disc, so the fill never goes past it.
        clipPath.addCircle(viewWidth / 2f, viewHeight / 2f, viewWidth / 2f - 10f, Path.Direction.CCW)


        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Does nothing beyond the superclass, since the sizes and clip path come from onMeasure.
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
