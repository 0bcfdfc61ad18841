/*
 * Reacts to the server's reply to a storage-space lock request for one upload. Code 1 stores the
 * presigned URL and lock id on the entity, saves it in the background, and starts the upload along
 * with its progress timer. Code 1001, any other code, or an error callback each log, show a toast,
 * set the entity to state -1 with a failure event, and move on to the next upload. The toast text
 * is the store-full message for 1001 and the upload-failed message in every other failure case.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.R
import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.utils.ACLogUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LockStorageCallback(
    private val uploadEntity: UploadEntity,
    private val service: StoreControlService
) : ResponseCallback<ApiResponse<LockStorageSpaceResponse>> {
    override fun onError(errorMsg: String) {
        ACLogUtil.getLogd("空间锁:锁空间失败1")
        CommonExtUtils.showToast(service.getString(R.string.file_upload_failed))
        service.updateStateAndUploadNext(uploadEntity, -1, "OBSERVER_STATE_UPLOAD_FAILED", false)
    }

    override fun onSuccess(response: ApiResponse<LockStorageSpaceResponse>) {
        when (response.code) {
            1 -> {
                uploadEntity.apply {
                    phpUrl = response.data.preSignUrl
                    userLockSpaceId = response.data.id.toString()
                    // The save runs on IO in the service's lifecycle scope and is not awaited, so
                    // startUpload below may begin before the row holds the URL and lock id. The
                    // in-memory entity already holds both values.
                    service.lifecycleScope.launch(Dispatchers.IO) {
                        UploadFileDataBase.getDataBaseDao().update(uploadEntity)
                    }
                }
                ACLogUtil.getLogd("空间锁:锁空间成功")
                service.startUploadProgressTimer()
                service.startUpload(uploadEntity)
            }

            1001 -> {
                ACLogUtil.getLogd("空间锁:存储空间不足")
                CommonExtUtils.showToast(service.getString(R.string.file_store_full))
                service.updateStateAndUploadNext(uploadEntity, -1, "OBSERVER_STATE_UPLOAD_FAILED", false)
            }

            else -> {
                ACLogUtil.getLogd("空间锁:锁空间失败0")
                CommonExtUtils.showToast(service.getString(R.string.file_upload_failed))
                service.updateStateAndUploadNext(uploadEntity, -1, "OBSERVER_STATE_UPLOAD_FAILED", false)
            }
        }
    }
}
