package storagestate

/** The selection of a storage list: whether it selects, the selected names and the counts. */
data class FilterSnapshot(
    val selectionMode: Boolean = false,
    val selectedFileNames: Set<String> = emptySet(),
    val selectedCount: Int = 0,
    val totalCount: Int = 0,
)

/**
 * The selection rules of a storage list. [names] are the names the list shows; with [active]
 * false (the printer can not select) the selection does not change.
 */
class FilterStateHolder {

    fun empty(): FilterSnapshot = FilterSnapshot()

    /** Nothing selected; the count of shown files stays. */
    fun reset(current: FilterSnapshot): FilterSnapshot = FilterSnapshot(totalCount = current.totalCount)

    /** Select all: selects every shown file, or none when all are selected. */
    fun enable(current: FilterSnapshot, names: Set<String>, active: Boolean): FilterSnapshot {
        if (!active) return current
        val selected = if (names.isNotEmpty() && current.selectedFileNames.containsAll(names)) emptySet() else names
        return snapshot(selected, names)
    }

    /** Clears the selection and leaves selection mode. */
    fun sort(current: FilterSnapshot, names: Set<String>, active: Boolean): FilterSnapshot {
        if (!active) return current
        return FilterSnapshot(totalCount = names.size)
    }

    /** Selects or unselects one file. */
    fun toggle(current: FilterSnapshot, name: String, names: Set<String>, active: Boolean): FilterSnapshot {
        if (!active || name !in names) return current
        val selected = if (name in current.selectedFileNames) current.selectedFileNames - name else current.selectedFileNames + name
        return snapshot(selected, names)
    }

    /** Keeps only the selected names that are still shown. */
    fun retain(current: FilterSnapshot, names: Set<String>, selectable: Boolean): FilterSnapshot {
        if (!selectable) return FilterSnapshot(totalCount = names.size)
        return current.copy(
            selectedFileNames = current.selectedFileNames.intersect(names),
            selectedCount = current.selectedFileNames.count { it in names },
            totalCount = names.size,
        )
    }

    private fun snapshot(selected: Set<String>, names: Set<String>) =
        FilterSnapshot(selected.isNotEmpty(), selected, selected.size, names.size)
}
