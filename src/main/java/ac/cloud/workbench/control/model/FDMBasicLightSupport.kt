/*
 * Records which light positions are supported; all flags default to false, so an empty constructor
 * supports none.
 */
package ac.cloud.workbench.control.model

data class FDMBasicLightSupport(
    val supportBoxLight: Boolean = false,
    val supportCameraLight: Boolean = false,
    val supportNozzleLight: Boolean = false,
) {
    companion object {
        /** 三个灯位都支持。 */
        fun allSupported(): FDMBasicLightSupport {
            // Overrides all three false defaults.
            return FDMBasicLightSupport(
                supportBoxLight = true,
                supportCameraLight = true,
                supportNozzleLight = true,
            )
        }
    }
}
