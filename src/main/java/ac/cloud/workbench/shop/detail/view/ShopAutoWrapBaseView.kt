/*
 * Lays out its children left to right in rows and starts a new row when the next child would pass
 * the measured width. onMeasure must run before onLayout: it clears and refills the parallel lists
 * lines and lineHeights, and onLayout only reads them back to place each child. Subclasses can
 * reserve extra width in the fit test through getLeftRightMargin. They can also turn off the
 * downward shift of ShopDetailVirtualGoldPriceView children through shouldOffsetPrice.
 */
package ac.cloud.workbench.shop.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.max

open class ShopAutoWrapBaseView : LinearLayout {

    /**
     * Pixel gaps added after every child in a row and after every row, and both count toward the
     * measured totals.
     */
    var horizontalGap = SizeUtils.dp2px(3f)
    var verticalGap = SizeUtils.dp2px(2f)

    /**
     * Rows of children from the last measure pass; lineHeights holds, at the same index, the
     * height of the tallest child in that row.
     */
    val lines = mutableListOf<List<View>>()

    val lineHeights = mutableListOf<Int>()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    fun reset() {
        lines.clear()
        lineHeights.clear()
    }

    /**
     * When true, price children are drawn SizeUtils.dp2px(3f) lower than the other children in their row.
     */
    open fun shouldOffsetPrice(): Boolean = true

    /**
     * Added only to the fit test in onMeasure and not to the running row width, so a larger value
     * makes rows wrap sooner.
     */
    open fun getLeftRightMargin(): Int = 0

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = lines.size
        var curL = paddingLeft
        var curT = paddingTop

        for (i in 0 until count) {
            val itemList = lines[i]
            val lineHeight = lineHeights[i]
            val size = itemList.size
            for (j in 0 until size) {
                val view = itemList[j]
                // Centers the child in its row height plus half the gap: with lineHeight 40, child
                // height 20 and verticalGap 6, the offset is (40 - 20 + 6) / 2 = 13.
                val verticalOffset = (lineHeight - view.measuredHeight + verticalGap) / 2
                val curViewTop = curT + verticalOffset
                val curViewRight = curL + view.measuredWidth
                val curViewBottom = curViewTop + view.measuredHeight

                // 价格控件在需要偏移时整体下移
                if (view is ShopDetailVirtualGoldPriceView) {
                    if (shouldOffsetPrice()) {
                        view.layout(curL, curViewTop + SizeUtils.dp2px(3f), curViewRight, curViewBottom + SizeUtils.dp2px(3f))
                    } else {
                        view.layout(curL, curViewTop, curViewRight, curViewBottom)
                    }
                } else {
                    view.layout(curL, curViewTop, curViewRight, curViewBottom)
                }

                curL = curViewRight + horizontalGap

            }
            // Each row step matches the lineHeight + verticalGap that onMeasure adds per row to
            // totalHeight.
            curT += lineHeight + verticalGap
            curL = paddingLeft
        }
    }

    @SuppressLint("DrawAllocation")
    @Suppress("NAME_SHADOWING")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Clears rows from any earlier pass, since measure can run several times before a layout.
        reset()

        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        val selfHeight = MeasureSpec.getSize(heightMeasureSpec)

        var itemLine = mutableListOf<View>()
        var lineWidthUsed = 0
        var lineHeight = 0
        var totalHeight = 0
        var totalWidth = 0

        val childNum = childCount
        for (i in 0 until childNum) {
            val view = getChildAt(i)
            val lp = view.layoutParams
            if (view.visibility == GONE) {
                continue
            }
            val childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width)
            val childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height)
            view.measure(childWidthMeasureSpec, childHeightMeasureSpec)

            val childWidth = view.measuredWidth
            val childHeight = view.measuredHeight

            // 判断当前控件是否能放在本行
            if ((lineWidthUsed + childWidth + horizontalGap + getLeftRightMargin()) > selfWidth) {
                if (itemLine.size > 0) {
                    // 本行已经够用，新起一行
                    lines.add(itemLine)
                    lineHeights.add(lineHeight)
                    totalHeight += (lineHeight + verticalGap)
                    totalWidth = max(totalWidth, lineWidthUsed + horizontalGap)
                    // itemLine重新初始化为新的一行
                    itemLine = mutableListOf()
                    lineWidthUsed = 0
                    lineHeight = 0
                }
            }
            itemLine.add(view)
            lineWidthUsed += (childWidth + horizontalGap)
            lineHeight = max(lineHeight, childHeight)
        }
        if (itemLine.size > 0) { // 最后一个控件
            lines.add(itemLine)
            lineHeights.add(lineHeight)
            totalHeight += (lineHeight + verticalGap)
            totalWidth = max(totalWidth, lineWidthUsed + horizontalGap)
        }
        // An exact spec keeps the given size; otherwise the row totals are used, and these include
        // a trailing gap.
        val eventuallyMeasuredWidth = if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) selfWidth else totalWidth
        val eventuallyMeasuredHeight = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) selfHeight else totalHeight
        setMeasuredDimension(eventuallyMeasuredWidth, eventuallyMeasuredHeight)
    }
}
