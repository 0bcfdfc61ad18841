/*
 * Move picker state: the current folder id (0 by default) and path entries.
 */
package ac.cloud.workbench.main.data.response

data class StorageCloudMoveFolderPickerState(
    val currentFolderId: Int = 0,
    val path: List<StorageCloudMoveFolderPathItem> = emptyList(),
)
