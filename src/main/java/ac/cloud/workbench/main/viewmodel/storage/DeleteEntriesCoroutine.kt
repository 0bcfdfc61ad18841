/*
 * Deletes the given files and folders through the repository, then clears cached folders, resets
 * the listing state and signals completion; any thrown error becomes an error event instead.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import kotlinx.coroutines.flow.update

class DeleteEntriesCoroutine(
    private val fileIds: List<Int>,
    private val folderIds: List<Int>,
    private val keepEditMode: Boolean,
    private val model: StorageCloudViewModel,
) {
    suspend operator fun invoke() {
        // Files are deleted before folders; an exception in either skips every success step.
        runCatching {
            if (fileIds.isNotEmpty()) model.cloudRepository.deleteFiles(fileIds)
            if (folderIds.isNotEmpty()) model.cloudRepository.deleteFolders(folderIds)
        }.onSuccess {
            clearFolderCacheOf(model)
            val state = stateFlowOf(model)
            state.update { ui ->
                val cleared =
                    ui.copy(isEditMode = keepEditMode, page = 0, selectedIds = emptySet())
                applyPickerStateOf(model, cleared)
            }
            effectChannelOf(model).emit(StorageCloudEvent.Done)
            model.refreshCloudMeta()
            FlowBus.postAppKeyEvent(EventMessage(1024))
        }.onFailure { effectChannelOf(model).emit(StorageCloudEvent.ErrorMessage(it.message ?: "删除失败")) }
    }
}
