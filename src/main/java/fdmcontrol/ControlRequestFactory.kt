/*
 * Builds the requests that the FDM basic control page sends to a printer. Every request carries
 * the printer id, project_id -1 and an order id from MQTTConstants, and the order id selects the
 * command. A fan or temperature setting puts a single key-value pair in data, with the key chosen
 * by the fan field or heater being set. A light setting sends a PrinterLightData instead. The
 * factory keeps no state, so one instance can serve any device.
 */
package fdmcontrol

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendFDMPrintTempRequest
import ac.cloud.publicbean.main.data.request.SendFDMQueryFanRequest
import ac.cloud.publicbean.main.data.request.SendFDMQueryTemperatureRequest
import ac.cloud.publicbean.main.data.request.SendFDMSetFanSpeedRequest
import ac.cloud.publicbean.main.data.request.SendPrinterLightCommandRequest
import ac.cloud.publicbean.main.data.response.PrinterLightData
import ac.cloud.workbench.control.model.FDMBasicFanControlField
import ac.cloud.workbench.control.model.FDMBasicFanType
import ac.cloud.workbench.control.model.FDMBasicLightType
import ac.cloud.workbench.control.model.FDMBasicTemperatureType

/**
 * The MQTT orders of the FDM basic control page (queries and settings of fans, lights and
 * temperatures), outside any print task.
 */
class ControlRequestFactory {

    fun buildFanQueryRequest(deviceId: Int): SendFDMQueryFanRequest = SendFDMQueryFanRequest().apply {
        printer_id = deviceId
        // The same -1 project id is set in every request this class builds.
        project_id = -1
        order_id = MQTTConstants.ORDER_ID_FDM_FAN_QUERY
    }

    fun buildFanCommandRequest(
        deviceId: Int,
        type: FDMBasicFanType,
        percent: Int,
        field: FDMBasicFanControlField,
    ): BaseCommandRequest = SendFDMSetFanSpeedRequest().apply {
        printer_id = deviceId
        project_id = -1
        order_id = MQTTConstants.ORDER_ID_FDM_FAN_SETTING
        val key = when (field) {
            FDMBasicFanControlField.FAN_SPEED -> "fan_speed_pct"
            FDMBasicFanControlField.AUX_FAN_SPEED -> "aux_fan_speed_pct"
            // Example: AUX_FAN_SPEED with 60 gives data {"aux_fan_speed_pct": 60}; the value is
            // passed through unchanged, with no range check here.
            FDMBasicFanControlField.BOX_FAN_PERCENT -> "box_fan_level"
        }
        // Only the chosen key is sent, and the other fan fields are absent from data.
        data = hashMapOf<String, Any?>(key to percent)
    }

    /** Asks for the light states (the reply comes with the same order id). */
    fun buildControlRequest(deviceId: Int): BaseCommandRequest = BaseCommandRequest().apply {
        printer_id = deviceId
        project_id = -1
        // Carries no data, since the order id alone asks for the light states.
        order_id = MQTTConstants.COMMAND_ID_CHECK_LIGHT_STATUS
    }

    fun buildLightCommandRequest(
        deviceId: Int,
        type: FDMBasicLightType,
        isOn: Boolean,
    ): BaseCommandRequest = SendPrinterLightCommandRequest().apply {
        printer_id = deviceId
        project_id = -1
        order_id = MQTTConstants.COMMAND_ID_SET_LIGHT_STATUS
        data = PrinterLightData().apply {
            this.type = when (type) {
                FDMBasicLightType.NOZZLE -> MQTTConstants.MQTT_LIGHT_TYPE_NOZZLE
                FDMBasicLightType.BOX -> MQTTConstants.MQTT_LIGHT_TYPE_BOX
                FDMBasicLightType.CAMERA -> MQTTConstants.MQTT_LIGHT_TYPE_CAMERA
            }
            // isOn true sends status 1 and brightness 100; false sends 0 and 0, so no partial
            // brightness is offered.
            status = if (isOn) 1 else 0
            brightness = if (isOn) 100 else 0
        }
    }

    fun buildTemperatureQueryRequest(deviceId: Int): SendFDMQueryTemperatureRequest =
        SendFDMQueryTemperatureRequest().apply {
            printer_id = deviceId
            project_id = -1
            order_id = MQTTConstants.ORDER_ID_FDM_TEMP_QUERY
        }

    fun buildTemperatureCommandRequest(
        deviceId: Int,
        type: FDMBasicTemperatureType,
        targetTemperature: Int,
    ): BaseCommandRequest = SendFDMPrintTempRequest().apply {
        printer_id = deviceId
        project_id = -1
        order_id = MQTTConstants.ORDER_ID_TEMP_SETTING
        // Example: HOT_BED with 60 gives data {"target_hotbed_temp": 60}; the target is sent as
        // given, without a range check.
        val key = when (type) {
            FDMBasicTemperatureType.NOZZLE -> "target_nozzle_temp"
            FDMBasicTemperatureType.HOT_BED -> "target_hotbed_temp"
            FDMBasicTemperatureType.CHAMBER -> "target_chamber_temp"
        }
        data = hashMapOf<String, Any?>(key to targetTemperature)
    }
}
