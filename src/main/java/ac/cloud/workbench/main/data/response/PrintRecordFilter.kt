/*
 * Holds optional print record filters, where null means unused, with flags reporting which filters
 * are set.
 */
package ac.cloud.workbench.main.data.response

/**
 * 打印记录筛选条件数据类
 */
data class PrintRecordFilter(
    val printerId: Int? = null,
    val printerName: String? = null,
    val startDate: Long? = null, // 时间戳
    val endDate: Long? = null,   // 时间戳
    val status: Int? = null,
    val keyword: String? = null
) {
    val hasActivePrinterFilter: Boolean get() = printerId != null
    /**
     * Depends on startDate alone, so endDate is not consulted.
     */
    val hasActiveDateFilter: Boolean get() = startDate != null
    val hasActiveStatusFilter: Boolean get() = status != null
}
