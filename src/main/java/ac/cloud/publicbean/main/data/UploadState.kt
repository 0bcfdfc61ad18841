/*
 * Defines the integer codes stored in upload_file for operation type and task state, string keys
 * for task notifications, and a factory for new rows. Type codes are 1 for upload, 2 for download
 * and 3 for download then upload. State codes put failures below zero, upload states at 1 to 3 and
 * download states at 4 to 7, and the DAO queries filter and sort on these values.
 */
package ac.cloud.publicbean.main.data

import java.util.Calendar

/**
 * Type and state codes overlap in value (FILE_UPLOAD and FILE_STATE_UPLOAD_SUCCESS are both 1), so
 * a code only has meaning together with its column.
 */
object UploadState {
    //上传
    const val FILE_UPLOAD = 1
    //下载
    const val FILE_DOWNLOAD = 2
    //下载并上传
    const val FILE_DOWNLOAD_AND_UPLOAD = 3
    //失败
    const val FILE_STATE_FAILED = -1
    //失败(上传阶段，转存云盘成功)
    const val FILE_STATE_FAILED_UPLOAD_FINISH = -2
    //上传成功
    const val FILE_STATE_UPLOAD_SUCCESS = 1
    //等待上传
    const val FILE_STATE_UPLOAD_WAITING = 2
    //正在上传
    const val FILE_STATE_UPLOADING = 3
    //下载完成
    const val FILE_STATE_DOWNLOAD_SUCCESS = 4
    //等待下载
    const val FILE_STATE_DOWNLOAD_WAITING = 5
    //正在下载
    const val FILE_STATE_DOWNLOADING = 6
    //下载暂停
    const val FILE_STATE_DOWNLOAD_PAUSE = 7

    //-------------------添加通知---------------------------
    const val OBSERVER_STATE_DELETED = "OBSERVER_STATE_DELETED"                               //表示添加任务被删除
    /**
     * Each key's string value equals its constant name.
     */
    const val OBSERVER_STATE_UPLOAD_ADDED = "OBSERVER_STATE_UPLOAD_ADDED"                     //表示上传任务已添加到任务队列
    const val OBSERVER_STATE_DOWNLOAD_ADDED = "OBSERVER_STATE_DOWNLOAD_ADDED"                 //表示下载任务已添加到任务队列
    const val OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED = "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED" //表示下载完成，转存失败
    const val OBSERVER_STATE_DOWNLOAD_UPLOAD_SUCCESS = "OBSERVER_STATE_DOWNLOAD_UPLOAD_SUCCESS"//表示下载完成，转存成功
    const val OBSERVER_STATE_DOWNLOAD_FOR_UPLOAD = "OBSERVER_STATE_DOWNLOAD_FOR_UPLOAD"       //表示【下载完成，转存】任务已添加到任务队列
    const val OBSERVER_STATE_RETRY = "OBSERVER_STATE_RETRY"                                   //表示【重试】任务已添加到任务队列
    const val OBSERVER_STATE_RETRY_FROM_DOWNLOAD = "OBSERVER_STATE_RETRY_FROM_DOWNLOAD"       //表示【下载完成，转存 - 失败重试】任务已添加到任务队列
    const val OBSERVER_STATE_UPLOAD_FAILED="OBSERVER_STATE_UPLOAD_FAILED"//表示上传打印失败
    const val OBSERVER_STATE_UPLOAD_SUCCESS = "OBSERVER_STATE_UPLOAD_SUCCESS"//表示上传打印成功
    const val OBSERVER_STATE_DOWNLOAD_FAILED = "OBSERVER_STATE_DOWNLOAD_FAILED"

    /**
     * Builds an unsaved row with both progress values at 0; the defaults leave optional text
     * fields empty and set downloadId and folderId to 0. For example, a type 2 row in state 5 with
     * downloadId left at 0 is what queryNextDownloadFile picks next.
     */
    fun createEntity(userId: Int,
                     filePath: String,
                     fileName: String,
                     md5FileName: String,
                     fileOperationType: Int,
                     fileState: Int,
                     fileSize: Long,
                     downloadFilePath: String="",
                     phpUrl: String="",
                     userLockSpaceId: String="",
                     uuid: String="",
                     downloadId: Long = 0,
                     modelShowUrl: String="",
                     modelDownloadUrl: String="",
                     mimeType: String="",
                     folderId: Int=0
    ): UploadEntity {
        return UploadEntity().apply {
            this.userId = userId
            this.filePath = filePath
            this.downloadFilePath = downloadFilePath
            this.fileName = fileName
            this.md5FileName = md5FileName
            // Wall-clock millis at creation; the DAO's first-in-first-out queries order on this
            // value, so rows created in the same millisecond have no fixed order.
            this.timestamp = Calendar.getInstance().timeInMillis
            this.fileOperationType = fileOperationType
            this.fileState = fileState
            this.fileSize = fileSize
            this.uploadProgress = 0
            this.downloadProgress = 0
            this.phpUrl = phpUrl
            this.userLockSpaceId = userLockSpaceId
            this.uuid = uuid
            this.downloadId = downloadId
            this.modelShowUrl = modelShowUrl
            this.modelDownloadUrl = modelDownloadUrl
            this.mimeType = mimeType
            this.folderId = folderId
        }
    }
}
