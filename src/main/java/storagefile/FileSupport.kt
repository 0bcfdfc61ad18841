package storagefile

import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs

/**
 * Whether the printer can describe a local file: its sliced gcode files carry details (time,
 * filament, nozzle); other files show their name, size and time only.
 */
class FileSupport {
    fun isSupported(args: StorageLocalFileDetailArgs): Boolean = args.fileName.endsWith(".gcode", ignoreCase = true)
}
