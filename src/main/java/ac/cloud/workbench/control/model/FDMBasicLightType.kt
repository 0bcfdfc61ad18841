/*
 * Light positions; FDMBasicLightUiModel carries one to identify which light it describes.
 */
package ac.cloud.workbench.control.model

enum class FDMBasicLightType {
    BOX,
    CAMERA,
    NOZZLE
}
