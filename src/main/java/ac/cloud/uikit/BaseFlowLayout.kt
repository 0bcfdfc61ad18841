/*
 * Arranges children in wrapping rows with fixed 12dp gaps and can cap the number of rows.
 * onMeasure groups visible children into rows in lineViews and lineHeights and stops once
 * limitLines rows exist, telling exceedLimitLinesListener when children were left out. onLayout
 * places the recorded rows in order. Subclasses set limitLines, where -1 means unlimited, and can
 * force a row break through shouldBreakLine.
 */
package ac.cloud.uikit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils

open class BaseFlowLayout(context: Context, attributeSet: AttributeSet) : ViewGroup(context, attributeSet) {
    /**
     * Only -1 disables the limit; a value of 0 leaves no row recorded at all.
     */
    open val limitLines: Int = -1

    //横向间隔
    private var horizontalSpacing = 0

    //纵向间隔
    private var verticalSpacing = 0

    interface ExceedLimitLinesListener {
        fun onExceedLimitLines()
    }

    /**
     * Invoked from onMeasure, so it can fire on every measure pass that hits the limit, possibly
     * several times per layout.
     */
    var exceedLimitLinesListener: ExceedLimitLinesListener? = null


    init {
        horizontalSpacing = SizeUtils.dp2px(12f)
        verticalSpacing = SizeUtils.dp2px(12f)
    }

    private val lineViews: MutableList<MutableList<View>> = ArrayList()
    private val lineHeights: MutableList<Int> = ArrayList()

    fun clearLines() {
        lineViews.clear()
        lineHeights.clear()
    }

    /**
     * When it returns true, every visible child after a row has begun starts a new row; a constant
     * true gives one child per row.
     */
    open fun shouldBreakLine(): Boolean {
        return false
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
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
            // Measure already keeps lineViews at or below limitLines, so this check only guards
            // the row count.
            if (limitLines != -1 && i >= limitLines - 1) {
                break
            }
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
            // Inside a ViewGroup subclass, LayoutParams resolves to ViewGroup.LayoutParams, so the
            // cast holds for any child params; margins are not used.
            val lp = child.layoutParams as LayoutParams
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
            if (lineWidth + childWidth + horizontalSpacing > selfWidth - paddingLeft - paddingRight || shouldBreakLine()) {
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
                // Trace with limitLines 2, three children per row and seven children: the seventh
                // wraps, which commits row two, and then reaches this branch, so the listener
                // fires and its own row is dropped.
                if (limitLines != -1 && lineViews.size >= limitLines) {
                    //如果当前行数已经超出限制，则退出测量
                    exceedLimitLinesListener?.onExceedLimitLines()
                    break
                }
                lineViews.add(currentLines)
                lineHeights.add(lineHeight)
                measuredHeight += lineHeight + verticalSpacing
                measuredWidth = measuredWidth.coerceAtLeast(lineWidth + horizontalSpacing)
            }
            // 如果限制行数不等于-1并且已经超过限制行数
            if (limitLines != -1 && lineViews.size >= limitLines) {
                //后面还有未摆放的子 View
                if (i < count - 1) {
                    exceedLimitLinesListener?.onExceedLimitLines()
                }
                break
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
