package ac.cloud.common.mqtt.model

/**
 * The print request of the open model page (H5ModelDetailActivity): set when the page asks to
 * print a model file, cleared when the page closes.
 */
var h5CallPrint = false
var h5CallPrintForFileName = ""
var h5CallPrintForFileKey = ""
