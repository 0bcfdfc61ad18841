/*
 * Holds a file's name and root, plus optional file details.
 */
package ac.cloud.publicbean.main.data.mqtt

data class MqttPrinterLocalFileInfoBean(
    val file_details: FileDetails?,
    val filename: String,
    val root: String,
)
