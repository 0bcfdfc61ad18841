package storagefile

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendPrinterLocalFileCommandRequest
import ac.cloud.publicbean.main.data.request.SendPrinterLocalFileRenameCommandRequest

/**
 * A command on a printer's local file that the detail screen sends and then waits for. Commands
 * are compared by value, so a late reply for an older command is told apart from the pending one.
 */
sealed class FileCommand {
    data class Rename(val newName: String, val newFilename: String, val fileName: String = "", val printerId: Int = 0) : FileCommand()

    data class Delete(val fileName: String = "", val printerId: Int = 0) : FileCommand()

    /** The legacy order of the command: delete (104) or rename (1263) of the file on its printer. */
    fun key(): BaseCommandRequest {
        val names = FileNameHelper()
        return when (this) {
            is Delete -> SendPrinterLocalFileCommandRequest(SendPrinterLocalFileCommandRequest.LocalFile().apply {
                path = names.directory(fileName)
                filename = names.name(fileName)
            }).apply {
                order_id = MQTTConstants.COMMAND_ID_LOCAL_DELETE
                printer_id = printerId
            }

            is Rename -> SendPrinterLocalFileRenameCommandRequest(SendPrinterLocalFileRenameCommandRequest.LocalFileRename().apply {
                path = names.directory(fileName)
                old_filename = names.name(fileName)
                new_filename = newFilename
            }).apply {
                order_id = MQTTConstants.ORDER_ID_LOCAL_RENAME
                printer_id = printerId
            }
        }
    }
}
