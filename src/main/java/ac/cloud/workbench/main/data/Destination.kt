package ac.cloud.workbench.main.data

/**
 * One destination of the main navigation graph as AppTabsConfig's JSON gives it, keyed there by
 * pageUrl; NavigationSetup makes a fragment or activity destination of it with this id.
 */
data class Destination(
    var isFragment: Boolean = false,
    var asStarter: Boolean = false,
    var needLogin: Boolean = false,
    var pageUrl: String? = null,
    var className: String? = null,
    var id: Int = 0,
)
