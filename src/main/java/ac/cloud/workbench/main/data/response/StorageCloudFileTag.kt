/*
 * The two tags a cloud file can carry: printable or other.
 */
package ac.cloud.workbench.main.data.response

enum class StorageCloudFileTag {
    PRINTABLE,
    OTHER,
}
