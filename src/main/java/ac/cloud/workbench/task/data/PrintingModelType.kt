/*
 * Defines one model category, USAGE, paired with integer code 0.
 */
package ac.cloud.workbench.task.data

enum class PrintingModelType (val value: Int) {
    USAGE(0),
}
