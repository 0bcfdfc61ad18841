/*
 * A titled value row that may also carry paint entries, empty by default.
 */
package ac.cloud.workbench.task.data

import ac.cloud.publicbean.main.data.response.SlicePaintInfoBean

data class PrintHistoryDetailInfoRow(
    val title: String,
    val value: String,
    val paintInfos: List<SlicePaintInfoBean> = emptyList()
)
