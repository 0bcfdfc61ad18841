package ac.cloud.publicbean.main.data.mqtt

import ac.cloud.publicbean.main.data.DeviceCalibrationData

/**
 * A printer's calibration report (message 1029): status, current item and stage, and the results
 * so far.
 */
data class PrinterMqttDeviceCalibrationBean(
    var data: DeviceCalibrationData? = null
) : BaseReceivedMqttMsgBean()
