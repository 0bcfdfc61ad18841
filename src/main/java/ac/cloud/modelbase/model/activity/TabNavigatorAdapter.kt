/*
 * Supplies the MagicIndicator navigator with one text tab per entry of tabList and no indicator.
 * Each tab restyles itself when the navigator selects or deselects it, and records the selection
 * on the activity. A click asks the navigator to select that index, which drives the same
 * callbacks. Two activity flags, read at that moment, decide whether a selection also scrolls the
 * page.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.MainModelDetailNavigatorBinding
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The section tabs of the model detail page (info, comments, re-creations, related). A tab the
 * user selects scrolls the list to its section; a selection the page makes itself (first tab, list
 * scrolling) only restyles the tabs.
 */
class TabNavigatorAdapter(
    private val tabList: List<SearchModelMagicIndicatorResponse>,
    private val activity: ModelDetailActivity,
    private val navigator: CommonNavigator
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = tabList.size

    /**
     * Null means no indicator is drawn; the underline image inside each tab marks the selection
     * instead.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // Inflated without a parent, because CommonPagerTitleView takes the root as its content.
        val binding = MainModelDetailNavigatorBinding.inflate(LayoutInflater.from(context))
        titleView.setContentView(binding.root)
        binding.tv.text = tabList[index].name
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                binding.tv.typeface = Typeface.DEFAULT_BOLD
                binding.tv.setTextColor(ContextCompat.getColor(context, R.color.color_0059FF))
                binding.iv.visibility = View.VISIBLE
                activity.selectedTab = index
                // scrollToTab runs only when both isTabSelectEnabled and isProgrammaticScroll are
                // false. If either is set, the tab is only restyled and selectedTab is updated.
                if (!activity.isTabSelectEnabled && !activity.isProgrammaticScroll) {
                    activity.scrollToTab(index)
                }
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                binding.tv.typeface = Typeface.DEFAULT
                binding.tv.setTextColor(ContextCompat.getColor(context, R.color.color_606266))
                binding.iv.visibility = View.INVISIBLE
            }

            // There is no partial styling while moving between tabs; the look changes only in
            // onSelected and onDeselected.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        }
        // Routing the click through the navigator lets it deselect the previous tab and select
        // this one, instead of styling the tab here.
        titleView.setOnClickListener { navigator.onPageSelected(index) }
        return titleView
    }
}
