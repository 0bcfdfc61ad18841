/*
 * Invoked with a collector, it queries the current user's next downloaded file that is waiting for
 * upload, logs its name and emits it. The entity may be null, which NextUploadFileEmitter treats
 * as an empty queue.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.utils.ACLogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:UploadNextFileCollector
 * 描述 : 查询下载后等待上传的文件并发送
 */
class UploadNextFileCollector(
    private val service: StoreControlService
) {
    suspend operator fun invoke(collector: FlowCollector<UploadEntity?>) {
        val entity = UploadFileDataBase.getDataBaseDao()
            .queryNextUploadFileFromDownload(service.userId)
        ACLogUtil.getLogd("下载:upload:查询到下载后等待上传:fileName:${entity?.fileName}")
        collector.emit(entity)
    }
}
