package mapper

import ac.cloud.workbench.main.data.response.PrinterListItemResponse
import ac.cloud.workbench.main.data.response.PrinterListResponse

/**
 * The printer rows of a printer list response.
 */
object PrinterListMapper {

    fun toItems(response: PrinterListResponse?): ArrayList<PrinterListItemResponse> {
        return response?.printers ?: ArrayList()
    }
}
