/*
 * Sealed row kinds, a titled section, a single shared divider or a title-value item, so a when
 * over them can be exhaustive.
 */
package ac.cloud.workbench.task.data

sealed class PrintHistoryDetailParameterRow {
    data class Section(val title: String) : PrintHistoryDetailParameterRow()
    object Divider : PrintHistoryDetailParameterRow()
    data class Item(val title: String, val value: String) : PrintHistoryDetailParameterRow()
}
