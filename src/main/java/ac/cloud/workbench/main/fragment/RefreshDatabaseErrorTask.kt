package ac.cloud.workbench.main.fragment

import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.utils.CacheUtil as AppStateStore

// Marks the user's unfinished upload tasks as failed and resets the upload service's transfer queues and timers.
suspend fun refreshDatabaseErrorTask() {
    // With no user, nothing runs, including the manager reset.
    AppStateStore.getUser()?.let { user ->
        val tasks = UploadFileDataBase.getDataBaseDao().queryFilesInTask(user.id)
        if (!tasks.isNullOrEmpty()) {
            // Rows are updated one by one, so earlier writes persist if one fails.
            tasks.forEach {
                it.fileState = -1
                UploadFileDataBase.getDataBaseDao().update(it)
            }
        }
        StoreControlServiceManager.getInstance().startAll()
    }
}
