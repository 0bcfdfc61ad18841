package ac.cloud.common.mqtt.model

/**
 * Set while a print that the model page (H5) asked for is being started: the order then names the
 * model file of the page (SendMqttOrderParamBean.setOfficePrintParams).
 */
var h5CallPrint = false

var h5CallPrintForFileKey = ""

var h5CallPrintForFileName = ""
