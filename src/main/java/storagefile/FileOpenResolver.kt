package storagefile

import ac.cloud.publicbean.main.data.response.PrinterLocalFileInfoMqttResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs

/**
 * What the print button of a local file leads to: the file path to print, or a message when the
 * printer is busy or offline.
 */
class FileOpenResolver {

    fun resolve(args: StorageLocalFileDetailArgs, info: PrinterLocalFileInfoMqttResponse? = null): FileOpenResult {
        if (args.isSelectMode) return FileOpenResult.None
        if (!args.printerOperable) return FileOpenResult.Error(R.string.printer_busy_or_offline)
        // The folder and name the printer reported win over the listed name.
        val data = info?.data
        val path = if (data == null || data.filename.isBlank()) args.fileName else data.root.trimEnd('/') + "/" + data.filename
        return FileOpenResult.Open(path)
    }
}
