/*
 * Holds the single integer result carried in an unbind message payload.
 */
package ac.cloud.publicbean.main.data.mqtt

data class UnbindPrinterData(
    val result: Int,
)
