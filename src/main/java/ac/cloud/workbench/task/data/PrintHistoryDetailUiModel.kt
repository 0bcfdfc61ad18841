/*
 * Holds display-ready values for one print history entry: preformatted texts, a status color, an
 * optional failure reason, info and parameter rows, and flags for feedback and FDM.
 */
package ac.cloud.workbench.task.data

data class PrintHistoryDetailUiModel(
    val fileName: String,
    val thumbnail: String,
    val printTimeText: String,
    val actualMaterialText: String,
    val statusText: String,
    val statusColor: PrintHistoryDetailStatusColor,
    val failureReason: PrintHistoryDetailFailureReason?,
    val printInfoRows: List<PrintHistoryDetailInfoRow>,
    val parameterRows: List<PrintHistoryDetailParameterRow>,
    val showFeedback: Boolean,
    val isFdm: Boolean
)
