package ac.cloud.publicbean.main.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// 定义一个实体(Entity)和表名
@Entity(tableName = "upload_file")
class UploadEntity {
    // 定义主键列
    @PrimaryKey(autoGenerate = true) // 自动生成主键值
    var id: Int=0

    // 定义 用户 id 列
    @ColumnInfo(name = "user_id")
    var userId: Int = 0

    // 定义 文件路径 列
    @ColumnInfo(name = "file_path")
    lateinit var filePath: String

    // 定义 文件名 列
    @ColumnInfo(name = "file_name")
    lateinit var fileName: String


    // 定义 md5 文件名 列
    @ColumnInfo(name = "md5_file_name")
    lateinit var md5FileName: String


    // 定义 时间戳 列
    @ColumnInfo(name = "timestamp")
    var timestamp: Long=0

    // 定义 文件操作类型 列
    @ColumnInfo(name = "file_operation_type")
    var fileOperationType: Int = 0

    // 定义 文件状态 列
    @ColumnInfo(name = "file_state")
    var fileState: Int =0

    // 定义 文件大小 列
    @ColumnInfo(name = "file_size")
    var fileSize: Long=0

    // 定义 上传文件的进度 列
    @ColumnInfo(name = "upload_progress")
    var uploadProgress: Int=0

    // 定义 下载文件的进度 列
    @ColumnInfo(name = "download_progress")
    var downloadProgress: Int=0

    // 定义 php服务地址 列
    @ColumnInfo(name = "php_url")
    var phpUrl: String?=null

    // 定义 用户锁空间ID 列
    @ColumnInfo(name = "user_lock_space_id")
    var userLockSpaceId: String?=null

    // 定义 下载的downloadId 列
    @ColumnInfo(name = "downloadId")
    var downloadId:Long=0

    // 定义 模型展示的 url  列
    @ColumnInfo(name = "model_show_url")
    var modelShowUrl:String?=null


    // 定义 保存下载文件的地址
    @ColumnInfo(name ="download_file_path")
    lateinit var downloadFilePath:String

    // 定义 下载的 url  列
    @ColumnInfo(name = "model_download_url")
    var modelDownloadUrl:String?=null

    // 定义 文件 mimeType 列
    @ColumnInfo(name = "mimeType")
    var mimeType:String=""


    // 定义 文件夹 id 列
    @ColumnInfo(name = "folder_id")
    var folderId:Int=0

    // 定义 uuid 列
    @ColumnInfo(name = "uuid")
    var uuid:String?=null

    /**
     * Reading filePath, fileName, md5FileName or downloadFilePath before they are assigned throws,
     * so call this only on a fully filled entity. Nullable columns print as null. Only filePath,
     * fileName, md5FileName and mimeType are wrapped in quotes, which keeps an empty string
     * visible. uuid is not part of the output, so do not rely on this text to tell apart rows that
     * differ only by uuid.
     */
    override fun toString(): String {
        return "UploadEntity(id=$id, userId=$userId, filePath='$filePath', fileName='$fileName', md5FileName='$md5FileName', timestamp=$timestamp, fileOperationType=$fileOperationType, fileState=$fileState, fileSize=$fileSize, uploadProgress=$uploadProgress, downloadProgress=$downloadProgress, phpUrl=$phpUrl, userLockSpaceId=$userLockSpaceId, downloadId=$downloadId, modelShowUrl=$modelShowUrl,downloadFilePath=$downloadFilePath, modelDownloadUrl=$modelDownloadUrl, mimeType='$mimeType', folderId=$folderId)"
    }



}
