/*
 * Draws a round slot badge: an outer coloured band with a short label, a white-rimmed inner disc
 * with an index, and optionally an image over the whole circle. onSizeChanged derives the centre,
 * radius, band and disc rectangles and text size from the view size, and onDraw paints layers from
 * them. setData, setMaterialUnknown and setNoBox each pick a mode through the hasBitmap and
 * isNoBox flags, set colours and texts, then call invalidate. In no-box mode, or when the band
 * colour is plain white, two thin outline rings replace the filled band.
 */
package ac.cloud.uikit

import dimen.DimenUtils.dp
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.min
import ac.cloud.common.ext.resolveColor

class CommonMultiColorCycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var strokeWidth = dp(2f)//宽度
    private var radius: Float = 0f//半径
    /**
     * Each paint comes from an object whose invoke builds an anti-aliased Paint; mBgColor likewise
     * holds the Int returned by invoking GapColorSupplier.
     */
    private val mBgPaint by lazy { MBgPaintFactory() }
    private val mWhitePaint by lazy { MWhitePaintFactory() }
    private val textPaint by lazy { TextPaintFactory() }
    private val textCenterPaint by lazy { TextCenterPaintFactory() }
    private val mPaintNoBox by lazy { MPaintNoBoxFactory() }
    private var outerRect = RectF()
    private val mPaintCenter by lazy { MPaintCenterFactory() }
    private var innerRect = RectF()
    private val mBgColor by lazy { GapColorSupplier() }
    private var hasBitmap: Boolean = false
    private var isNoBox: Boolean = false
    private var center: Point = Point(0, 0)
    private var textSize = 20f
    private var scaledBitmap: Bitmap? = null
    /**
     * Insets the inner disc from the radius/3 circle: 4 px in the layout preview, 2 dp otherwise.
     */
    private val innerPadding by lazy { if (isInEditMode) 4f else dp(2f) }
    private var topText = ""
    private var centerText = ""

    private val imageBitmap: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.common_bg_multi_color_unknown) }

    init {
        mBgPaint.style = Paint.Style.STROKE
        mPaintCenter.strokeWidth = 1f
        mPaintCenter.style = Paint.Style.FILL

        mPaintNoBox.style = Paint.Style.STROKE

        mWhitePaint.color = Color.WHITE
        mWhitePaint.style = Paint.Style.STROKE

        textPaint.color = Color.WHITE
        textPaint.strokeWidth = 8f
        textPaint.textAlign = Paint.Align.CENTER

        textCenterPaint.strokeWidth = 8f
        textCenterPaint.textAlign = Paint.Align.CENTER

        // In the layout preview, shows sample texts with fixed colours instead of resolving
        // resource colours.
        if (isInEditMode) {
            topText = "PLA"
            centerText = "1"
            mBgPaint.color = Color.DKGRAY
            mPaintCenter.color = Color.GRAY
            textCenterPaint.color = Color.BLACK
        } else {
            mBgPaint.color = mBgColor
            mPaintCenter.color = R.color.color_F6F8FA.resolveColor()
            textCenterPaint.color = R.color.color_606266.resolveColor()
        }
    }

    /**
     * Outer ring is inset by half of strokeWidth so it stays inside the view; the inner ring is
     * pushed out by half the stroke so it sits just outside the radius/3 circle.
     */
    private fun drawRings(canvas: Canvas) {
        mPaintNoBox.strokeWidth = strokeWidth
        mPaintNoBox.color = Color.parseColor("#FFECF0F4")
        var ringRadius = radius
        var stroke = strokeWidth / 2
        canvas.drawArc(
            center.x - ringRadius + stroke,
            center.y - ringRadius + stroke,
            center.x + ringRadius - stroke,
            center.y + ringRadius - stroke, 0f, 360f, false, mPaintNoBox)

        ringRadius = radius / 3
        stroke = strokeWidth / 2
        canvas.drawArc(
            center.x - ringRadius - stroke,
            center.y - ringRadius - stroke,
            center.x + ringRadius + stroke,
            center.y + ringRadius + stroke,
            0f, 360f, false, mPaintNoBox
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The filled band is skipped for outline rings in no-box mode or when the band colour is
        // exactly white.
        if (isNoBox || mBgPaint.color == Color.WHITE) {
            drawRings(canvas)
        } else {
            // The stroke is centred on outerRect, whose radius is 2r/3, so a width of 2r/3 fills
            // from r/3 to r; for a 300 px view r is 150 and the band spans 50 to 150 px from the
            // centre.
            mBgPaint.strokeWidth = radius * 2 / 3
            canvas.drawArc(outerRect, 360f, 360f, true, mBgPaint)
        }

        // Painted after the band so the image covers it, scaled to the full 2r square around the
        // centre.
        if (hasBitmap) {
            scaledBitmap = Bitmap.createScaledBitmap(imageBitmap, (radius * 2).toInt(), (radius * 2).toInt(), true)
            scaledBitmap?.let { bitmap ->
                canvas.drawBitmap(
                    bitmap, center.x.toFloat() - radius, center.y - radius, null
                )
            }
        }
        mWhitePaint.strokeWidth = dp(3f)
        // Grows innerRect by half the 3 dp stroke on each side, so the white rim lies wholly
        // outside the disc filled next.
        canvas.drawArc(
            innerRect.left - mWhitePaint.strokeWidth / 2,
            innerRect.top - mWhitePaint.strokeWidth / 2,
            innerRect.right + mWhitePaint.strokeWidth / 2,
            innerRect.bottom + mWhitePaint.strokeWidth / 2,
            360f, 360f, false, mWhitePaint
        )
        canvas.drawArc(innerRect, 360f, 360f, false, mPaintCenter)

        // 绘制上下居中的文字
        var textOffset =
            (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2 - textPaint.fontMetrics.bottom
        // The offset shifts the baseline so the text box is centred vertically; the top label is
        // centred 2r/3 above the centre, the middle of the band.
        canvas.drawText(topText, center.x.toFloat(), center.y - radius * 2 / 3 + textOffset, textPaint)

        textOffset =
            (textCenterPaint.fontMetrics.bottom - textCenterPaint.fontMetrics.top) / 2 - textCenterPaint.fontMetrics.bottom
        canvas.drawText(centerText, center.x.toFloat(), center.y + textOffset, textCenterPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var wide = MeasureSpec.getSize(widthMeasureSpec)
        // 如果宽 wrap_content 的默认为 400px
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(400, 400)
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Applies even when the height is exact, so a wrapping width always yields 400 by 400
            // px.
            setMeasuredDimension(400, 400)
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Height follows the spec width, making the view square; if neither side wraps, the
            // size set by super stands.
            setMeasuredDimension(wide, wide)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        center = Point(w / 2, h / 2)
        // Uses the shorter side, so in a non-square view the circle is centred with spare space
        // along the longer axis.
        radius = min(w, h) / 2f
        // Half the band width: outerRect gets radius 2r/3, and innerRect gets radius r/3 less
        // innerPadding, e.g. 50 px minus the padding for r = 150.
        var padding = radius * 2 / 3 / 2
        outerRect = RectF(
            center.x - radius + padding,
            center.y - radius + padding,
            center.x + radius - padding,
            center.y + radius - padding
        )
        innerRect = RectF(
            center.x - radius / 3 + innerPadding.toFloat(),
            center.y - radius / 3 + innerPadding.toFloat(),
            center.x + radius / 3  - innerPadding,
            center.y + radius / 3 - innerPadding
        )
        // Both labels use r/4, e.g. 37.5 px for r = 150.
        textSize = radius / 4
        textPaint.textSize = textSize
        textCenterPaint.textSize = textSize
    }


    /**
     * Unknown-material mode: gap_color band with the image drawn over it, a black "???" label and
     * the given index in the disc.
     */
    fun setMaterialUnknown(strIndex: String) {
        hasBitmap = true
        isNoBox = false
        centerText = strIndex
        mBgPaint.color = R.color.gap_color.resolveColor()
        textPaint.color = Color.BLACK
        topText = "???"
        invalidate()
    }

    /**
     * No-box mode draws outline rings and a "-" label; the band colour is kept but not drawn while
     * isNoBox is set.
     */
    fun setNoBox(strIndex: String) {
        isNoBox = true
        hasBitmap = false
        topText = "-"
        centerText = strIndex
        textPaint.color = Color.BLACK
        invalidate()
    }

    /**
     * Shows the material type in the band, the index in the disc and the slot's RGB colour as the
     * band; clears the unknown and no-box modes.
     */
    fun setData(type: String, strIndex: String, color: List<Int>?) {
        hasBitmap = false
        isNoBox = false
        topText = type
        centerText = strIndex
        // Missing list entries count as 0, so [255, 128] gives rgb(255, 128, 0); a null list falls
        // back to mBgColor.
        mBgPaint.color = if (color == null) mBgColor else Color.rgb(color.getOrNull(0) ?: 0, color.getOrNull(1) ?: 0, color.getOrNull(2) ?: 0)
        // Black text on a white band, which onDraw also renders as rings; white text on any other
        // colour.
        textPaint.color = if (mBgPaint.color == Color.WHITE) Color.BLACK else Color.WHITE
        invalidate()
    }
}
