/*
 * An upload outcome, either the Success singleton or Failed carrying a StorageCloudUploadError.
 */
package ac.cloud.workbench.main.data.response

sealed class StorageCloudUploadResult {
    object Success : StorageCloudUploadResult()

    data class Failed(val error: StorageCloudUploadError) : StorageCloudUploadResult()
}
