/*
 * Adapts a records callback into a function type; invoking it and calling deliverRecords both pass
 * the list straight to onSuccess.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.response.PrintRecordResponse

class RecordsSuccessHandler(private val onSuccess: (ArrayList<PrintRecordResponse>) -> Unit) :
    (ArrayList<PrintRecordResponse>) -> Unit {
    fun deliverRecords(list: ArrayList<PrintRecordResponse>) = onSuccess(list)

    override fun invoke(list: ArrayList<PrintRecordResponse>) = deliverRecords(list)
}
