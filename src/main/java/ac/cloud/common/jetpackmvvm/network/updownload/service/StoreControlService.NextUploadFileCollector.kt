/*
 * Receives the next pending upload record from the queue flow and either starts it or ends the
 * upload cycle. A non-null record is paired with a fresh status bean in the service's shared pair
 * map. It is then saved with fileState 3 and passed to the storage lock request. A null record
 * cancels the upload timer, empties the pair map and purges the current user's finished uploads.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.jetpackmvvm.network.updownload.DownloadFileUploadStatusBean
import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class NextUploadFileCollector(private val service: StoreControlService) : FlowCollector<UploadEntity?>{
    override suspend fun emit(value: UploadEntity?) {
        if (value != null) {
            val pair = Pair(value, DownloadFileUploadStatusBean())
            StoreControlService.uploadPairMap[value] = pair
            value.fileState = 3
            UploadFileDataBase.getDataBaseDao().update(value)
            service.requestStorageLock(value)
        } else {
            // Null means no record is left to upload, so the timer is cancelled and its reference
            // cleared before cleanup.
            service.uploadTimer?.cancel()
            service.uploadTimer = null
            StoreControlService.uploadPairMap.clear()
            val uploadFileList =
                UploadFileDataBase.getDataBaseDao().queryFinishedUploadFile(service.userId)
            // A null or empty result from the query skips the cleanup loop entirely.
            if (uploadFileList?.isNotEmpty() == true) {
                for (uploadEntity in uploadFileList) {
                    // 仅在 Android Q 及以上删除本地文件
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val uploadFile = File(uploadEntity.filePath)
                        if (uploadFile.exists()) {
                            uploadFile.delete()
                        }
                    }
                    // The database row is deleted on every SDK level, even below Android Q where
                    // the local file is kept.
                    UploadFileDataBase.getDataBaseDao().delete(uploadEntity)
                }
            }
        }
    }

}
