/*
 * Passes a printer list response's data to the workbench fragment's printer filter dispatch; other
 * response fields are ignored.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.data.response.PrinterListResponse
import ac.cloud.common.data.response.ApiResponse

class PrinterListHandler(
    private val fragment: WorkbenchNewFragment,
) : ((ApiResponse<PrinterListResponse>) -> Unit) {
    override fun invoke(it: ApiResponse<PrinterListResponse>) {
        fragment.dispatchShowPrinterFilter(it.data)
    }
}
