package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import ac.cloud.workbench.main.data.response.PrintRecordFilter
import ac.cloud.workbench.main.data.response.PrinterListResponse
import app.printer.api.WorkbenchClient

/**
 * The print-record requests of the print history screens. Each call returns the data of a
 * successful result and throws the failure as a NetworkError.
 */
class PrintHistoryRepository : BaseRepository() {

    suspend fun getRecords(page: Int, limit: Int, filter: PrintRecordFilter): ArrayList<PrintRecordResponse> {
        return request {
            WorkbenchClient.api.getPrintRecordList(page, limit, filter.printerId, filter.startDate, filter.endDate, filter.status, filter.keyword)
        }
    }

    /**
     * No list is kept here, so each call asks the cloud whatever forceNetwork says.
     */
    suspend fun getPrinterList(forceNetwork: Boolean): PrinterListResponse {
        return request { WorkbenchClient.api.getPrinterList() }
    }

    suspend fun deleteRecords(ids: List<Int>) {
        request { WorkbenchClient.api.deleteRecords(ids.toIntArray()) }
    }

    /**
     * The first page of one printer's records; the printer id given here stands for the filter's.
     */
    suspend fun getPrintRecordList(printerId: Int, limit: Int, filter: PrintRecordFilter): ArrayList<PrintRecordResponse> {
        return getRecords(1, limit, filter.copy(printerId = printerId))
    }
}
