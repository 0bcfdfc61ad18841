/*
 * Supplies a fixed number of pager positions to a common navigator, drawing a rounded white line
 * as the indicator and an empty title view at each position. The count comes from the constructor,
 * so a new adapter is needed when the number of pages changes.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.R
import android.content.Context
import android.graphics.Color
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

internal class IndicatorAdapter(
    private val itemCount: Int
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = itemCount
    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // The height is the dimension resource minus two dips in pixels, keeping the line
            // slightly thinner than that resource.
            val lineHeight = context.resources.getDimension(R.dimen.size_5dp) -
                    2 * net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0)
            this.lineHeight = lineHeight.toFloat()
            // A radius of half the height gives the line fully rounded ends.
            roundRadius = lineHeight.toFloat() / 2
            // One-dip offsets move the line slightly away from the bottom and the sides.
            yOffset = net.lucode.hackware.magicindicator.buildins.UIUtil
                .dip2px(context, 1.0).toFloat()
            xOffset =
                net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0)
                    .toFloat()
            setColors(Color.WHITE)
        }
    }

    /**
     * Every index gets the same kind of dummy title, so only the indicator line is visible.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return DummyPagerTitleView(context)
    }
}
