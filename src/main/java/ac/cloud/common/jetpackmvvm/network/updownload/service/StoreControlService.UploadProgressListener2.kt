/*
 * Adapts one upload's transfer callbacks to the service. Progress sizes are written into the
 * status bean held as the triple's third element. An error forwards its code and the triple to the
 * service's failure handling, and finishing submits feedback for the triple. The code passed to
 * onFinish is not used.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.jetpackmvvm.network.updownload.DownloadFileUploadStatusBean
import ac.cloud.common.jetpackmvvm.network.updownload.UploadProgressListener
import ac.cloud.common.utils.ACLogUtil

class UploadProgressListener2(
    private val triple: Triple<Long, UploadEntity, DownloadFileUploadStatusBean>,
    private val service: StoreControlService
) : UploadProgressListener {

    override fun onProgress(fileSize: Long, completeSize: Long) {
        triple.third.complete = fileSize
        triple.third.target = completeSize
    }

    override fun onError(code: Int, errorMsg: String?) {
        ACLogUtil.getLogd("下载:上传onFail errorMsg:$errorMsg")
        service.onDownloadFailure(code, triple)
    }

    override fun onFinish(code: Int) {
        ACLogUtil.getLogd("下载:上传onSuccess")
        service.submitDownloadFeedback(triple)
    }

}
