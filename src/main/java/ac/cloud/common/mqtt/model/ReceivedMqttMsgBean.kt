package ac.cloud.common.mqtt.model

/**
 * Top-level vars below are process-wide and keep their value until reassigned.
 */
const val OFFICE_FILE_TYPE = 3

//是否被H5调用开始打印
var isH5CallPrint:Boolean = false

//OnH5CallAtPrint fileKey
var isH5CallPrintForFileKey=""

//OnH5CallAtPrint fileName
var isH5CallPrintForFileName=""
