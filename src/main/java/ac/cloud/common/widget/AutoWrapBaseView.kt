/*
 * A LinearLayout that ignores its orientation and flows children left to right, starting a new
 * line when the next child would not fit. onMeasure groups the visible children into lines and
 * stores each line's height in allLines and lineHeights. onLayout then places children purely from
 * those two lists, so it depends on the framework measuring before layout. An optional listener
 * hears about each wrap as it happens.
 */
package ac.cloud.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.h_2

open class AutoWrapBaseView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * 保存所有的子View
     */
    private val allLines = ArrayList<List<View>>()

    /**
     * 每行的高度
     */
    private val lineHeights = ArrayList<Int>()

    /**
     * Extra width counted on every line when deciding whether the next child fits; it does not
     * move where children are placed.
     */
    open val leftRightMargin: Int
        get() = 0

    open val isShopUp: Boolean
        get() = true

    private var mHorizontalSpacing = h_2.e(3f)
    private var mVerticalSpacing = h_2.e(2f)

    /**
     * Called from onMeasure, so it fires for each wrap on every measure pass.
     */
    private var onAutoWrapListener: OnAutoWrapListener? = null

    private fun clearMeasureParams() {
        allLines.clear()
        lineHeights.clear()
    }

    fun addAutoWrapListener(onAutoWrapListener: OnAutoWrapListener?) {
        this.onAutoWrapListener = onAutoWrapListener
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        clearMeasureParams()
        val count = childCount
        var lineWidth = 0 // 行宽
        var lineHeight = 0// 行高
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

            if (child.visibility != View.GONE) {
                //对子View进行测量
                val childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width)
                val childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height)
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)

                //获取子View的宽高
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // Wraps only when the line already holds a child, so a child wider than the space
                // still gets a line of its own. Example with inner width 300, spacing 10 and
                // margin 0: three 100-wide children reach 110 and 220, both fitting, then
                // 220+100+10 = 330 > 300 moves the third child to a new line.
                if (lineWidth + childWidth + mHorizontalSpacing + leftRightMargin > selfWidth - paddingLeft - paddingRight && lineViews.size > 0) {
                    allLines.add(lineViews)
                    // Receives the live allLines list holding every line closed so far; the final
                    // line is added after the loop without a callback.
                    onAutoWrapListener?.onAutoWrap(allLines)
                    lineHeights.add(lineHeight)
                    height += lineHeight + mVerticalSpacing
                    // lineWidth already carries one trailing spacing per child, and another
                    // spacing is added here.
                    width = width.coerceAtLeast(lineWidth + mHorizontalSpacing)
                    lineViews = ArrayList()
                    lineWidth = 0
                    lineHeight = 0
                }

                //将当前行的子View添加至View的集合
                lineViews.add(child)
                lineWidth += childWidth + mHorizontalSpacing
                lineHeight = lineHeight.coerceAtLeast(childHeight)
            }
        }

        if (lineViews.size > 0) {
            allLines.add(lineViews)
            lineHeights.add(lineHeight)
            height += lineHeight + mVerticalSpacing
            width = width.coerceAtLeast(lineWidth + mHorizontalSpacing)
        }

        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        // Only an EXACTLY spec takes the given size; AT_MOST and UNSPECIFIED both use the content
        // size plus padding, including the vertical spacing after the last line.
        val realWidth = if (modeWidth != MeasureSpec.EXACTLY) width + paddingLeft + paddingRight else selfWidth
        val realHeight = if (modeHeight != MeasureSpec.EXACTLY) height + paddingTop + paddingBottom else selfHeight

        setMeasuredDimension(realWidth, realHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val lineCount = allLines.size
        var curL = paddingLeft
        var curT = paddingTop
        for (i in 0 until lineCount) {
            val lineView = allLines[i]
            val lineHeight = lineHeights[i]
            val lineViewCount = lineView.size
            for (j in 0 until lineViewCount) {
                val view = lineView[j]
                // Children sit left-aligned and top-aligned in their line; GONE children never
                // entered allLines and are not laid out.
                val left = curL
                val top = curT
                val right = left + view.measuredWidth
                val bottom = top + view.measuredHeight
                view.layout(left, top, right, bottom)
                curL += view.measuredWidth + mHorizontalSpacing
            }

            curT += lineHeight + mVerticalSpacing
            curL = paddingLeft
        }
    }

    interface OnAutoWrapListener {
        fun onAutoWrap(data: List<List<View>>)
    }
}
