package ac.cloud.workbench.main.viewmodel

import ac.cloud.publicbean.main.data.response.PrintRecordResponse

/**
 * One page of print records as PrintHistoryNewViewModel.getRecords hands it over: whether it
 * starts the list, whether the list is empty, the page's records and whether more pages follow.
 */
data class PrintHistoryState(
    val isFirstPage: Boolean,
    val isEmpty: Boolean,
    val records: ArrayList<PrintRecordResponse>,
    val hasMore: Boolean,
)
