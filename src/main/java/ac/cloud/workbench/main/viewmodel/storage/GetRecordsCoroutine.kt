/*
 * Fetches one page of print records for a printer and returns the response's data list, letting
 * errors propagate.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import app.printer.api.WorkbenchClient

class GetRecordsCoroutine(private val printerId: Int, private val page: Int) {
    suspend operator fun invoke(): ArrayList<PrintRecordResponse> =
        WorkbenchClient.api.getPrintRecords(page, printerId).data
}
