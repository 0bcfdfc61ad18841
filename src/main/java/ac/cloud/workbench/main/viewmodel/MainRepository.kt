package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import ac.cloud.publicbean.main.data.response.IsSliceFileResponse
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.PrinterMaterialShelvesResponse
import ac.cloud.workbench.main.data.response.MultiPlateInfoResponse
import app.printer.api.WorkbenchClient

/**
 * The workbench requests that view models run through it as a repository. Each call returns the
 * data of a successful result and throws the failure as a NetworkError.
 */
class MainRepository : BaseRepository() {

    suspend fun getMultiPlateInfoByFileKey(fileKey: String, officeFileId: Int?, officeFileType: Int?): MultiPlateInfoResponse {
        return request { WorkbenchClient.api.getMultiPlateInfoByFileKey(fileKey, officeFileId, officeFileType) }
    }

    suspend fun getMultiPlateInfoByFileId(fileId: Int): MultiPlateInfoResponse {
        return request { WorkbenchClient.api.getMultiPlateInfoByFileId(fileId) }
    }

    // The requests of MainServiceImpl.

    /**
     * The whole result is returned, so the caller reads its code and message itself.
     */
    suspend fun addPrinter(printer: String?): ApiResponse<AddPrinterResultResponse> {
        return WorkbenchClient.api.addPrinter(printer.orEmpty())
    }

    suspend fun getMultiPlateInfo(modelId: String?, category: Int?, exceptionType: Int?): MultiPlateInfoResponse? {
        return request { WorkbenchClient.api.getMultiPlateInfo(modelId, category, exceptionType) }
    }

    suspend fun isSliceFile(printerId: Int, fileName: String?): IsSliceFileResponse {
        return request { WorkbenchClient.api.getSliceFileStatus(printerId, fileName) }
    }

    suspend fun getMultiColorBoxList(printerId: Int): List<MultiColorBox> {
        return request { WorkbenchClient.api.getMultiColorBoxList(printerId) }
    }

    suspend fun getPrinterMaterialShelves(printerId: Int): PrinterMaterialShelvesResponse {
        return request { WorkbenchClient.api.getPrinterMaterialShelves(printerId) }
    }
}
