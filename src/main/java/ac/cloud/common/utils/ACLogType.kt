/*
 * Names two logging back ends by the string ACLogUtil matches on.
 */
package ac.cloud.common.utils

enum class ACLogType(val type: String) {

    AndroidUtilCode("LocalLog"),
    System("SystemLog")

}
