/*
 * A ConstraintLayout that paints a blurred, offset rounded-rectangle shadow and a solid rounded
 * fill behind its children, and pads itself so that shadow fits inside its own bounds. Attributes
 * read once at construction set the shadow values. updateAutoPadding turns them into extra
 * padding, and applyPadding adds that padding to the caller's base padding. updateShadowPath then
 * places shadowRect inside the extra padding and builds the clip path. onDraw rebuilds a
 * view-sized shadow bitmap only when needsShadowUpdate is set, which invalidateShadow does. Each
 * setter re-runs whichever of these steps its value feeds.
 */
package ac.cloud.uikit

import dimen.dpToPx

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

class IosShadowConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Its own alpha is multiplied with shadowAlpha in getFinalShadowAlpha, so a half-transparent
     * color halves the shadow strength.
     */
    private var shadowColor = Color.BLACK
    private var shadowAlpha = 0.18f
    /**
     * Blur radius in pixels; together with spread and offset it also sizes the automatic padding.
     */
    private var shadowRadius = 12f.dpToPx()
    private var shadowOffsetX = 0f
    private var shadowOffsetY = 4f.dpToPx()
    /**
     * Grows the shadow rectangle and its corner radius on every side; a negative value shrinks
     * them.
     */
    private var shadowSpread = 0f
    /**
     * Shared by the shadow, the solid fill and the child clip path.
     */
    private var shadowCornerRadius = 0f
    private var solidColor = Color.WHITE
    /**
     * When false, only the base padding is applied and shadowRect fills the whole view.
     */
    private var autoPadding = true
    private var clipContent = true

    /**
     * Covers the whole view and holds the already blurred shadow, so the blur is not repeated on
     * every frame.
     */
    private var shadowBitmap: Bitmap? = null
    private var shadowBitmapX = 0f
    private var shadowBitmapY = 0f
    /**
     * Set around applyPadding's super.setPadding calls so that any call back into the overridden
     * setPadding keeps the stored base padding unchanged.
     */
    private var isApplyingPadding = false
    private var autoPaddingLeft = 0
    private var autoPaddingTop = 0
    private var autoPaddingRight = 0
    private var autoPaddingBottom = 0
    /**
     * True only when the layout gave some iosShadowPadding attribute; its fixed values then
     * replace the computed automatic padding.
     */
    private var hasPaddingOverride = false
    private var paddingOverrideLeft = 0
    private var paddingOverrideTop = 0
    private var paddingOverrideRight = 0
    private var paddingOverrideBottom = 0

    private val shadowRect = RectF()
    private val shadowDrawRect = RectF()
    private val clipPath = Path()
    private val solidColorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts true so the first onDraw builds the bitmap.
     */
    private var needsShadowUpdate = true
    /**
     * The caller's own padding, taken from what the superclass constructor already applied;
     * automatic padding is always added on top of it.
     */
    private var basePaddingLeft = paddingLeft
    private var basePaddingTop = paddingTop
    private var basePaddingRight = paddingRight
    private var basePaddingBottom = paddingBottom

    /**
     * Attributes must be read before padding is computed. Width and height are still zero here, so
     * shadowRect stays empty until onSizeChanged.
     */
    init {
        // ViewGroups skip onDraw by default, and the shadow and fill are painted there.
        setWillNotDraw(false)

        readAttributes(attrs)
        updateAutoPadding()
        updateShadowPath(width, height)
    }

    /**
     * Example: an opaque shadow color with shadowAlpha 0.18 gives 0.18 × 255 = 45.9, truncated to
     * 45. A color alpha of 128 gives about 0.502 × 0.18 × 255 ≈ 23.
     */
    private fun getFinalShadowAlpha(): Int {
        val colorAlpha = Color.alpha(shadowColor) / 255f
        val layerAlpha = (colorAlpha * shadowAlpha * 255).toInt()
        return layerAlpha.coerceIn(0, 255)
    }

    /**
     * Calls super.setPadding directly so the override below, which records base padding, is not
     * run with the combined values.
     */
    fun applyPadding() {
        if (!autoPadding) {
            isApplyingPadding = true
            super.setPadding(
                basePaddingLeft,
                basePaddingTop,
                basePaddingRight,
                basePaddingBottom,
            )
            isApplyingPadding = false
            return
        }

        isApplyingPadding = true
        super.setPadding(
            basePaddingLeft + autoPaddingLeft,
            basePaddingTop + autoPaddingTop,
            basePaddingRight + autoPaddingRight,
            basePaddingBottom + autoPaddingBottom,
        )
        isApplyingPadding = false
    }

    /**
     * Draws shadowRect, grown by spread and shifted by the offset, with a blur mask into a bitmap
     * the size of the view. Example: a 100×60 view with radius 12, spread 0 and offsetY 4 gets
     * padding 12, 8, 12, 16. shadowRect is (12, 8, 88, 44), shifted to (12, 12, 88, 48), and the
     * 12px blur reaches exactly to the bitmap edges.
     */
    fun updateShadowBitmap() {
        if (!needsShadowUpdate) return

        // A zero-sized view cannot back a bitmap. Clearing the flag stops onDraw from retrying
        // until invalidateShadow runs again.
        if (width <= 0 || height <= 0 || shadowAlpha <= 0f) {
            recycleShadowBitmap()
            needsShadowUpdate = false
            return
        }

        recycleShadowBitmap()
        try {
            val finalAlpha = getFinalShadowAlpha()
            if (finalAlpha <= 0) {
                needsShadowUpdate = false
                return
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            shadowDrawRect.set(shadowRect)
            // A negative inset grows the rectangle by spread on each side.
            shadowDrawRect.inset(-shadowSpread, -shadowSpread)
            shadowDrawRect.offset(shadowOffsetX, shadowOffsetY)
            shadowPaint.reset()
            shadowPaint.isAntiAlias = true
            shadowPaint.color = shadowColor
            shadowPaint.alpha = finalAlpha
            shadowPaint.maskFilter = if (shadowRadius > 0f) {
                BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL)
            } else {
                null
            }
            canvas.drawRoundRect(
                shadowDrawRect,
                (shadowCornerRadius + shadowSpread).coerceAtLeast(0f),
                (shadowCornerRadius + shadowSpread).coerceAtLeast(0f),
                shadowPaint,
            )
            shadowBitmap = bitmap
            // The bitmap is view-sized, so it is drawn at the origin.
            shadowBitmapX = 0f
            shadowBitmapY = 0f
            // onDraw reuses shadowPaint to draw the bitmap. Leaving the blur filter or the reduced
            // alpha on it would apply them a second time.
            shadowPaint.reset()
            shadowPaint.isAntiAlias = true
        } catch (_: OutOfMemoryError) {
            recycleShadowBitmap()
        }
        needsShadowUpdate = false
    }

    /**
     * Turns off clipChildren and clipToPadding on every ancestor ViewGroup. This changes those
     * ancestors for all of their children, not just this view.
     */
    fun clipParents() {
        var parentView = parent
        while (parentView is ViewGroup) {
            parentView.clipChildren = false
            parentView.clipToPadding = false
            parentView = parentView.parent
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are clipped to the rounded shadowRect only when clipping is on and the corners
        // are actually rounded.
        if (!clipContent || shadowCornerRadius <= 0f) {
            super.dispatchDraw(canvas)
            return
        }

        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    /**
     * Only marks the bitmap stale; the rebuild happens lazily in the next onDraw.
     */
    fun invalidateShadow() {
        needsShadowUpdate = true
        invalidate()
    }

    /**
     * A null attrs keeps every default. Each missing attribute keeps the current field value, and
     * the alpha is clamped to 0–1.
     */
    fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.IosShadowConstraintLayout,
        )
        shadowColor = typedArray.getColor(
            R.styleable.IosShadowConstraintLayout_iosShadowColor,
            shadowColor,
        )
        shadowAlpha = typedArray
            .getFloat(R.styleable.IosShadowConstraintLayout_iosShadowAlpha, shadowAlpha)
            .coerceIn(0f, 1f)
        shadowRadius = typedArray.getDimension(
            R.styleable.IosShadowConstraintLayout_iosShadowRadius,
            shadowRadius,
        )
        shadowOffsetX = typedArray.getDimension(
            R.styleable.IosShadowConstraintLayout_iosShadowOffsetX,
            shadowOffsetX,
        )
        shadowOffsetY = typedArray.getDimension(
            R.styleable.IosShadowConstraintLayout_iosShadowOffsetY,
            shadowOffsetY,
        )
        shadowSpread = typedArray.getDimension(
            R.styleable.IosShadowConstraintLayout_iosShadowSpread,
            shadowSpread,
        )
        shadowCornerRadius = typedArray.getDimension(
            R.styleable.IosShadowConstraintLayout_iosShadowCornerRadius,
            shadowCornerRadius,
        )
        solidColor = typedArray.getColor(
            R.styleable.IosShadowConstraintLayout_iosShadowSolidColor,
            solidColor,
        )
        autoPadding = typedArray.getBoolean(
            R.styleable.IosShadowConstraintLayout_iosShadowAutoPadding,
            autoPadding,
        )
        clipContent = typedArray.getBoolean(
            R.styleable.IosShadowConstraintLayout_iosShadowClipContent,
            clipContent,
        )
        readPaddingAttributes(typedArray)
        typedArray.recycle()
    }

    /**
     * A per-side attribute beats iosShadowPadding, and a missing shared value counts as 0.
     * Example: iosShadowPadding 8px with iosShadowPaddingTop 2px gives 8, 2, 8, 8. Negative
     * results are clamped to 0.
     */
    fun readPaddingAttributes(typedArray: TypedArray) {
        val hasPadding = typedArray.hasValue(R.styleable.IosShadowConstraintLayout_iosShadowPadding)
        val hasDirectionalPadding = typedArray.hasValue(
            R.styleable.IosShadowConstraintLayout_iosShadowPaddingLeft,
        ) || typedArray.hasValue(
            R.styleable.IosShadowConstraintLayout_iosShadowPaddingTop,
        ) || typedArray.hasValue(
            R.styleable.IosShadowConstraintLayout_iosShadowPaddingRight,
        ) || typedArray.hasValue(
            R.styleable.IosShadowConstraintLayout_iosShadowPaddingBottom,
        )
        if (!hasPadding && !hasDirectionalPadding) {
            return
        }

        val defaultPadding = typedArray.getDimensionPixelSize(
            R.styleable.IosShadowConstraintLayout_iosShadowPadding,
            0,
        )
        hasPaddingOverride = true
        paddingOverrideLeft = typedArray.getDimensionPixelSize(
            R.styleable.IosShadowConstraintLayout_iosShadowPaddingLeft,
            defaultPadding,
        ).coerceAtLeast(0)
        paddingOverrideTop = typedArray.getDimensionPixelSize(
            R.styleable.IosShadowConstraintLayout_iosShadowPaddingTop,
            defaultPadding,
        ).coerceAtLeast(0)
        paddingOverrideRight = typedArray.getDimensionPixelSize(
            R.styleable.IosShadowConstraintLayout_iosShadowPaddingRight,
            defaultPadding,
        ).coerceAtLeast(0)
        paddingOverrideBottom = typedArray.getDimensionPixelSize(
            R.styleable.IosShadowConstraintLayout_iosShadowPaddingBottom,
            defaultPadding,
        ).coerceAtLeast(0)
    }

    fun recycleShadowBitmap() {
        shadowBitmap?.recycle()
        shadowBitmap = null
    }

    /**
     * shadowRect is the view bounds minus only the automatic padding, not the base padding. Right
     * and bottom are clamped so the rect never inverts when the view is smaller than its padding.
     */
    fun updateShadowPath(width: Int, height: Int) {
        val paddingLeft = if (autoPadding) {
            autoPaddingLeft.toFloat()
        } else {
            0f
        }
        val paddingTop = if (autoPadding) {
            autoPaddingTop.toFloat()
        } else {
            0f
        }
        val paddingRight = if (autoPadding) {
            autoPaddingRight.toFloat()
        } else {
            0f
        }
        val paddingBottom = if (autoPadding) {
            autoPaddingBottom.toFloat()
        } else {
            0f
        }

        shadowRect.set(
            paddingLeft,
            paddingTop,
            (width.toFloat() - paddingRight).coerceAtLeast(paddingLeft),
            (height.toFloat() - paddingBottom).coerceAtLeast(paddingTop),
        )

        clipPath.reset()
        clipPath.addRoundRect(shadowRect, shadowCornerRadius, shadowCornerRadius, Path.Direction.CW)
    }

    /**
     * The computed padding is blur plus positive spread, shifted by the offset toward the side the
     * shadow is pushed. Example: radius 12, offsetX -3 gives left 15 and right 9.
     */
    fun updateAutoPadding() {
        if (hasPaddingOverride) {
            autoPaddingLeft = paddingOverrideLeft
            autoPaddingTop = paddingOverrideTop
            autoPaddingRight = paddingOverrideRight
            autoPaddingBottom = paddingOverrideBottom
            applyPadding()
            return
        }

        val blurSize = shadowRadius + shadowSpread.coerceAtLeast(0f)
        autoPaddingLeft = (blurSize - shadowOffsetX).coerceAtLeast(0f).toInt()
        autoPaddingTop = (blurSize - shadowOffsetY).coerceAtLeast(0f).toInt()
        autoPaddingRight = (blurSize + shadowOffsetX).coerceAtLeast(0f).toInt()
        autoPaddingBottom = (blurSize + shadowOffsetY).coerceAtLeast(0f).toInt()
        applyPadding()
    }

    /**
     * Runs on every attach, so ancestors added later are also changed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        clipParents()
    }

    /**
     * Frees the bitmap memory and marks it stale so it is rebuilt on the first draw after
     * reattaching.
     */
    override fun onDetachedFromWindow() {
        recycleShadowBitmap()
        needsShadowUpdate = true
        super.onDetachedFromWindow()
    }

    /**
     * The shadow goes down first, then the fill over it; children are drawn later in dispatchDraw.
     */
    override fun onDraw(canvas: Canvas) {
        updateShadowBitmap()

        shadowBitmap?.let {
            canvas.drawBitmap(it, shadowBitmapX, shadowBitmapY, shadowPaint)
        }

        // A fully transparent fill color skips the draw.
        if (Color.alpha(solidColor) > 0) {
            solidColorPaint.color = solidColor
            canvas.drawRoundRect(
                shadowRect,
                shadowCornerRadius,
                shadowCornerRadius,
                solidColorPaint,
            )
        }

        super.onDraw(canvas)
    }

    /**
     * A new size needs a new rect and path, and a new bitmap of the new dimensions.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShadowPath(w, h)
        invalidateShadow()
    }

    /**
     * Returns early when the clamped value is unchanged, which avoids a bitmap rebuild.
     */
    fun setIosShadowAlpha(alpha: Float) {
        val clampedAlpha = alpha.coerceIn(0f, 1f)
        if (shadowAlpha == clampedAlpha) {
            return
        }
        shadowAlpha = clampedAlpha
        invalidateShadow()
    }

    fun setIosShadowColor(color: Int) {
        if (shadowColor == color) {
            return
        }
        shadowColor = color
        invalidateShadow()
    }

    /**
     * Padding does not depend on the corner radius, so only the path and the bitmap are refreshed.
     */
    fun setIosShadowCornerRadius(radius: Float) {
        if (shadowCornerRadius == radius) {
            return
        }
        shadowCornerRadius = radius.coerceAtLeast(0f)
        updateShadowPath(width, height)
        invalidateShadow()
    }

    /**
     * updateAutoPadding must run first because updateShadowPath reads the new automatic padding.
     */
    fun setIosShadowRadius(radius: Float) {
        if (shadowRadius == radius) {
            return
        }
        shadowRadius = radius.coerceAtLeast(0f)
        updateAutoPadding()
        updateShadowPath(width, height)
        invalidateShadow()
    }

    /**
     * The fill is drawn directly in onDraw, so the shadow bitmap can be kept.
     */
    fun setIosShadowSolidColor(color: Int) {
        if (solidColor == color) {
            return
        }
        solidColor = color
        invalidate()
    }

    /**
     * Not clamped here. A negative spread shrinks the shadow, but updateAutoPadding ignores it.
     */
    fun setIosShadowSpread(spread: Float) {
        if (shadowSpread == spread) {
            return
        }
        shadowSpread = spread
        updateAutoPadding()
        updateShadowPath(width, height)
        invalidateShadow()
    }

    /**
     * Maps start and end to left and right by layout direction, so relative padding also goes
     * through setPadding and becomes base padding.
     */
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            setPadding(end, top, start, bottom)
        } else {
            setPadding(start, top, end, bottom)
        }
    }

    /**
     * Outside calls record base padding, and the view then re-applies it with automatic padding
     * added. Example: setPadding(4, 4, 4, 4) with automatic 12, 8, 12, 16 yields 16, 12, 16, 20.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        if (!isApplyingPadding) {
            basePaddingLeft = left
            basePaddingTop = top
            basePaddingRight = right
            basePaddingBottom = bottom
        }
        applyPadding()
        updateShadowPath(width, height)
        invalidateShadow()
    }

    companion object {
    }
}
