/*
 * Handles the next upload candidate taken from finished downloads: it either ends the cycle or
 * starts that file's upload. A null entity means the queue is empty, so the progress timer is
 * stopped, the shared downloadTripleMap is emptied and finished records are deleted. A non-null
 * entity is put into downloadTripleMap, keyed by downloadId, before uploadDownloadedFile runs. The
 * map therefore guards against the same file being started twice.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.jetpackmvvm.network.updownload.DownloadFileUploadStatusBean
import ac.cloud.common.utils.ACLogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:NextUploadFileEmitter
 */
class NextUploadFileEmitter(
    private val service: StoreControlService
) : FlowCollector<UploadEntity?> {
    override suspend fun emit(it: UploadEntity?) {
        handleUploadEntity(it)
    }

    /**
     * 处理待上传文件实体
     * @param entity 待处理的文件实体，null表示队列为空
     * 
     * ## 处理逻辑：
     * 1. **队列为空处理**：
     *    - 取消进度定时器
     *    - 清空下载任务映射表
     *    - 查询并删除已完成的下载和上传记录
     * 
     * 2. **新文件处理**：
     *    - 检查文件是否已在任务映射表中
     *    - 如果不存在：创建上传任务并添加到映射表
     *    - 开始上传文件
     * 
     * 3. **重复文件处理**：
     *    - 文件已存在任务映射表中
     *    - 记录日志并延迟后继续处理下一个文件
     */
    private suspend fun handleUploadEntity(entity: UploadEntity?) {
        if (entity == null) {
            service.progressTimer?.cancel()
            service.progressTimer = null
            // Clearing here drops every tracked triple once nothing is left to upload.
            StoreControlService.downloadTripleMap.clear()
            val queryAllDownloadAndUploadFinish =
                UploadFileDataBase.getDataBaseDao()
                    .queryAllDownloadAndUploadFinish(
                        service.userId
                    )
            // Deletion is skipped for a null or empty result, so deleteList never receives an
            // empty batch.
            if (!queryAllDownloadAndUploadFinish.isNullOrEmpty()) {
                UploadFileDataBase.getDataBaseDao()
                    .deleteList(queryAllDownloadAndUploadFinish)
            }
        } else {
            // If the key is already present, this downloadId was registered by an earlier pass.
            // Instead of starting it again, the code waits nextRetryDelay() and queries once more
            // through uploadNextFromDownload.
            if (!StoreControlService.downloadTripleMap.containsKey(entity.downloadId)) {
                val triple =
                    Triple(entity.downloadId, entity, DownloadFileUploadStatusBean())
                // The triple is registered before the upload starts, so a later query for the same
                // downloadId takes the retry branch.
                StoreControlService.downloadTripleMap[entity.downloadId] =
                    triple
                service.uploadDownloadedFile(triple)
            } else {
                ACLogUtil.getLogd("下载:upload:查询到下载后等待上传:已经在集合中")
                delay(service.nextRetryDelay())
                service.uploadNextFromDownload()
            }
        }
    }
}
