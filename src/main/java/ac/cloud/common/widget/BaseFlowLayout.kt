/*
 * A ViewGroup that flows children into lines, with two values subclasses can override.
 * isAutoChangeLine puts every child on a line of its own, and limitLines caps the number of lines,
 * with -1 meaning no cap. When the cap stops children from being placed, onExceed is called from
 * onMeasure. The children left out are neither counted in the size nor laid out by onLayout, which
 * reads only the lines onMeasure stored.
 */
package ac.cloud.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.h_2

open class BaseFlowLayout(
    context: Context,
    attributeSet: AttributeSet
) : ViewGroup(context, attributeSet) {

    //保存所有的子View
    private val allLines = ArrayList<List<View>>()

    //每行的高度
    private val lineHeights = ArrayList<Int>()

    open val isAutoChangeLine: Boolean
        get() = false

    open val limitLines: Int
        get() = -1

    /**
     * Null by default; set it to learn when limitLines cuts children off.
     */
    var exceedLimitLinesListener: OnExceedLimitLinesListener? = null

    /**
     * 水平和垂直方向上的间距
     */
    private var mHorizontalSpacing = h_2.e(10f)
    private var mVerticalSpacing = h_2.e(8f)

    private fun clearMeasureParams() {
        allLines.clear()
        lineHeights.clear()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        clearMeasureParams()
        val count = childCount
        //行宽
        var lineWidth = 0
        //行高
        var lineHeight = 0
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        val selfHeight = MeasureSpec.getSize(heightMeasureSpec)
        //声明一个临时的集合，存储每一行的子View
        var lineViews = ArrayList<View>()
        var width = 0
        var height = 0
        //遍历子View，进行换行操作
        for (i in 0 until count) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            if (child.visibility != GONE) {
                //对子View进行测量
                val childWidthMeasureSpec =
                    getChildMeasureSpec(
                        widthMeasureSpec,
                        paddingLeft + paddingRight,
                        lp.width
                    )
                val childHeightMeasureSpec =
                    getChildMeasureSpec(
                        heightMeasureSpec,
                        paddingTop + paddingBottom,
                        lp.height
                    )
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)

                //获取子View的宽高
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // With isAutoChangeLine true, any non-empty line is closed, so each visible child
                // gets its own line whatever its width.
                if ((lineWidth + childWidth + mHorizontalSpacing > selfWidth - paddingLeft - paddingRight || isAutoChangeLine) && lineViews.size > 0) {
                    allLines.add(lineViews)
                    lineHeights.add(lineHeight)
                    height += lineHeight + mVerticalSpacing
                    width = width.coerceAtLeast(lineWidth + mHorizontalSpacing)
                    lineViews = ArrayList()
                    lineWidth = 0
                    lineHeight = 0
                }

                //将当前行的子View添加至views
                lineViews.add(child)
                lineWidth += childWidth + mHorizontalSpacing
                lineHeight = lineHeight.coerceAtLeast(childHeight)
            }

            // The final line is flushed here rather than after the loop so the cap check below
            // sees it. This runs at the last index even when that child is GONE.
            if (i == count - 1 && lineViews.size > 0) {
                // Example with limitLines 2, isAutoChangeLine and children A, B, C: B closes [A]
                // and C closes [B], so with two lines stored, C's line is dropped and onExceed
                // fires once.
                if (limitLines == -1 || allLines.size < limitLines) {
                    allLines.add(lineViews)
                    lineHeights.add(lineHeight)
                    height += lineHeight + mVerticalSpacing
                    width = width.coerceAtLeast(lineWidth + mHorizontalSpacing)
                } else {
                    // This runs inside onMeasure, so it can fire on each measure pass.
                    exceedLimitLinesListener?.onExceed()
                    break
                }
            }
            // Stops as soon as the cap is reached and calls onExceed only if children remain. With
            // limitLines 1 and children A, B, C, the wrap at B fills the cap at index 1, so the
            // listener fires and B and C are skipped. This check keeps allLines at no more than
            // limitLines lines.
            if (limitLines != -1 && allLines.size >= limitLines) {
                if (i < count - 1) {
                    exceedLimitLinesListener?.onExceed()
                }
                break
            }
        }

        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val realWidth = if (modeWidth == MeasureSpec.EXACTLY) selfWidth else width + paddingLeft + paddingRight
        val realHeight = if (modeHeight == MeasureSpec.EXACTLY) selfHeight else height + paddingTop + paddingBottom

        setMeasuredDimension(realWidth, realHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val lineCount = allLines.size
        var curL = paddingLeft
        var curT = paddingTop
        for (i in 0 until lineCount) {
            val lineView = allLines[i]
            val lineHeight = lineHeights[i]
            run {
                val lineViewCount = lineView.size
                var j = 0
                while (j < lineViewCount) {
                    val view = lineView[j]
                    val left = curL
                    val top = curT
                    val right = left + view.measuredWidth
                    val bottom = top + view.measuredHeight
                    view.layout(left, top, right, bottom)
                    curL += view.measuredWidth + mHorizontalSpacing
                    j++
                }
            }

            // allLines already holds at most limitLines lines, so the break only skips advancing
            // past the last one.
            if (limitLines == -1) {
                curT += lineHeight + mVerticalSpacing
                curL = paddingLeft
            } else {
                if (i < limitLines - 1) {
                    curT += lineHeight + mVerticalSpacing
                    curL = paddingLeft
                } else {
                    break
                }
            }
        }
    }

    interface OnExceedLimitLinesListener {
        fun onExceed()
    }
}
