/*
 * Pairs a FileResponse with the StorageCloudFileTag attached to that file.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.FileResponse

data class StorageCloudSourceFile(
    val file: FileResponse,
    val tag: StorageCloudFileTag,
)
