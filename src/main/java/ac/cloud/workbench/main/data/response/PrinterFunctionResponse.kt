/*
 * Plain data holder pairing a name with two lists of function ids; it is not parcelable.
 */
package ac.cloud.workbench.main.data.response

import java.util.ArrayList

data class PrinterFunctionResponse(
    val type_function_ids: ArrayList<Int>,
    val net_function_ids: ArrayList<Int>,
    val name: String
)
