/*
 * Declares a contract that other modules reach through ARouter, because it extends IProvider, so
 * callers depend on this interface rather than on an implementing class. The plain members return
 * nothing and take at most a printer id. The suspend members must be called from a coroutine and
 * return response objects, and only getModelLibraryPlateInfo may return null.
 */
package ac.cloud.reposervice.service

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import ac.cloud.publicbean.main.data.response.IsSliceFileResponse
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.PlaterItem
import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import ac.cloud.publicbean.main.data.response.PrinterMaterialShelvesResponse
import com.alibaba.android.arouter.facade.template.IProvider

interface IMainService : IProvider {
    fun openMainPage()

    // The members that MainServiceImpl, the other provider of this service, serves.
    fun openModelLibrary()
    suspend fun addPrinter(printer: String?): ApiResponse<AddPrinterResultResponse>
    fun openWorkbench(printerId: Int)
    suspend fun getPrintRecords(printerId: Int, type: Int): ArrayList<PrintRecordResponse>
    suspend fun getModelLibraryPlateInfo(modelId: String?, category: Int?, exceptionType: Int?): List<PlaterItem>?
    suspend fun getSliceFileStatus(printerId: Int, fileName: String?): IsSliceFileResponse
    suspend fun getMultiColorBoxes(printerId: Int): List<MultiColorBox>
    suspend fun getMaterialShelves(printerId: Int): PrinterMaterialShelvesResponse
}
