/*
 * Lays out children left to right in rows and wraps to a new row when the next child would
 * overflow the available width. onMeasure measures every visible child, groups the children into
 * rows in lineViews, records each row's tallest child in lineHeights and sizes the view. onLayout
 * then replays those rows, so it depends on a measure pass having filled them. Spacing comes from
 * the verticalSpacing and horizontalSpacing attributes, and subclasses can reserve extra row width
 * through getLeftRightMargin. Both layout methods are overridden, so LinearLayout's orientation
 * and gravity play no part in placement.
 */
package ac.cloud.uikit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils

open class AutoWrapBaseView : LinearLayout {
    /**
     * The 2dp and 3dp defaults hold for the one-argument constructor; the attribute constructor
     * replaces them, falling back to the same values.
     */
    private var verticalSpacing: Int = SizeUtils.dp2px(2f)
    private var horizontalSpacing: Int = SizeUtils.dp2px(3f)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.AutoWrapBaseView).apply {
            verticalSpacing = getDimensionPixelSize(
                R.styleable.AutoWrapBaseView_verticalSpacing,
                SizeUtils.dp2px(2f)
            )
            horizontalSpacing = getDimensionPixelSize(
                R.styleable.AutoWrapBaseView_horizontalSpacing,
                SizeUtils.dp2px(3f)
            )
            recycle()
        }
    }

    interface AutoWrapListener {

    }

    /**
     * Extra width in pixels that is added only to the wrap test in onMeasure; it narrows each row
     * without adding to lineWidth or the measured width.
     */
    open fun getLeftRightMargin(): Int {
        return 0
    }

    /**
     * lineViews and lineHeights are parallel: index i of both describes row i, written by
     * onMeasure and read by onLayout.
     */
    private val lineViews: MutableList<MutableList<View>> = ArrayList()

    private val lineHeights: MutableList<Int> = ArrayList()

    fun clearLines() {
        lineViews.clear()
        lineHeights.clear()
    }

    fun addAutoWrapListener(listener: AutoWrapListener?) {
    }

    /**
     * Ignores the given bounds and starts at the top-left padding. Each child keeps its measured
     * size; x advances by width plus horizontalSpacing, so with 3px spacing two 40px children land
     * at x 0 and 43.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val linesCounts = lineViews.size
        var startX = paddingLeft
        var startY = paddingTop
        for (i in 0 until linesCounts) {
            val views = lineViews[i]
            val lineHeight = lineHeights[i]
            val views1Counts = views.size
            for (j in 0 until views1Counts) {
                val child = views[j]
                val right = startX + child.measuredWidth
                child.layout(
                    startX,
                    startY,
                    right,
                    startY + child.measuredHeight
                )
                startX = right + horizontalSpacing
            }
            startY += lineHeight + verticalSpacing
            startX = paddingLeft
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        clearLines()
        val count = childCount
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight

        val paddingTop = paddingTop
        val paddingBottom = paddingBottom

        // 当前布局的宽高
        var measuredWidth = 0
        var measuredHeight = 0

        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        val selfHeight = MeasureSpec.getSize(heightMeasureSpec)

        var currentLines: MutableList<View> = ArrayList()


        var lineWidth = 0
        var lineHeight = 0

        for (i in 0 until count) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            // A GONE child takes no space. If it is the last child, the open row is committed
            // here, because the last-child commit below is never reached for it.
            if (child.visibility == GONE) {
                if (i == count - 1 && currentLines.size > 0) {
                    lineViews.add(currentLines)
                    lineHeights.add(lineHeight)
                    measuredHeight += lineHeight + verticalSpacing
                    measuredWidth = measuredWidth.coerceAtLeast(lineWidth + horizontalSpacing)
                }
                continue
            }

            // 先让子布局按照父 VG 给的限制规格测量自己
            val childWidthMeasureSpec = getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight, lp.width
            )
            val childHeightMeasureSpec = getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom, lp.height
            )
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)

            // 测量之后可以拿到子布局的实际尺寸
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            //如果已经需要换行
            if (lineWidth + childWidth + horizontalSpacing + getLeftRightMargin() > selfWidth - paddingLeft - paddingRight) {

                // An empty row is never committed, so a child wider than the row still takes a row
                // of its own.
                if (currentLines.size > 0) {//因为可能现在就需要换行，但是currentLines中还没有元素
                    lineViews.add(currentLines)
                    lineHeights.add(lineHeight)

                    measuredHeight += lineHeight + verticalSpacing
                    measuredWidth = measuredWidth.coerceAtLeast(lineWidth + horizontalSpacing)
                    currentLines = ArrayList()
                    lineWidth = 0
                    lineHeight = 0
                }
            }
            currentLines.add(child)

            // 统计当前行宽高
            lineWidth += childWidth + horizontalSpacing
            lineHeight = lineHeight.coerceAtLeast(childHeight)

            // 如果已经是最后一个，则将当前记录的行信息，高度累加数组
            if (i == count - 1) {
                lineViews.add(currentLines)
                lineHeights.add(lineHeight)
                measuredHeight += lineHeight + verticalSpacing
                measuredWidth = measuredWidth.coerceAtLeast(lineWidth + horizontalSpacing)
            }
        }

        // 当前 ViewGroup 的实际宽高
        val realWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            selfWidth
        } else {
            measuredWidth + paddingLeft + paddingRight
        }
        val realHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            selfHeight
        } else {
            measuredHeight + paddingTop + paddingBottom
        }
        setMeasuredDimension(realWidth, realHeight)
    }
}
