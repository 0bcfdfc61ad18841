/*
 * Handles the reply to an upload feedback request for the entity held in the triple's second slot.
 * Every outcome is reported through postUploadResult: status 1 on success, -1 when the server
 * answers with another code, and -2 when the request itself fails.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.R
import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.jetpackmvvm.network.updownload.DownloadFileUploadStatusBean
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.utils.ACLogUtil
import java.io.File

internal class UploadFeedbackCallback(
    private val triple: Triple<Long, UploadEntity, DownloadFileUploadStatusBean>,
    private val service: StoreControlService
) : ResponseCallback<ApiResponse<Any>> {

    override fun onError(errorMsg: String) {
        ACLogUtil.getLogd("更新进度:反馈url失败:${errorMsg}")
        CommonExtUtils.showToast(triple.second.fileName + service.getString(R.string.file_upload_failed))
        service.postUploadResult(triple.second, -2, "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED", true)
    }

    /**
     * Only response code 1 counts as success. Any other code takes the failure branch and shows
     * the server's message.
     */
    override fun onSuccess(response: ApiResponse<Any>) {
        when(response.code){
            1->{
                ACLogUtil.getLogd("更新进度:反馈url成功")
                // Progress is forced to 100 before posting, so the posted entity reads as
                // complete.
                triple.second.uploadProgress = 100
                service.postUploadResult(triple.second, 1, "OBSERVER_STATE_DOWNLOAD_UPLOAD_SUCCESS", true)

                // The local downloaded file is deleted only on success and stays on disk in both
                // failure paths.
                val file = File(triple.second.downloadFilePath)
                if (file.exists()) file.delete()
            }
            else->{
                ACLogUtil.getLogd("更新进度:反馈url失败:${response.msg}")
                CommonExtUtils.showToast(response.msg)
                // This branch passes an extra true argument that the -2 path in onError does not
                // pass.
                service.postUploadResult(triple.second, -1, "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED", true,true)
            }
        }
    }

}
