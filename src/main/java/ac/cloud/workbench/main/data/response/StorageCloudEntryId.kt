/*
 * Identifies a cloud storage entry by id and folder flag; equality covers both fields.
 */
package ac.cloud.workbench.main.data.response

data class StorageCloudEntryId(
    val id: Int,
    val isFolder: Boolean,
)
