/*
 * Shared constants for transfer records: observer event keys, file_state codes and
 * file_operation_type codes. It also has a factory that fills a new UploadEntity with the current
 * time and zero progress. The numeric codes must stay in step with the literals hard-coded in the
 * UploadFileDao queries.
 */
package ac.cloud.common.data.database

import java.util.Calendar
import ac.cloud.common.data.database.UploadEntity

/**
 * Operation codes (1 to 3) belong in fileOperationType and state codes (-2 to 7) in fileState.
 * Values such as FILE_UPLOAD and FILE_STATE_UPLOAD_SUCCESS are both 1 but refer to different
 * columns.
 */
object UploadState {
    /**
     * Each event key is a string equal to its own constant name, so two keys never clash.
     */
    const val OBSERVER_STATE_DOWNLOAD_ADDED = "OBSERVER_STATE_DOWNLOAD_ADDED"
    const val OBSERVER_STATE_UPLOAD_ADDED = "OBSERVER_STATE_UPLOAD_ADDED"
    const val OBSERVER_STATE_DELETED = "OBSERVER_STATE_DELETED"
    const val OBSERVER_STATE_DOWNLOAD_SUCCESS = "OBSERVER_STATE_DOWNLOAD_SUCCESS"

    const val OBSERVER_STATE_DOWNLOAD_FAILED = "OBSERVER_STATE_DOWNLOAD_FAILED"
    const val OBSERVER_STATE_UPLOAD_SUCCESS = "OBSERVER_STATE_UPLOAD_SUCCESS"
    const val OBSERVER_STATE_UPLOAD_FAILED = "OBSERVER_STATE_UPLOAD_FAILED"
    const val OBSERVER_STATE_DOWNLOAD_UPLOAD_SUCCESS = "OBSERVER_STATE_DOWNLOAD_UPLOAD_SUCCESS"
    const val OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED = "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED"
    const val OBSERVER_STATE_DOWNLOAD_FOR_UPLOAD = "OBSERVER_STATE_DOWNLOAD_FOR_UPLOAD"

    /**
     * Retry keys, one for a plain retry and one for a retry that starts from the download step.
     */
    const val OBSERVER_STATE_RETRY = "OBSERVER_STATE_RETRY"
    const val OBSERVER_STATE_RETRY_FROM_DOWNLOAD = "OBSERVER_STATE_RETRY_FROM_DOWNLOAD"

    //等待上传
    const val FILE_STATE_UPLOAD_WAITING = 2
    //上传成功
    const val FILE_STATE_UPLOAD_SUCCESS = 1
    //上传中
    const val FILE_STATE_UPLOADING = 3
    //上传失败
    const val FILE_STATE_FAILED = -1
    //失败但第一步下载上传流程已通过，只需要就进行上传
    const val FILE_STATE_FAILED_UPLOAD_FINISH = -2
    //上传
    const val FILE_UPLOAD = 1
    //下载文件
    const val FILE_DOWNLOAD = 2
    //下载上传
    const val FILE_DOWNLOAD_AND_UPLOAD = 3
    //下载成功记录
    const val FILE_STATE_DOWNLOAD_SUCCESS = 4
    //等待下载
    const val FILE_STATE_DOWNLOAD_WAITING = 5
    //下载中
    const val FILE_STATE_DOWNLOADING = 6
    //下载暂停
    const val FILE_STATE_DOWNLOAD_PAUSE = 7

    /**
     * Optional strings default to empty rather than null, so nullable columns such as phpUrl are
     * stored as empty text unless a value is passed. id stays 0 so Room generates it on insert.
     */
    fun createEntity(userId:Int,
                     filePath:String,
                     fileName:String,
                     md5FileName:String,
                     fileOperationType:Int,
                     fileState:Int,
                     fileSize:Long,
                     downloadFilePath:String = "",
                     phpUrl:String = "",
                     userLockSpaceId:String = "",
                     uuid:String = "",
                     downloadId:Long = 0,
                     modelShowUrl:String = "",
                     modelDownloadUrl:String = "",
                     mimeType: String = ""): UploadEntity {
        val uploadEntity = UploadEntity()
        uploadEntity.userId = userId
        uploadEntity.filePath = filePath
        uploadEntity.downloadFilePath = downloadFilePath
        uploadEntity.fileName = fileName
        uploadEntity.md5FileName = md5FileName
        // Set from the current clock, so a record created later sorts after earlier ones in the
        // oldest-first queue queries.
        uploadEntity.timestamp = Calendar.getInstance().timeInMillis
        uploadEntity.fileOperationType = fileOperationType
        uploadEntity.fileState = fileState
        uploadEntity.fileSize = fileSize
        // Both progress counters start at 0 whatever state is passed in.
        uploadEntity.uploadProgress = 0
        uploadEntity.downloadProgress = 0
        uploadEntity.phpUrl = phpUrl
        uploadEntity.userLockSpaceId = userLockSpaceId
        uploadEntity.uuid = uuid
        uploadEntity.downloadId = downloadId
        uploadEntity.modelShowUrl = modelShowUrl
        uploadEntity.modelDownloadUrl = modelDownloadUrl
        uploadEntity.mimeType = mimeType
        return uploadEntity
    }
}
