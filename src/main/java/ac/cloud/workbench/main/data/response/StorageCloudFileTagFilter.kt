/*
 * Filter choices that mirror StorageCloudFileTag's values, plus an ALL option.
 */
package ac.cloud.workbench.main.data.response

enum class StorageCloudFileTagFilter {
    ALL,
    PRINTABLE,
    OTHER,
}
