/*
 * Passes upload callbacks on to the entity and the service. Progress only changes the in-memory
 * percentage, errors go to failure handling, and completion goes to feedback submission.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.jetpackmvvm.network.updownload.UploadProgressListener
import ac.cloud.common.utils.ACLogUtil

internal class UploadEntityProgressListener(
    private val uploadEntity: UploadEntity,
    private val service: StoreControlService
) : UploadProgressListener {
    // Progress is stored as a percentage of the bytes written.
    override fun onProgress(current: Long, total: Long) {
        // For example, 512 of 2048 bytes gives 0.25 * 100 = 25, and toInt truncates rather than
        // rounds.
        uploadEntity.uploadProgress = (current.toFloat() / total * 100).toInt()
    }

    override fun onError(code: Int, errorMsg: String?) {
        ACLogUtil.getLogd("上传文件失败:${errorMsg}")
        service.onUploadFailure(uploadEntity, code)
    }

    override fun onFinish(code: Int) {
        ACLogUtil.getLogd("上传文件成功")
        service.submitUploadFeedback(uploadEntity)
    }
}
