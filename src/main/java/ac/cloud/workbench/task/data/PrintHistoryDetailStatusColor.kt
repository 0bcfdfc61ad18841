/*
 * Lists exactly three statuses: printing, success and terminated.
 */
package ac.cloud.workbench.task.data

enum class PrintHistoryDetailStatusColor {
    PRINTING,
    SUCCESS,
    TERMINATED
}
