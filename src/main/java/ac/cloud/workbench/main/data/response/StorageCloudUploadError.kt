/*
 * Lists the three upload failure reasons: storage full, invalid file, unsupported/too large.
 */
package ac.cloud.workbench.main.data.response

enum class StorageCloudUploadError {
    StorageFull,
    FileInvalid,
    UnsupportedOrTooLarge,
}
