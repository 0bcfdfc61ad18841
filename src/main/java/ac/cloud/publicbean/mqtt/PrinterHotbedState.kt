/*
 * Gson-mapped hotbed state holding only a nullable integer material value.
 */
package ac.cloud.publicbean.mqtt

data class PrinterHotbedState(
    val material: Int? = null,
)
