/*
 * Room row for one file transfer record. fileOperationType selects upload, download or
 * download-then-upload, and fileState holds the progress code. Both use the numbers from
 * UploadState, which the UploadFileDao queries also filter on.
 */
package ac.cloud.common.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name must match the upload_file literal used in every UploadFileDao query and in the
 * migration SQL.
 */
@Entity(tableName = "upload_file")
class UploadEntity{
    /**
     * When id is 0, Room generates a new key on insert, and UploadFileDao.insert returns that new
     * row id.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    //用户id
    @ColumnInfo(name = "user_id")
    var userId = 0

    //打印文件存储路径
    @ColumnInfo(name = "file_path")
    lateinit var filePath: String

    //下载文件存储路径
    @ColumnInfo(name = "download_file_path")
    lateinit var downloadFilePath: String

    /**
     * Like filePath, downloadFilePath and md5FileName, this must be assigned before the entity is
     * saved or printed. UploadState.createEntity sets all four.
     */
    @ColumnInfo(name = "file_name")
    lateinit var fileName: String

    @ColumnInfo(name = "md5_file_name")
    lateinit var md5FileName: String

    /**
     * Creation time in milliseconds. The DAO sorts on it, newest first in the full list and oldest
     * first when picking the next queued task.
     */
    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0

    // 下载或者上传，都放到一起，FileOperationType 1表示上传文件，2表示下载文件 3表示下载上传文件
    @ColumnInfo(name = "file_operation_type")
    var fileOperationType = 0

    // 根据fileOperationType，当前文件处理状态 <br></br>
    // 上传->待上传, 等待上传, 上传中，上传成功<br></br>
    // 下载->定时任务待下载, 等待下载, 下载上传中, 下载成功, 上传中, 上传成功<br></br>
    // 上传失败根据情况分早期定时任务失败，就丢回定时任务列表，后期失败就放在uploading对象中,需要区分在哪里失败，在哪一步超时
    @ColumnInfo(name = "file_state")
    var fileState = 0

    //文件大小
    @ColumnInfo(name = "file_size")
    var fileSize: Long = 0

    @ColumnInfo(name = "upload_progress")
    var uploadProgress = 0

    @ColumnInfo(name = "download_progress")
    var downloadProgress = 0

    //更新时的php返回地址
    @ColumnInfo(name = "php_url")
    var phpUrl: String? = null

    @ColumnInfo(name = "user_lock_space_id")
    var userLockSpaceId: String? = null

    @ColumnInfo(name = "uuid")
    var uuid: String? = null

    //下载id
    @ColumnInfo(name = "downloadId")
    var downloadId: Long = 0

    //当下载上传时指向模型库 携带图片元数据url
    @ColumnInfo(name = "model_show_url")
    var modelShowUrl: String? = null


    //当下载上传时携带模型下载元数据url
    @ColumnInfo(name = "model_download_url")
    var modelDownloadUrl: String? = null

    //mimeType 例如 .ctb文件格式
    @ColumnInfo(name = "mimeType")
    var mimeType = ""

    /**
     * Reads all four lateinit fields, so it throws UninitializedPropertyAccessException if any of
     * them has not been assigned yet.
     */
    override fun toString(): String {
        return "UploadEntity(id=$id, userId=$userId, filePath='$filePath', fileName='$fileName', md5FileName='$md5FileName', timestamp=$timestamp, fileOperationType=$fileOperationType, fileState=$fileState, fileSize=$fileSize, uploadProgress=$uploadProgress, downloadProgress=$downloadProgress, phpUrl=$phpUrl, userLockSpaceId=$userLockSpaceId, downloadId=$downloadId, modelShowUrl=$modelShowUrl,downloadFilePath=$downloadFilePath, modelDownloadUrl=$modelDownloadUrl, mimeType='$mimeType')"
    }

}
