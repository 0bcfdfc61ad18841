/*
 * Implements IMainService and registers it with ARouter under "/main/MainServiceImpl", so other
 * modules can look it up by that path to open main-module screens and fetch printer data. The
 * navigation methods all launch "/main/MainActivity" with a "destination_id" string that names the
 * fragment to show. The data methods are suspend calls forwarded to one MainRepository or one
 * PrintHistoryRepository, so callers must run them from a coroutine.
 */
package ac.cloud.workbench.main.service

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import ac.cloud.publicbean.main.data.response.IsSliceFileResponse
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.PlaterItem
import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import ac.cloud.publicbean.main.data.response.PrinterMaterialShelvesResponse
import ac.cloud.reposervice.service.IMainService
import ac.cloud.workbench.main.data.response.PrintRecordFilter
import ac.cloud.workbench.main.viewmodel.MainRepository
import ac.cloud.workbench.main.viewmodel.PrintHistoryRepository

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/MainServiceImpl")
class MainServiceImpl: IMainService {
    /**
     * Both repositories are created once for each service instance and reused for every call.
     */
    private var viewModel = MainRepository()
    private val printRecordViewModel = PrintHistoryRepository()

    override fun init(context: Context?) {

    }

    /**
     * Opening the main page is the same as opening the model library; both land on
     * ModelBaseHomeFragment.
     */
    override fun openMainPage() = openModelLibrary()

    override fun openModelLibrary() {
        ARouter.getInstance().build("/main/MainActivity")
            .withString(
                "destination_id",
                "/modelbase/ModelBaseHomeFragment"
            )
            .navigation()
    }

    override suspend fun addPrinter(printer: String?): ApiResponse<AddPrinterResultResponse> {
        return viewModel.addPrinter(printer)
    }

    override fun openWorkbench(printerId: Int) {
        val postcard = ARouter.getInstance().build("/main/MainActivity")
            .withString(
                "destination_id",
                "/work/WorkbenchFragment"
            )
        // A printerId of zero or below counts as no printer: the extra is left off, so the
        // destination gets no "printerId" argument at all rather than a non-positive one.
        if (printerId > 0) {
            postcard.withInt("printerId", printerId)
        }
        postcard.navigation()
    }

    override suspend fun getPrintRecords(printerId: Int, type: Int): ArrayList<PrintRecordResponse> {
        // The second argument is fixed at 10 for every caller, and type is wrapped in a
        // PrintRecordFilter.
        return printRecordViewModel.getPrintRecordList(
            printerId,
            10,
            PrintRecordFilter(type)
        )
    }

    override suspend fun getModelLibraryPlateInfo(modelId: String?, category: Int?, exceptionType: Int?): List<PlaterItem>? {
        // Unwraps the response down to plater_info.plater; a null response, plater_info or plater
        // yields null instead of throwing.
        return viewModel.getMultiPlateInfo(modelId, category, exceptionType)?.plater_info?.plater
    }

    override suspend fun getSliceFileStatus(printerId: Int, fileName: String?): IsSliceFileResponse {
        return viewModel.isSliceFile(printerId, fileName)
    }

    override suspend fun getMultiColorBoxes(printerId: Int): List<MultiColorBox> {
        return viewModel.getMultiColorBoxList(printerId)
    }

    override suspend fun getMaterialShelves(printerId: Int): PrinterMaterialShelvesResponse {
        return viewModel.getPrinterMaterialShelves(printerId)
    }
}
