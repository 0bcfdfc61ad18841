/*
 * Builds what the local folder page works with. It fetches cloud thumbnails for file keys,
 * overlays them onto the printer's file records with applyThumbnails, and turns the records into
 * list rows with toUiModels. The build methods each return a list, delete or batch-delete order
 * for the device without sending it.
 */
package ac.cloud.workbench.main.repository

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFileOrderRequest
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.publicbean.main.data.request.BatchDeleteFiles
import ac.cloud.publicbean.main.data.request.SendPrinterLocalFileBatchDeleteCommandRequest
import ac.cloud.workbench.main.adapter.StorageLocalFileAdapter
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageFileUiModel
import ac.cloud.workbench.main.data.response.StorageVideoThumbnailResponse
import app.printer.api.WorkbenchClient

/**
 * The local folder page's requests: the thumbnails of a printer's files by file key, the list and
 * delete orders of a folder, and the list rows.
 */
class StorageRepository : BaseRepository() {

    suspend fun fetchThumbnails(printerId: String, fileKeys: List<String>): List<StorageVideoThumbnailResponse>? =
        request { WorkbenchClient.api.getFileThumbnails(printerId, fileKeys) }

    /**
     * Records whose fileKey is null or has no thumbnail come back unchanged. For example, with
     * records keyed a and b and a thumbnail only for a, only a gains a thumbnailUrl.
     */
    fun applyThumbnails(records: List<Record>, thumbnails: List<StorageVideoThumbnailResponse>): List<Record> {
        // If two thumbnails share a file_key, associate keeps the later one.
        val urls = thumbnails.associate { it.file_key to it.thumbnail_url }
        return records.map { record -> urls[record.fileKey]?.let { record.copy(thumbnailUrl = it) } ?: record }
    }

    /**
     * Both the row id and the selection check use the filename, so selectedKeys must hold
     * filenames, not file keys. The display name falls back to the filename when display_name is
     * null.
     */
    fun toUiModels(device: DeviceInfoResponse, records: List<Record>, selectedKeys: Set<String>, selectMode: Boolean): List<StorageFileUiModel> =
        records.map { record ->
            StorageFileUiModel(
                id = record.filename,
                name = record.display_name ?: record.filename,
                isDirectory = record.is_dir,
                size = record.size,
                timestamp = record.timestamp,
                modelId = 0,
                machineType = device.machine_type.toString(),
                fileKey = record.fileKey.orEmpty(),
                thumbnailUrl = record.thumbnailUrl,
                supportSelect = selectMode && !record.is_dir,
                isSelected = record.filename in selectedKeys,
                rawRecord = record
            ).apply {
                /**
                 * This is set after construction and tells StorageLocalFileAdapter whether to lay
                 * the row out as a folder or a file.
                 */
                itemType = if (record.is_dir) StorageLocalFileAdapter.ITEM_TYPE_FOLDER else StorageLocalFileAdapter.ITEM_TYPE_FILE
            }
        }

    /** The list order of the folder at [path]. */
    fun buildListRequest(device: DeviceInfoResponse, path: String): BaseOrderRequest =
        SendPrinterLocalFileOrderRequest().apply {
            // The folder path gets a leading slash, so "models" is sent as "/models".
            data = SendPrinterLocalFileOrderRequest.LocalFile().apply { this.path = "/$path" }
            printer_id = device.id
            // This order id marks the request as a folder listing; the two delete builders differ
            // from it only in their payload and order id.
            order_id = MQTTConstants.COMMAND_ID_LOCAL
        }

    fun buildDeleteRequest(device: DeviceInfoResponse, filePath: String): BaseOrderRequest =
        SendPrinterLocalFileOrderRequest().apply {
            // Unlike the list order, which sets path, a single delete names its target in
            // filename.
            data = SendPrinterLocalFileOrderRequest.LocalFile().apply { filename = filePath }
            printer_id = device.id
            order_id = MQTTConstants.COMMAND_ID_LOCAL_DELETE
        }

    fun buildBatchDeleteRequest(device: DeviceInfoResponse, filePaths: List<String>): BaseOrderRequest =
        SendPrinterLocalFileBatchDeleteCommandRequest().apply {
            data = SendPrinterLocalFileBatchDeleteCommandRequest.LocalFile().apply {
                // Each path becomes one BatchDeleteFiles entry, so an empty list yields an order
                // with no files.
                files = filePaths.map { BatchDeleteFiles(filename = it) }
            }
            printer_id = device.id
            order_id = MQTTConstants.COMMAND_ID_LOCAL_FILE_BATCH_DELETE
        }
}
