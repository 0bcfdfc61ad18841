/*
 * Classifies a FileResponse as a folder or a file and builds its entry id, which uses folder_id
 * for folders and id otherwise.
 */
@file:JvmName("StorageCloudFileUiModelKt")

package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.FileResponse

fun FileResponse.cloudEntryId(): StorageCloudEntryId {
    val folder = isCloudFolder()
    return StorageCloudEntryId(
        id = if (folder) folder_id else id,
        isFolder = folder
    )
}

/**
 * Either signal is enough: is_folder equal to 1, or any folder_id above zero.
 */
fun FileResponse.isCloudFolder(): Boolean = this.is_folder == 1 || folder_id > 0
