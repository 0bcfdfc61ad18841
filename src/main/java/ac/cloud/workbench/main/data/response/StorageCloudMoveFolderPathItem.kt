/*
 * One folder path entry, pairing a folder id with its name.
 */
package ac.cloud.workbench.main.data.response

data class StorageCloudMoveFolderPathItem(
    val folderId: Int,
    val folderName: String,
)
