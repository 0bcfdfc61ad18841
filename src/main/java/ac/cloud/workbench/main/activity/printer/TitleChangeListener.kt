/*
 * Restyles one tab title when the navigator selects or deselects it, and on selection scrolls the
 * activity's pager to the same index; partial enter and leave progress is ignored.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.workbench.main.R

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TitleChangeListener(
    private val activity: MaterialsManageActivity,
    private val view: AppCompatTextView,
) : CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onDeselected(index: Int, totalCount: Int) {
        view.setTextColor(ContextCompat.getColor(activity, R.color.color_606266))
        // A resource id of 0 removes the rounded background set in onSelected.
        view.setBackgroundResource(0)
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // This is how tab clicks change pages. When selectDefaultBox triggers it, the pager is
        // already at this index without animation, so the call targets the same page.
        activity.mViewBind.viewPager.setCurrentItem(index, true)
        view.setTextColor(ContextCompat.getColor(activity, R.color.textColor))
        view.setBackgroundResource(R.drawable.shape_10dp_white)
    }
}
