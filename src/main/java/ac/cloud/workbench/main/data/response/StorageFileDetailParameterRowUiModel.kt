/*
 * Closed set of detail-list row kinds: section headings, title/value items, and one shared Divider
 * object that carries no data.
 */
package ac.cloud.workbench.main.data.response

sealed class StorageFileDetailParameterRowUiModel {

    data class Section(
        val title: String
    ) : StorageFileDetailParameterRowUiModel()

    data class Item(
        val title: String,
        val value: String
    ) : StorageFileDetailParameterRowUiModel()

    object Divider : StorageFileDetailParameterRowUiModel()
}
