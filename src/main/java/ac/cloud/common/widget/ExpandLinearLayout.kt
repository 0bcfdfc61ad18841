/*
 * A LinearLayout that animates its own measured width. toggle flips isOpen and calls startAnim.
 * Each animation step sets animPercent and calls requestLayout, so onMeasure recomputes the width
 * from that fraction. The full width is the first child's width plus its start and end margins
 * plus this layout's padding. Opening grows from 0 to the full width, and closing shrinks the full
 * width by the first child's width.
 */
package ac.cloud.common.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.MarginLayoutParamsCompat

class ExpandLinearLayout : LinearLayout {
    private var isOpen:Boolean = true
    private var allChildWidth:Int = 0
    private var firstChildWidth:Int = 0
    private var animPercent:Float = 0f

    constructor(context: Context) : super(context) {initView()}

    constructor(context: Context, attributeSet: AttributeSet):super(context, attributeSet){initView()}

    constructor(context: Context, attributeSet: AttributeSet,defStyleAttr:Int):super(context,
        attributeSet,defStyleAttr){initView()}

    private fun initView() {
        // A value of 1 makes the layout start fully open.
        setAnimPercent(1f)
        isOpen = true
    }

    private fun setAnimPercent(f: Float){
        animPercent = f
        requestLayout()
    }

    @SuppressLint("AnimatorKeep")
    private fun startAnim() {
        // Drives animPercent from 0 to 1 over 500 ms.
        ValueAnimator.ofFloat(0f,1f).apply {
            duration = 500
            addUpdateListener { setAnimPercent(it.animatedValue as Float) }
        }.also { it.start() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        allChildWidth = 0
        firstChildWidth = 0
        // With no children, the size from super is kept unchanged.
        if (childCount > 0) {
            firstChildWidth = getChildAt(0).measuredWidth
            // Example: a child 100 px wide with margins of 8 and padding of 4 on each side gives
            // 124. Halfway through opening the width is 62. Halfway through closing it is 124 - 50
            // = 74, and it ends at 24.
            allChildWidth =
                allChildWidth+(getChildAt(0).measuredWidth +
                        ((getChildAt(0).layoutParams as? ViewGroup.MarginLayoutParams)
                            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0)) +
                        ((getChildAt(0).layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0) + paddingStart+paddingEnd
            if(isOpen)setMeasuredDimension((allChildWidth *animPercent).toInt(),measuredHeight)
            else setMeasuredDimension(allChildWidth-(firstChildWidth*animPercent).toInt(),
                measuredHeight)
        }
    }

    /**
     * Returns the new state, true when the layout is opening.
     */
    fun toggle():Boolean{
        isOpen =! isOpen
        startAnim()
        return isOpen
    }
}
