/*
 * For the cached user, each file returned by queryFilesInTask gets fileState -1 and is saved back
 * through the dao, and then restoreSpaceMap is called; with no cached user nothing happens.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.utils.CacheUtil

object RefreshDatabaseErrorAction {
    suspend operator fun invoke() {
        CacheUtil.getUser()?.let { user ->
            val queryFilesInTask =
                UploadFileDataBase.getDataBaseDao().queryFilesInTask(user.id)
            if (!queryFilesInTask.isNullOrEmpty()) {
                queryFilesInTask.forEach {
                    // 将任务中的文件标记为出错状态
                    it.fileState = -1
                    UploadFileDataBase.getDataBaseDao().update(it)
                }
            }
            // This runs even when no files were found.
            UploadDownloadManager.getInstance().restoreSpaceMap()
        }
    }
}
