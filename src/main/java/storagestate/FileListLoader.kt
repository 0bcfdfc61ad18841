package storagestate

/** The shown items of a storage list and their selection. */
data class FileListResult<T>(val items: List<T>, val snapshot: FilterSnapshot)

/** Filters a storage list by its search keyword and keeps the selection to what is shown. */
class FileListLoader(private val filterState: FilterStateHolder) {

    fun <T> load(
        records: List<T>,
        keyword: String,
        current: FilterSnapshot,
        selectable: Boolean,
        match: (T, String) -> Boolean,
        nameOf: (T) -> String,
    ): FileListResult<T> {
        val items = records.filter { match(it, keyword) }
        return FileListResult(items, filterState.retain(current, items.map(nameOf).toSet(), selectable))
    }

    fun <T> filter(records: List<T>, keyword: String, match: (T, String) -> Boolean, nameOf: (T) -> String): Set<String> =
        records.filter { match(it, keyword) }.map(nameOf).toSet()
}
