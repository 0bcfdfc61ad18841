/*
 * Builds a bottom navigation bar from the tab configuration that AppTabsConfig returns at
 * construction time. Each enabled tab whose pageUrl maps to a destination gets a menu item keyed
 * by that destination id. A second pass styles the created item views in the same order, and an
 * optional default tab is selected after construction.
 */
package ac.cloud.workbench.main.view

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.utils.AppTabsConfig

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import ac.cloud.workbench.main.data.BottomBarData
import ac.cloud.workbench.main.data.Tab

class AppBottomNavigationBar @SuppressLint("RestrictedApi") constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
) : BottomNavigationView(context, attrs, defStyleAttr) {

    /**
     * Read once when the view is created, so later configuration changes are not picked up.
     */
    private var mBottomBarData: BottomBarData? = AppTabsConfig.getBottomBarConfig()

    /**
     * Holds icon ids in tab-list order and is indexed by tab.index, so each tab's index must be a
     * valid position in the tabs list.
     */
    private var mIconIds: ArrayList<Int> = arrayListOf()

    companion object {
        /**
         * 用于解决底部导航条长按事件
         */
        private fun consumeLongClick(view: View): Boolean {
            return true
        }

        /**
         * 选中默认项
         */
        private fun selectItem(appBottomNavigationBar: AppBottomNavigationBar, id: Int) {
            appBottomNavigationBar.selectedItemId = id
        }
    }

    init {
        mBottomBarData?.tabs?.let {
            it.forEach { item ->
                mIconIds.add(item.iconId)
            }
        }
        // The selected state comes first so it wins, and the empty state set matches everything
        // else. Both colour strings must parse, or Color.parseColor throws and construction fails.
        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(android.R.attr.state_selected)
        states[1] = intArrayOf()
        val activeColor = mBottomBarData?.activeColor ?: "#272C3F"
        val inActiveColor = mBottomBarData?.inActiveColor ?: "#A9ABB2"
        val colors = intArrayOf(Color.parseColor(activeColor), Color.parseColor(inActiveColor))
        val sl = ColorStateList(states, colors)
        itemTextColor = sl
        itemIconTintList = sl
        labelVisibilityMode = LABEL_VISIBILITY_LABELED
        mBottomBarData?.tabs?.forEach { tab ->
            if (!tab.enable) {
                return@forEach
            }
            val destinationId: Int = getDestinationId(tab.pageUrl ?: "")
            if (destinationId < 0) {
                ACLogUtil.getLogd("AppBottomNavigationBar menu pageUrl is null")
                return@forEach
            }
            // The destination id becomes the menu item id, which selectItem later uses, and
            // tab.index sets the item's order.
            val item = menu.add(0, destinationId, tab.index, tab.title)
            item.setIcon(mIconIds[tab.index])
        }
        // Advances only for tabs that pass the same two filters as the first loop, so the nth
        // added tab is paired with the nth item view.
        var itemIndex = 0
        mBottomBarData?.tabs?.forEach { tab ->
            if (!tab.enable) {
                return@forEach
            }
            val destinationId = getDestinationId(tab.pageUrl ?: "")
            if (destinationId < 0) {
                ACLogUtil.getLogd("AppBottomNavigationBar pageUrl is null")
                return@forEach
            }
            // 将dp长度转换为像素px
            val size = dpToPx(tab.iconSize).toFloat()
            // 获得直接子节点，BottomNavigationView继承于FrameLayout
            val bottomNavigationView = getChildAt(0) as BottomNavigationMenuView
            // 获得子节点，该子节点是管理BottomNavigationItemView的容器
            val navigationItem = bottomNavigationView.getChildAt(itemIndex) as BottomNavigationItemView
            navigationItem.setIconSize(size.toInt())

            // Returning true consumes the long press, so the default long-click handling does not
            // run.
            navigationItem.setOnLongClickListener { view: View ->
                consumeLongClick(view)
            }
            // An icon-only tab gets one fixed tint for all states, defaulting to the inactive
            // grey, instead of the selected/unselected list.
            if (TextUtils.isEmpty(tab.title)) {
                val iconTint = if (TextUtils.isEmpty(tab.tintColor)) Color.parseColor("#A9ABB2") else Color.parseColor(tab.tintColor)
                navigationItem.setIconTintList(ColorStateList.valueOf(iconTint))
                // 将样式修改为不变模式
                navigationItem.setShifting(false)
            }
            itemIndex++
        }
        // A selectTab of 0 skips explicit selection and keeps the bar's default. Any other value
        // is a position in the tabs list, not a tab.index.
        val selectTab = mBottomBarData?.selectTab ?: 0
        val tab: Tab? = if (selectTab == 0) null else mBottomBarData?.tabs?.get(selectTab)
        val pageUrl = tab?.pageUrl
        if (tab != null && tab.enable && pageUrl != null) {
            val destinationId = getDestinationId(pageUrl)
            // Posted so the selection runs on a later message-loop pass, after construction
            // finishes.
            post { selectItem(this, destinationId) }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Rounds to the nearest pixel: 25dp at density 1.5 gives 37.5 + 0.5 = 38.
     */
    private fun dpToPx(dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Returns -1 when there is no destination config or pageUrl is not one of its keys; both init
     * loops skip a negative id.
     */
    private fun getDestinationId(pageUrl: String): Int {
        val key = AppTabsConfig.getDestConfig()?.get(pageUrl) ?: return -1
        return key.id
    }

}
