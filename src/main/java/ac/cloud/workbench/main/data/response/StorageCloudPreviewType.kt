/*
 * Enumerates four preview kinds: folder, error, placeholder, or thumbnail.
 */
package ac.cloud.workbench.main.data.response

enum class StorageCloudPreviewType {
    FOLDER,
    ERROR,
    PLACEHOLDER,
    THUMBNAIL,
}
