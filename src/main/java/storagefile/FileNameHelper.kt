package storagefile

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendLocalFileColorInfoCommandRequest
import ac.cloud.publicbean.main.data.request.SendLocalFileColorInfoData
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs

/**
 * The paths and commands of a printer's local file on the detail screen. A file name may carry
 * its folder ("usb/sub/a.gcode"); backslashes count as separators.
 */
class FileNameHelper {

    /**
     * The request for the file's details (the printer answers with its local file info).
     */
    fun buildLoadRequest(args: StorageLocalFileDetailArgs): BaseCommandRequest {
        val request = SendLocalFileColorInfoCommandRequest(SendLocalFileColorInfoData(root = directory(args.fileName), filename = name(args.fileName)))
        request.printer_id = args.printerId
        request.order_id = MQTTConstants.COMMAND_ID_LOCAL_FILE_INFO
        return request
    }

    fun previewPath(fileName: String): String = fileName.replace("\\", "/")

    /**
     * The command the delete confirmation sends.
     */
    fun retryCommand(args: StorageLocalFileDetailArgs): FileCommand = FileCommand.Delete(args.fileName, args.printerId)

    /**
     * A new name is typed without the extension, which the renamed file keeps.
     */
    fun validate(args: StorageLocalFileDetailArgs, newName: String): FileNameValidation {
        val name = newName.trim()
        if (name.isEmpty()) return FileNameValidation.Empty
        val current = name(args.fileName)
        val index = current.lastIndexOf(".")
        val extension = if (index < 0) "" else current.substring(index)
        if (name + extension == current) return FileNameValidation.Same
        return FileNameValidation.Valid(FileCommand.Rename(newName = name + extension, newFilename = name + extension, fileName = args.fileName, printerId = args.printerId))
    }

    fun name(path: String): String = path.replace("\\", "/").substringAfterLast("/")

    /**
     * "/usb/a.gcode" gives "/usb"; "a.gcode" and "/a.gcode" give "/".
     */
    fun directory(path: String): String = path.replace("\\", "/").substringBeforeLast("/", "").ifEmpty { "/" }
}
