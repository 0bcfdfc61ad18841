/*
 * Names seven print-detail categories, each carrying a fixed integer code from 0 to 6.
 */
package ac.cloud.workbench.task.data

enum class PrintingDetailsType (val value: Int) {
    TASK_SPEED(0),
    NOZZLE_TEMP(1),
    HOTBED_TEMP(2),
    FAN_SPEED(3),
    AUX_FAN_SPEED(4),
    BOX_FAN_LEVEL(5),
    CHAMBER_TEMP(6)
}
