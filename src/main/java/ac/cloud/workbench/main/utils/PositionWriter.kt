/*
 * Global mutable holder for two integer positions, both starting at 0.
 */
package ac.cloud.workbench.main.utils

/**
 * 这个类存储着第一和第二个位置信息
 *
 */
object PositionWriter {
    var firstPosition = 0
    var secondPosition = 0
}
