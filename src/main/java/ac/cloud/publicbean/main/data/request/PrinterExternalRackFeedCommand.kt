package ac.cloud.publicbean.main.data.request

/**
 * 外置料架进料指令
 */
data class PrinterExternalRackFeedCommand(val type: Int)
