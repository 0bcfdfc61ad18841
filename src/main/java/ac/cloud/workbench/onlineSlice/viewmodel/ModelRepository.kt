package ac.cloud.workbench.onlineSlice.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import app.printer.api.WorkbenchClient

/**
 * The slicing part's model calls: the download address of a model file, and the slice models of
 * a model by their keys.
 */
class ModelRepository : BaseRepository() {

    suspend fun getModelDownloadUrl(fileId: Int): String {
        return request { WorkbenchClient.api.getModelDownloadUrl(fileId) }
    }

    suspend fun getSliceModels(id: Int, keys: List<String>): HashMap<String, HashMap<String, Any>> {
        return request { WorkbenchClient.api.getSliceModels(id, keys) }
    }
}
