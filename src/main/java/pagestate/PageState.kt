package pagestate

/**
 * What a storage page shows in its host's toolbar: the edit button, the selection bar, and the
 * selection counts. The hosts read the same flags as isSelectMode, canCommit and isAllSelected.
 */
data class PageState(
    val showEditButton: Boolean = false,
    val showEditBar: Boolean = false,
    val selectedCount: Int = 0,
    val selectableCount: Int = 0,
    val selectAllChecked: Boolean = false,
) {
    val isSelectMode: Boolean get() = showEditBar
    val canCommit: Boolean get() = showEditButton
    val isAllSelected: Boolean get() = selectAllChecked
}
