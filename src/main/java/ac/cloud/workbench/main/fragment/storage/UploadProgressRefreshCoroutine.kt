package ac.cloud.workbench.main.fragment.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class UploadProgressRefreshCoroutine(private val fragment: StorageCloudFileFragment) {
    // Refreshes the upload tasks once a second while the scope stays active.
    suspend fun CoroutineScope.invokeSuspend() {
        val scope = this
        while (scope.isActive) {
            // Waits before refreshing, so the first refresh comes one second after start.
            delay(1000)
            fragment.mViewModel.refreshUploadTasksDefault()
        }
    }
}
