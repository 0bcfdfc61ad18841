/*
 * Wraps the printer entries; with no argument it starts as an empty, mutable ArrayList.
 */
package ac.cloud.workbench.main.data.response

import java.util.ArrayList

data class PrinterListResponse(
    val printers: ArrayList<PrinterListItemResponse> = ArrayList(),
)
