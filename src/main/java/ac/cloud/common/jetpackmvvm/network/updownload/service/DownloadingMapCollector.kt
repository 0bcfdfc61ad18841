/*
 * On each Int, it cancels all website downloads through DownloadWebsiteFileManager and forwards
 * that call's result; the Int itself is ignored.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.jetpackmvvm.network.updownload.downloadWebsite.DownloadWebsiteFileManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:DownloadingMapCollector
 * 描述 : 正在下载
 */
class DownloadingMapCollector(private val downloadingMapCollector: FlowCollector<Unit?>) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // This is null when getInstance() returns null, and that null is still emitted downstream.
        val emit =
            DownloadWebsiteFileManager.getInstance()?.cancelAllDownloads()
        downloadingMapCollector.emit(emit)
    }
}
