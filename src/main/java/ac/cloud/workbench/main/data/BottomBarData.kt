package ac.cloud.workbench.main.data

/**
 * The bottom bar of MainActivity as AppTabsConfig's JSON gives it: the tab colours, the tab
 * selected at start and the tabs.
 */
data class BottomBarData(
    var activeColor: String? = null,
    var inActiveColor: String? = null,
    var selectTab: Int = 0,
    var tabs: ArrayList<Tab>? = null,
)
