/*
 * Saves the progress of the map entry's key entity. The progress is logged before the write, and
 * the paired value is never used here.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.jetpackmvvm.network.updownload.DownloadFileUploadStatusBean
import ac.cloud.common.utils.ACLogUtil

internal class UploadProgressSaver(
    private val entry: Map.Entry<UploadEntity, Pair<UploadEntity, DownloadFileUploadStatusBean>>
) {
    fun save() {
        ACLogUtil.getLogd("更新进度:当前进度:${entry.key!!.uploadProgress}")
        UploadFileDataBase.getDataBaseDao().update(entry.key!!)
    }
}
