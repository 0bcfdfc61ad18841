package ac.cloud.workbench.main.widget

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.data.BottomBarData
import ac.cloud.workbench.main.utils.AppTabsConfig
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The type App bottom navigation bar.
 *
 * @constructor Create App bottom navigation bar
 */
@SuppressLint("RestrictedApi")
class AppBottomNavigationBar : BottomNavigationView {

    private var bottomBarData: BottomBarData? = null
    private var iconIds: ArrayList<Int>? = arrayListOf()

    /**
     * Instantiates a new App bottom navigation bar.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Instantiates a new App bottom navigation bar.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr The default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Tabs are built during construction from AppTabsConfig; without a config the menu stays
     * empty.
     */
    init {
        bottomBarData = AppTabsConfig.getBottomBarConfig()
        setUpTabs()
    }

    private fun setUpTabs() {
        bottomBarData?.tabs?.forEach { tab ->
            iconIds?.add(tab.iconId)
        }

        // A null tint list keeps the icons' own colours instead of tinting them.
        itemIconTintList = null
        labelVisibilityMode = LABEL_VISIBILITY_LABELED

        // Menu items are added only for enabled tabs whose page URL resolves to a destination. The
        // destination id is also the menu item id.
        bottomBarData?.tabs?.forEach { (enable, index, pageUrl, name) ->
            if (!enable) {
                return@forEach
            }
            val destId = findDestinationId(pageUrl ?: "")
            if (destId < 0) {
                ACLogUtil.getLogd("AppBottomNavigationBar menu pageUrl is null")
                return@forEach
            }
            // index sets the item's order in the menu and also picks its icon from iconIds.
            val item = menu.add(0, destId, index, name)
            iconIds?.let { item.setIcon(it[index]) }
        }

        // Position among the menu item views; only tabs that were added to the menu count
        var itemIndex = 0
        // This pass must skip exactly the tabs the previous loop skipped, so itemIndex stays
        // aligned with the item views.
        bottomBarData?.tabs?.forEach { (enable, _, pageUrl, fontType, fontColor, iconSize) ->
            if (!enable) {
                return@forEach
            }
            val destId = findDestinationId(pageUrl ?: "")
            if (destId < 0) {
                ACLogUtil.getLogd("AppBottomNavigationBar pageUrl is null")
                return@forEach
            }

            val size = dpToPx(iconSize)
            // The first child is the menu view, which holds one item view per added menu item.
            val menuItemView = (this.getChildAt(0) as BottomNavigationMenuView).getChildAt(itemIndex)
                    as BottomNavigationItemView
            menuItemView.setIconSize(size)

            // Returning true consumes long presses, so no default long-press action runs.
            menuItemView.setOnLongClickListener {
                return@setOnLongClickListener true
            }

            // Tabs without a title get one fixed icon tint in every state.
            if (TextUtils.isEmpty(fontType)) {
                menuItemView.setIconTintList(ColorStateList.valueOf(
                    if (TextUtils.isEmpty(fontColor)) Color.parseColor("#A9ABB2") else Color.parseColor(
                        fontColor
                    )
                ))
                menuItemView.setShifting(false)
            }

            itemIndex++
        }
        // A selectTab of 0 keeps the default selection.
        if ((bottomBarData?.selectTab ?: 0) != 0) {
            val selectTab = bottomBarData?.tabs?.get(bottomBarData?.selectTab ?: 0)
            if (selectTab != null && selectTab.enable) {
                selectTab.pageUrl?.let { pageId ->
                    val destId = findDestinationId(pageId)
                    // Deferred to the message queue so the selection is applied after construction
                    // finishes.
                    post {
                        selectedItemId = destId
                    }
                }
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // Rounds to the nearest pixel. For example, 25 dp at density 1.5 is 37.5, which becomes 38
        // px.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Returns -1 when the config or the entry for the scheme is missing, and callers skip such
     * tabs.
     */
    private fun findDestinationId(scheme: String): Int {
        val dest = AppTabsConfig.getDestConfig()?.get(scheme)
        return dest?.id ?: -1
    }
}
