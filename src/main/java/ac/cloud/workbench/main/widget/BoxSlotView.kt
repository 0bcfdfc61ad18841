/*
 * Draws one round slot: a grey disc filled from the bottom with a colour up to a percentage, a
 * white centre circle, optional centre text, an optional icon and a blue ring when selected.
 * onMeasure makes the view square from the smaller measured side and rebuilds the circular clip
 * path that onDraw uses to keep the fill inside the disc. setSlot, setProgress and setSelect only
 * store state and invalidate, so each change appears on the next onDraw.
 */
package ac.cloud.workbench.main.widget

import ac.cloud.common.utils.ACLogUtil.logd
import ac.cloud.workbench.main.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import dimen.DimenUtils
import kotlin.math.min
import ac.cloud.common.utils.ACLogUtil.ACLog

class BoxSlotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mText: String = ""

    private val mBackgroundPaint: Paint
    private val mInnerPaint: Paint
    private val mProgressPaint: Paint
    private val mTextPaint: Paint
    private val mClipPath: Path
    private var mWidth = 0
    private var mHeight = 0
    private var mProgressColor: Int
    private var mProgress = 0f
    private var mSelect = false
    private var isUnknownType = false
    private var unknownIcon: Bitmap? = null
    private val strokePaint: Paint

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.BoxSlotView)
        // The styled progress_color is only the starting value. setSlot replaces it and falls back
        // to the same default when given null.
        mProgressColor = arr.getColor(R.styleable.BoxSlotView_progress_color, Color.parseColor("#ECF0F4"))
        arr.recycle()

        mClipPath = Path()
        mBackgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#EBEEF1")
        }
        mInnerPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        mProgressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = mProgressColor
            strokeWidth = DimenUtils.dpToPx(context, 2).toFloat()
        }
        mTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = DimenUtils.dpToPx(context, 12).toFloat()
            color = Color.parseColor("#606266")
        }

        strokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = DimenUtils.dpToPx(context, 2).toFloat()
            color = Color.WHITE
        }
    }

    private fun drawText(canvas: Canvas, txt: String) {
        //文字显示居中
        val rect = Rect(0, 0, mWidth, mHeight)
        // 计算文字高度
        val fontMetrics = mTextPaint.getFontMetricsInt()
        // Centres the text vertically. Font metrics top is negative and bottom is positive, so
        // with a height of 200, top -30 and bottom 8 the baseline is (200 + 30 - 8) / 2 = 111.
        val baseLine: Int = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2
        // 计算文字居中的X坐标
        mTextPaint.textAlign = Paint.Align.CENTER //保证文字水平居中
        canvas.drawText(txt, rect.centerX().toFloat(), baseLine.toFloat(), mTextPaint)
    }

    private fun measureSize(measureSpec: Int): Int {
        var result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // EXACTLY and AT_MOST both take the offered size; only UNSPECIFIED falls back to 100
        // pixels.
        result = if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            specSize
        } else {
            100 //我们的默认高度（如果想根据项目的设计图，可根据dp计算为默认值）
        }
        return result
    }

    fun setSlot(mProgressColor: Int?, text: String, isUnknownType: Boolean) {
        this.mProgressColor = mProgressColor ?: Color.parseColor("#ECF0F4")
        this.mText = text
        this.isUnknownType = isUnknownType
        // The icon is decoded only for unknown slots. If a later call clears the flag, the old
        // bitmap stays, but onDraw skips it.
        if (isUnknownType) unknownIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_slot_unknown)
        mProgressPaint.color = this.mProgressColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mSelect) {
            // Width and colour are set on each draw because the same stroke paint is reused below
            // with a 1 dp grey stroke.
            strokePaint.strokeWidth = DimenUtils.dpToPx(context, 2).toFloat()
            strokePaint.color = Color.parseColor("#FF2187FF")
            canvas.drawCircle(mWidth / 2.0f, mHeight / 2.0f, mWidth / 2.0f - 2, strokePaint)
        }
        canvas.drawCircle(mWidth / 2.0f, mHeight / 2.0f, mWidth / 2.0f - 10, mBackgroundPaint)
        "onDraw: mProgressColor = ${mProgressColor}".ACLog("BoxSlotView").logd
        // A white progress colour gets a thin grey outline around the disc, and later around the
        // centre circle.
        if (mProgressColor == Color.WHITE) {
            strokePaint.strokeWidth = DimenUtils.dpToPx(context, 1).toFloat()
            strokePaint.color = Color.parseColor("#FFECF0F4")
            canvas.drawCircle(mWidth / 2.0f, mHeight / 2.0f, mWidth / 2.0f - 10, strokePaint)
        }
        //画圆区域
        canvas.save()
        canvas.clipPath(mClipPath)
        // Fills upward by mProgress percent. With a height of 200 and progress 25, the rectangle
        // spans y 150 to 200, and the clip trims it to the disc.
        canvas.drawRect(0f, mHeight - mHeight * mProgress / 100f, mWidth.toFloat(), mHeight.toFloat(), mProgressPaint)
        if (isUnknownType) unknownIcon?.apply {
            // The icon is drawn inside the clip, so any part of it beyond the disc is cut off.
            canvas.drawBitmap(this, mWidth / 5.0f, mHeight / 5.0f, mProgressPaint)
        }
        canvas.restore()
        //画内部区域
        canvas.drawCircle(mWidth / 2.0f, mHeight / 2.0f, mWidth / 5.0f, mInnerPaint)
        if (mProgressColor == Color.WHITE) {
            canvas.drawCircle(mWidth / 2.0f, mHeight / 2.0f, mWidth / 5.0f, strokePaint)
        }
        //画文字
        if (mText.isNotBlank()) {
            // With text, a background-coloured disc 10 px smaller than the white centre is drawn
            // over it, which leaves a white ring around the label.
            canvas.drawCircle(mWidth / 2.0f, mHeight / 2.0f, mWidth / 5.0f - 10, mBackgroundPaint)
            drawText(canvas, mText)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        widthMeasureSpec = measureSize(widthMeasureSpec)
        heightMeasureSpec = measureSize(heightMeasureSpec)
        // Both sides take the smaller size. For example, a 300 by 200 offer gives a 200 by 200
        // view, and the clip radius becomes 90.
        val min = min(widthMeasureSpec, heightMeasureSpec)
        mWidth = min
        mHeight = min
        // The clip circle uses the same radius as the background circle, so the fill stays inside
        // it. The path is reset first, so it holds only the circle for the current size.
        mClipPath.reset()
        mClipPath.addCircle(mWidth / 2.0f, mHeight / 2.0f, mWidth / 2.0f - 10, Path.Direction.CCW)
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Progress is read as a percentage from 0 to 100. It is not clamped; values above 100 push the
     * rectangle past the top, and the clip bounds it to the full disc.
     */
    fun setProgress(progress: Float) {
        mProgress = progress
        invalidate()
    }

    fun setSelect(isSelect: Boolean) {
        mSelect = isSelect
        if (isSelect) strokePaint.color = Color.parseColor("#FF2187FF")
        invalidate()
    }

}
