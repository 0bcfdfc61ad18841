/*
 * Builds three children from one price: the left tip text, the gold price view and the right tip
 * text. The base class flows them into rows and uses showPrice to decide whether the price view
 * sits lower.
 */
package ac.cloud.workbench.shop.detail.view

import ac.cloud.common.ext.formatString
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.shop.R
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import app.price.isEmptyOrZero

class ShopDetailVirtualGoldView : ShopAutoWrapBaseView {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    var showPrice = true

    override fun shouldOffsetPrice(): Boolean {
        return showPrice
    }

    /**
     * @param price 价格
     * @param unit 价格单位
     * @param size 文本大小
     * @param color 文本颜色
     * @param show 是否展示价格控件的图标与背景，并决定价格控件是否偏移
     */
    @Suppress("NAME_SHADOWING")
    fun setPriceData(price: String?, unit: String?, @FloatRange(
            from = 0.0) size: Float, @ColorInt color: Int, show: Boolean) {
        ACLogUtil.getLogd("data.orderType:price:$price,priceUnit:$unit")
        // An empty or zero price hides the whole view and leaves the previous children in place.
        if (price.isEmptyOrZero()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Drops children from an earlier call, so repeated calls do not stack up.
        removeAllViews()
        showPrice = show
        val tip = formatString(R.string.shop_virtual_gold_tip, "#")
        // The tip is formatted with # as its argument and cut there: a result "A#B" puts "A" on
        // the left and "B" on the right, and with no # the right text is empty.
        val split = tip.split("#")
        val tipLeft = TextView(context).apply {
            text = if (split.isEmpty()) "" else split[0]
            setTextSize(size)
            setTextColor(color)
        }

        val tipRight = TextView(context).apply {
            text = if (split.isEmpty() || split.size <= 1) "" else split[1]
            setTextSize(size)
            setTextColor(color)
        }

        val priceView = ShopDetailVirtualGoldPriceView(context).apply {
            bindPrice(price, unit, show)
        }
        addView(tipLeft)
        addView(priceView)
        addView(tipRight)
    }

}
