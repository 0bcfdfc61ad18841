/*
 * Read-only record of one folder, its parent folder id, name and Long create and update times.
 */
package ac.cloud.workbench.main.data.response

data class CloudFolderResponse(
    val id: String = "",
    val parent_folder_id: String = "",
    val name: String = "",
    val create_time: Long = 0,
    val update_time: Long = 0,
)
