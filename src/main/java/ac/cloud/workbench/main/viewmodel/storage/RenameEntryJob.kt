/*
 * Renames one cloud storage entry through the view model's repository, using the folder or file
 * call according to the entry id. Success clears the current folder's cache, sets refreshing,
 * emits a success event and reloads quietly; failure emits the error message.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.StorageCloudEntryId

class RenameEntryJob( private val entryId: StorageCloudEntryId, private val model: StorageCloudViewModel, private val trimmedName: String ) {
    suspend operator fun invoke() {
        // Exceptions from either rename call become a failed Result instead of escaping invoke.
        val renameResult:Result<Unit> = runCatching {
            if(entryId.isFolder) { model.cloudRepository.renameFolder(entryId.id, trimmedName) }
            else { model.cloudRepository.renameFile(entryId.id, trimmedName) }
        }

        renameResult.onSuccess {
            // cache失效
            model.removeFolderCacheOf(*model.stateFlow.value.folderPath)

            // 刷新
            model.setRefreshingOf(true)

            model.effectChannel.emit(StorageCloudEvent.RenameSucceeded)

            // 刷新
            model.reloadFiles(showLoading = false)
        }.onFailure { e: Throwable ->
            model.effectChannel.emit(StorageCloudEvent.ShowError(message = e.message.orEmpty()))
        }
    }
}
