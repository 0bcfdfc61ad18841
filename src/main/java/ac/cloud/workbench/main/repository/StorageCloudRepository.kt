package ac.cloud.workbench.main.repository

import ac.cloud.common.data.response.UserStoreResponse
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.workbench.main.data.response.FDMSliceDetailsResponse
import ac.cloud.workbench.main.data.response.SliceDetailsResponse
import app.printer.api.WorkbenchClient

/**
 * The cloud storage requests of the storage screens. Each call returns the data of a successful
 * result and throws the failure as a NetworkError.
 */
class StorageCloudRepository : BaseRepository() {

    suspend fun getFdmSliceDetails(gcodeId: Int): FDMSliceDetailsResponse? {
        return request { WorkbenchClient.api.getFdmSliceDetails(gcodeId) }
    }

    suspend fun getLcdSliceDetails(gcodeId: Int): SliceDetailsResponse? {
        return request { WorkbenchClient.api.getSliceDetails(gcodeId) }
    }

    suspend fun deleteFiles(fileIds: List<Int>): Any? {
        return request { WorkbenchClient.api.deleteFiles(fileIds.toIntArray()) }
    }

    suspend fun renameFile(fileId: Int, newName: String): Any? {
        return request { WorkbenchClient.api.renameFile(fileId, newName) }
    }

    suspend fun getUserStore(): UserStoreResponse {
        return request { WorkbenchClient.api.getUserStore() }
    }
}
