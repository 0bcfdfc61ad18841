package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.data.response.PrinterListItemResponse
import core.ApiResult

class PrinterListHandler(
    private val fragment: WorkbenchNewFragment,
) : ((ApiResult<PrinterListItemResponse>) -> Unit) {
    override fun invoke(it: ApiResult<PrinterListItemResponse>) {
        // Only the result's data is forwarded; other result fields are dropped.
        fragment.dispatchShowPrinterFilter(it.data)
    }
}
