/*
 * Runs synchronously on the calling thread and mutates the passed entity before the write, so the
 * caller's object carries the new state too.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase

/**
 * 将文件状态置为3并更新数据库
 */
fun lockStorageSpaceForDownload(uploadEntity: UploadEntity) {
    uploadEntity.fileState = 3
    UploadFileDataBase.getDataBaseDao().update(uploadEntity)
}
