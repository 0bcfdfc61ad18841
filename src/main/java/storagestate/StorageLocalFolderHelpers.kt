package storagestate

import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.workbench.main.data.response.DeviceInfoResponse

/** Whether a printer is online (device_status 1) and ready to take file orders (ready_status 1). */
data class DeviceState(val online: Boolean, val ready: Boolean) {
    fun isOnline(): Boolean = online
    fun isReady(): Boolean = online && ready
}

/** The folder page's printer state, and the printer as a status report leaves it. */
class DeviceArgsMapper {
    fun map(device: DeviceInfoResponse?): DeviceState =
        DeviceState(device?.device_status == 1, device?.ready_status == 1)

    /** A report's state "offline" takes the printer offline, any other brings it online; only "free" leaves it ready. */
    fun update(device: DeviceInfoResponse, state: String?): DeviceInfoResponse =
        device.copy(ready_status = if (state == "free") 1 else 0).apply { device_status = if (state == "offline") 0 else 1 }
}

/** Whether the page has a printer and whether its type has local files. */
data class MachineTypeSnapshot(val isConnected: Boolean, val fileSupported: Boolean) {
    fun isFileSupported(): Boolean = fileSupported
}

class MachineTypeResolver {
    fun resolve(machineType: String, online: Boolean): MachineTypeSnapshot =
        MachineTypeSnapshot(online, isDetailSupported(machineType))
}

/** A local file's key in the list: its file name. */
class RecordKeyExtractor {
    fun execute(record: Record): String = record.filename
}

/** The paths of a printer's folders: "a/b" joined with "c" is "a/b/c". */
class PathBuilder {
    fun join(parent: String, name: String): String =
        listOf(parent.trim('/'), name.trim('/')).filter { it.isNotEmpty() }.joinToString("/")

    fun filePath(folderPath: String, fileName: String): String = join(folderPath, fileName)

    /** The last folder of [path], the page's title. */
    fun buildTitle(path: String): String = path.replace("\\", "/").trim('/').substringAfterLast('/')
}
