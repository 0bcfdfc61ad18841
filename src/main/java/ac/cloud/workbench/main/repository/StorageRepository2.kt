/*
 * Serves the time-lapse screens. It fetches the user's printers and a device's video thumbnails,
 * and gets transfer tokens to pull a video from a printer, optionally from a given packet onwards.
 * It also overlays thumbnails onto video records, maps them to rows, and builds the orders that
 * list, delete or stop the transfer of videos. None of the order builders sends anything; each
 * only returns a request.
 */
package ac.cloud.workbench.main.repository

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFileOrderRequest
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.VideoRecord
import ac.cloud.publicbean.main.data.request.BatchDeleteFiles
import ac.cloud.publicbean.main.data.request.SendPrinterLocalFileBatchDeleteCommandRequest
import ac.cloud.publicbean.main.data.response.ShengwangRdtTokenBean
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageTimeLapseUiModel
import ac.cloud.workbench.main.data.response.StorageVideoThumbnailResponse
import app.printer.api.WorkbenchClient

/**
 * The time-lapse requests of the storage screens: the user's printers, video thumbnails, transfer
 * tokens, and the orders the page sends to a printer.
 */
class StorageRepository2 : BaseRepository() {

    /**
     * Only the printers of the workbench index are kept; if the request yields no index, this
     * returns null.
     */
    suspend fun fetchDevices(): List<DeviceInfoResponse>? = request { WorkbenchClient.api.getWorkbenchIndex() }?.printers

    suspend fun fetchThumbnails(deviceKey: String): List<StorageVideoThumbnailResponse>? =
        request { WorkbenchClient.api.getVideoThumbnails(deviceKey) }

    /** The token to receive [fileName] from the printer, from packet [packetIndex] on. */
    suspend fun getRdtToken(device: DeviceInfoResponse, fileName: String, packetIndex: Int): ShengwangRdtTokenBean? =
        request { WorkbenchClient.api.getRdtToken(device.id, fileName, packetIndex) }

    /** Printers on the new protocol get their token from the same request. */
    suspend fun getRdtTokenByNewProtocol(device: DeviceInfoResponse, fileName: String, packetIndex: Int): ShengwangRdtTokenBean? =
        getRdtToken(device, fileName, packetIndex)

    /**
     * A video with no thumbnail whose file_key matches its fileKey keeps its record as is; a
     * matching one gets a copy with thumbnail_url set.
     */
    fun mergeThumbnails(device: DeviceInfoResponse, videos: List<VideoRecord>, thumbnails: List<StorageVideoThumbnailResponse>): List<VideoRecord> {
        val urls = thumbnails.associate { it.file_key to it.thumbnail_url }
        return videos.map { record -> urls[record.fileKey]?.let { record.copy(thumbnail_url = it) } ?: record }
    }

    /**
     * Unlike local file rows, every row here is selectable in selection mode, and supportDownload
     * is the same for all rows. Selection is checked by filename.
     */
    fun buildUiModels(
        device: DeviceInfoResponse,
        records: List<VideoRecord>,
        selectedNames: Set<String>,
        selectionMode: Boolean,
        supportDownload: Boolean,
    ): List<StorageTimeLapseUiModel> = records.map { record ->
        StorageTimeLapseUiModel(
            id = record.filename,
            name = record.filename,
            fileKey = record.fileKey,
            fileSize = record.fileSize,
            createTime = record.createTime,
            thumbnailUrl = record.thumbnail_url,
            supportDownload = supportDownload,
            supportSelect = selectionMode,
            isSelected = record.filename in selectedNames,
            rawRecord = record,
        )
    }

    /**
     * The list order carries no data, only the printer and the order id.
     */
    fun loadListPayload(device: DeviceInfoResponse): BaseOrderRequest =
        BaseOrderRequest(printer_id = device.id, order_id = MQTTConstants.COMMAND_ID_LOCAL_VIDEO)

    fun deleteFilePayload(device: DeviceInfoResponse, fileName: String): BaseOrderRequest = fileOrder(device, MQTTConstants.ORDER_ID_VIDEO_DELETE, fileName)

    /**
     * This uses the same order id as the single delete; the two differ only in payload shape, a
     * files list here and a single filename there.
     */
    fun batchDeletePayload(device: DeviceInfoResponse, fileNames: List<String>): BaseOrderRequest =
        SendPrinterLocalFileBatchDeleteCommandRequest().apply {
            data = SendPrinterLocalFileBatchDeleteCommandRequest.LocalFile().apply {
                files = fileNames.map { BatchDeleteFiles(filename = it) }
            }
            printer_id = device.id
            order_id = MQTTConstants.ORDER_ID_VIDEO_DELETE
        }

    /**
     * The stop order names only the file whose transfer should end.
     */
    fun stopTransferPayload(device: DeviceInfoResponse, index: Int, fileName: String): BaseOrderRequest =
        fileOrder(device, MQTTConstants.ORDER_ID_STOP_FILE_TRANSFER, fileName)

    /**
     * This is the shared builder for the single-file orders, placing fileName in the data's
     * filename field.
     */
    private fun fileOrder(device: DeviceInfoResponse, orderId: Int, fileName: String) = SendPrinterLocalFileOrderRequest().apply {
        data = SendPrinterLocalFileOrderRequest.LocalFile().apply { filename = fileName }
        printer_id = device.id
        order_id = orderId
    }
}
