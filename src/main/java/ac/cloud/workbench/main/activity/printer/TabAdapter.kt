/*
 * Feeds the activity's CommonNavigator one title view per string, with a rounded white indicator
 * behind the selected title. A click on a title only notifies the indicator. The
 * TitleChangeListener attached to each title then moves the pager and restyles the text, so tabs
 * and pages stay in step through the indicator.
 */
package ac.cloud.workbench.main.activity.printer

import dimen.DimenUtils
import ac.cloud.workbench.main.R

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TabAdapter(
    private val list: ArrayList<String>,
    private val activity: MaterialsManageActivity,
) : CommonNavigatorAdapter() {

    /**
     * Must equal the pager's page count, because titles and pages are matched by index.
     */
    override fun getCount(): Int = list.size

    /**
     * 设置被选中标签的显示方式
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        val barPagerIndicator = WrapPagerIndicator(context).apply {
            // The dp values are converted with the activity, so radius and padding scale with
            // screen density.
            roundRadius = DimenUtils.dpToPx(activity, 7).toFloat()
            horizontalPadding = DimenUtils.dpToPx(activity, 20)
            fillColor = ContextCompat.getColor(context, R.color.color_white)
        }
        return barPagerIndicator
    }

    /**
     * 设置标签的显示方式
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonTitleView = CommonPagerTitleView(context)
        commonTitleView.setContentView(R.layout.navigator_box_title)
        val textView = commonTitleView.findViewById<AppCompatTextView>(R.id.tv_title).apply {
            text = list[index]
        }
        // The pager is not moved here; the indicator's selection reaches
        // TitleChangeListener.onSelected, which moves it.
        commonTitleView.setOnClickListener { v ->
            activity.mViewBind.magicIndicator.onPageSelected(index)
        }
        commonTitleView.setOnPagerTitleChangeListener(TitleChangeListener(activity, textView))
        return commonTitleView
    }

}
