package ac.cloud.workbench.control.protocol.fdmcalibration

import ac.cloud.publicbean.main.data.DeviceCalibrationData

/** What the FDM calibration protocol tells its page. */
sealed class FdmCalibrationEvent {
    data class CalibrationData(val data: DeviceCalibrationData) : FdmCalibrationEvent()
    /** The nozzle temperature and its target while the printer preheats. */
    data class Progress(val current: Int, val total: Int) : FdmCalibrationEvent()
    /** The printer status code of PrintStatusParser: 1 free, -1 busy or offline. */
    data class PrinterStatus(val status: Int) : FdmCalibrationEvent()
    /** A calibration the page started is running: the page opens its progress dialog. */
    object ShowDialog : FdmCalibrationEvent()
    data class Message(val message: String) : FdmCalibrationEvent()
}
