/*
 * Describes one light; defaults are type 1, status 0, brightness 0.
 */
package ac.cloud.publicbean.main.data.response

data class PrinterLightData(
    var type: Int = 1,
    var status: Int = 0,
    var brightness: Int = 0
)
