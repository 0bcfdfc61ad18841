/*
 * Names the three fan kinds, MODEL, AUX and BOX, that FanChanged reports.
 */
package ac.cloud.workbench.task.data

enum class FDMTaskControlFanType {
    MODEL,
    AUX,
    BOX
}
