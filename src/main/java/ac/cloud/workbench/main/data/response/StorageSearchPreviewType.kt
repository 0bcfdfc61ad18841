/*
 * Names how a search result's preview is shown; results default to THUMBNAIL.
 */
package ac.cloud.workbench.main.data.response

enum class StorageSearchPreviewType {
    FOLDER,
    ERROR,
    PLACEHOLDER,
    THUMBNAIL
}
