/*
 * Calibration target query request whose optional payload reuses DeviceCalibrationTargetItems.
 */
package ac.cloud.publicbean.main.data.request

import ac.cloud.publicbean.main.data.DeviceCalibrationTargetItems

class SendQueryCalibrationTargetRequest(
    var data: DeviceCalibrationTargetItems? = null
) : BaseCommandRequest()
