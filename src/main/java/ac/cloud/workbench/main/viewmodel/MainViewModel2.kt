package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.workbench.main.data.response.MultiPlateInfoResponse
import app.printer.api.WorkbenchClient

/**
 * The workbench requests that view models run through it as a repository. Each call returns the
 * data of a successful result and throws the failure as a NetworkError.
 */
class MainViewModel2 : BaseRepository() {

    suspend fun getMultiPlateInfoByFileKey(fileKey: String, officeFileId: Int?, officeFileType: Int?): MultiPlateInfoResponse {
        return request { WorkbenchClient.api.getMultiPlateInfoByFileKey(fileKey, officeFileId, officeFileType) }
    }

    suspend fun getMultiPlateInfoByFileId(fileId: Int): MultiPlateInfoResponse {
        return request { WorkbenchClient.api.getMultiPlateInfoByFileId(fileId) }
    }
}
