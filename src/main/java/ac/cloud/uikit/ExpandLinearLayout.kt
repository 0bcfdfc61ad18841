/*
 * Sizes a horizontal LinearLayout by its first child alone, so an animation fraction can scale its
 * width between the collapsed and expanded states. Each constructor calls expandFully. Every
 * change to animPercent requests a layout, and onMeasure then recomputes the width from expanded,
 * animPercent and the first child's measurement.
 */
package ac.cloud.uikit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.MarginLayoutParamsCompat

class ExpandLinearLayout : LinearLayout {
    /**
     * Picks the width formula in onMeasure; within this class only expandFully sets it, and only
     * to true.
     */
    private var expanded = true
    private var animPercent = 0f

    private var totalWidth = 0

    private var firstChildWidth = 0

    constructor(context: Context) : super(context) {
        expandFully()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        expandFully()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        expandFully()
    }

    private fun setAnimPercent(animPercent: Float) {
        // requestLayout makes onMeasure apply the new fraction.
        this.animPercent = animPercent
        requestLayout()
    }

    /**
     * 把布局直接完全展开
     */
    fun expandFully() {
        setAnimPercent(1f)
        expanded = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 测量，计算第一个child的宽度加上其margin与padding的总宽度
        totalWidth = 0
        firstChildWidth = 0
        // With no children the size from super.onMeasure is kept.
        if (childCount > 0) {
            firstChildWidth = getChildAt(0).measuredWidth
            totalWidth += (getChildAt(0).measuredWidth +
                    (if (getChildAt(0).layoutParams is MarginLayoutParams) {
                        MarginLayoutParamsCompat.getMarginStart(getChildAt(0).layoutParams as MarginLayoutParams)
                    } else {
                        0
                    }) +
                    (if (getChildAt(0).layoutParams is MarginLayoutParams) {
                        MarginLayoutParamsCompat.getMarginEnd(getChildAt(0).layoutParams as MarginLayoutParams)
                    } else {
                        0
                    }) + paddingStart + paddingEnd)
            // E.g. a 100px child with margins 8+8 and padding 4+4 gives totalWidth 124; expanded
            // at 0.5 measures 62, collapsed at 0.5 measures 124 - 50 = 74. The height stays as
            // super measured it, and no other child affects the width.
            if (expanded) {
                setMeasuredDimension((totalWidth * animPercent).toInt(), measuredHeight)
            } else {
                setMeasuredDimension(
                    totalWidth - (firstChildWidth * animPercent).toInt(),
                    measuredHeight
                )
            }
        }
    }
}
