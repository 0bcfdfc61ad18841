/*
 * Holds the last published printer and file list in memory. It can be read from anywhere but is
 * replaced only through publish, rename and remove, and each edit builds a new list instead of
 * changing the old one.
 */
package devicestore

import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageFileUiModel

/** The local storage page's printer and its files, for the storage search to read. */
object LocalFileRecordStore {
    var device: DeviceInfoResponse? = null
        private set
    var records: List<StorageFileUiModel> = emptyList()
        private set

    fun publish(device: DeviceInfoResponse?, records: List<StorageFileUiModel>) {
        this.device = device
        this.records = records
    }

    fun rename(oldFileName: String, newFileName: String) {
        // Every record with the old name takes the new name as both its id and its name.
        records = records.map { if (it.name == oldFileName) it.copy(id = newFileName, name = newFileName) else it }
    }

    fun remove(fileName: String) {
        records = records.filterNot { it.name == fileName }
    }
}
