package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import api.ApiServiceManager

/**
 * The service takes page first, then printerId, so check the argument order.
 */
class GetRecordsCoroutine(private val printerId: Int, private val page: Int) {
    suspend operator fun invoke(): ArrayList<PrintRecordResponse> =
        ApiServiceManager.printRecordService().getPrintRecords(page, printerId)
}
