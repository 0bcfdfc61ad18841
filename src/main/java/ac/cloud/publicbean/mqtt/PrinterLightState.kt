/*
 * Wraps a nullable list of PrinterLightItemState entries read from the lights key.
 */
package ac.cloud.publicbean.mqtt

data class PrinterLightState(
    val lights: List<PrinterLightItemState>? = null
)
