/*
 * Holds the nozzle diameter as a string and the material as an integer, both nullable.
 */
package ac.cloud.publicbean.mqtt

data class PrinterNozzleState(
    val diameter: String? = null,
    val material: Int? = null
)
