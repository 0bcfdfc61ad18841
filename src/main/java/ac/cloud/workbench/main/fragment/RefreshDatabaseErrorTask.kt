package ac.cloud.workbench.main.fragment

import ac.cloud.common.updownload.UploadTaskManager
import ac.cloud.common.data.database.UploadFileDataBase
import core.AppStateStore

// Marks the user's unfinished upload tasks as failed and resets the upload manager.
suspend fun refreshDatabaseErrorTask() {
    // With no user, nothing runs, including the manager reset.
    AppStateStore.getUser()?.let { user ->
        val tasks = UploadFileDataBase.dataBaseDao.queryFilesInTask(user.id)
        if (!tasks.isNullOrEmpty()) {
            // Rows are updated one by one, so earlier writes persist if one fails.
            tasks.forEach {
                it.fileState = -1
                UploadFileDataBase.dataBaseDao.update(it)
            }
        }
        UploadTaskManager.instance.reset()
    }
}
