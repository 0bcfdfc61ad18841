package ac.cloud.workbench.control.protocol.fdmcalibration

import ac.cloud.common.constant.MqttNewConstants
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.publicbean.main.data.DeviceCalibrationTargetItems
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.PrinterMqttDeviceCalibrationBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.request.SendQueryCalibrationTargetRequest
import ac.cloud.publicbean.main.data.request.SendWritePropertiesCommandRequest
import com.cloud.internet.factory.data.MqttOrder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import printstatus.PrintStatusParser

/**
 * The calibration over the page's MQTT order path: the items' state is queried (1260) for the
 * listed target items, and the chosen items are written to the printer's device settings
 * ("target_items", 1253: no file gives another order that starts a calibration). The reports come
 * back through [FdmCalibrationMqttHandler].
 */
open class FdmCalibrationLocalProtocol(
    private val context: ProtocolContext,
    private val sendOrder: (MqttOrder) -> Unit,
) : FdmCalibrationProtocol, FdmCalibrationMqttHandler {

    private val mutableEvents = MutableSharedFlow<FdmCalibrationEvent>(extraBufferCapacity = 16)
    override val events: SharedFlow<FdmCalibrationEvent> = mutableEvents

    /** Set when the page starts a calibration, so the first running report opens the dialog. */
    private var calibrationStarted = false

    override fun startCalibration(keys: List<String>) {
        calibrationStarted = true
        send(SendWritePropertiesCommandRequest(hashMapOf(MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_TARGET_ITEMS to ArrayList(keys))).apply {
            order_id = MQTTConstants.COMMAND_ID_WRITE_PROPERTIES
        })
    }

    override fun refreshItems(keys: List<String>) {
        send(SendQueryCalibrationTargetRequest(DeviceCalibrationTargetItems(ArrayList(keys))).apply {
            order_id = MQTTConstants.COMMAND_ID_GET_CALIBRATION
        })
    }

    override fun handleCalibration(bean: PrinterMqttDeviceCalibrationBean?) {
        val data = bean?.data ?: return
        mutableEvents.tryEmit(FdmCalibrationEvent.CalibrationData(data))
        if (calibrationStarted && data.isRunning()) {
            calibrationStarted = false
            mutableEvents.tryEmit(FdmCalibrationEvent.ShowDialog)
        }
    }

    override fun handlePrintStatus(data: ReceivedMqttMsgBeanNoData?) {
        PrintStatusParser.parse(data?.state)?.let { mutableEvents.tryEmit(FdmCalibrationEvent.PrinterStatus(it)) }
    }

    override fun handlePrintTemperature(bean: PrinterMqttPrintingBean?) {
        val data = bean?.data ?: return
        mutableEvents.tryEmit(FdmCalibrationEvent.Progress(data.curr_nozzle_temp, data.target_nozzle_temp))
    }

    protected open fun send(request: BaseOrderRequest) {
        request.printer_id = context.printerId
        sendOrder(MqttOrder(requestBean = request, isShowDialog = false, needCountDown = false))
    }
}
