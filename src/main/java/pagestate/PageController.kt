package pagestate

/**
 * A storage page hosted in a toolbar activity: its toolbar state and the toolbar's actions.
 * Pages without a filter panel or selection actions keep the defaults.
 */
interface PageController {
    val toolbarState: PageState

    fun isFilterShowing(): Boolean = false

    fun onClearSelection() {}
    fun onSelectAllClick() {}
    fun onEditClick() {}
    fun onExitSelectClick() {}
    fun onBackPressed(): Boolean = false
}
