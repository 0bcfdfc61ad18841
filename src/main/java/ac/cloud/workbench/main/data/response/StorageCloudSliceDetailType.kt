/*
 * Selects the slice detail variant shown: none, FDM, or LCD.
 */
package ac.cloud.workbench.main.data.response

enum class StorageCloudSliceDetailType {
    NONE,
    FDM,
    LCD,
}
