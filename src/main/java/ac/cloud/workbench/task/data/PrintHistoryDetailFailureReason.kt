/*
 * Pairs failure reason text with a help URL, both required and non-null.
 */
package ac.cloud.workbench.task.data

data class PrintHistoryDetailFailureReason(
    val text: String,
    val helpUrl: String
)
