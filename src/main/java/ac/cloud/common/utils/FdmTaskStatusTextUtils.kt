/*
 * Maps FDM task states to display text from two sources: numeric status codes from HTTP data and
 * state strings from MQTT messages. getMqttStatusText handles MQTT strings that have a direct
 * text. The rest go through getStatusByMqttState to a numeric code and then reuse
 * getHttpStatusText, which picks a string resource and fills in temperature, unit or channel
 * numbers where the resource takes them. Codes 1, 6 and 7 also depend on a detail or slice status.
 * Unknown codes and strings give null, so callers decide what to show.
 */
package ac.cloud.common.utils

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import ac.cloud.common.ext.formatString as textOf

object FdmTaskStatusTextUtils {
    /**
     * statusDetail is read only for codes 1 and 6, sliceStatus only for 7, targetTemp only for 16,
     * 17, 19 and 20, unitNo for 22 and 25, and channelNo for 22, 23, 25 and 26; missing numbers
     * become 0, and a null status or a code without a branch, such as 8, gives null.
     */
    fun getHttpStatusText(
        status: Int?,
        statusDetail: Int? = null,
        sliceStatus: Int? = null,
        targetTemp: Int? = null,
        unitNo: Int? = null,
        channelNo: Int? = null,
    ): String? {
        return when (status) {
            1 -> getPauseStatusText(statusDetail)
            2 -> textOf(R.string.main_task_finished)
            3 -> textOf(R.string.main_task_canceled)
            4 -> textOf(R.string.printer_downloading_file)
            5 -> textOf(R.string.task_verify_file)
            6 -> getPreheatingStatusText(statusDetail)
            7 -> getSliceStatusText(sliceStatus)
            9 -> textOf(R.string.printer_fdm_auto_leveling)
            10 -> textOf(R.string.printer_fdm_vibrating)
            11 -> textOf(R.string.printer_fdm_flow_calibrating)
            12 -> textOf(R.string.printer_fdm_drying)
            13 -> textOf(R.string.main_foding)
            16 -> textOf(R.string.fdm_task_hotbed_heating, targetTemp.orZero())
            17 -> textOf(R.string.fdm_task_hotbed_cooling, targetTemp.orZero())
            18 -> textOf(R.string.fdm_task_hotbed_cooling_off)
            19 -> textOf(R.string.fdm_task_nozzle_heating, targetTemp.orZero())
            20 -> textOf(R.string.fdm_task_nozzle_cooling, targetTemp.orZero())
            21 -> textOf(R.string.fdm_task_nozzle_cooling_off)
            22 -> textOf(
                R.string.fdm_task_ace_filament_feeding,
                unitNo.orZero(),
                channelNo.orZero(),
            )
            23 -> textOf(R.string.fdm_task_extfilbox_filament_feeding, channelNo.orZero())
            24 -> textOf(R.string.fdm_task_filament_cutting)
            25 -> textOf(
                R.string.fdm_task_ace_filament_unfeeding,
                unitNo.orZero(),
                channelNo.orZero(),
            )
            26 -> textOf(R.string.fdm_task_extfilbox_filament_unfeeding, channelNo.orZero())
            27 -> textOf(R.string.fdm_task_nozzle_purging)
            28 -> textOf(R.string.fdm_task_auto_refill)
            29 -> textOf(R.string.fdm_task_frequency_sweeping)
            30 -> textOf(R.string.fdm_task_nozzle_wiping)
            31 -> textOf(R.string.fdm_task_z_offset_calibrating)

            else -> { null }
        }
    }

    /**
     * Null and unlisted strings go to the else branch; if getStatusByMqttState has no code for
     * them either, the result is null. For example, "hotbed_heating" with target_temp 60 becomes
     * code 16, and the hotbed heating text is filled with 60. "failed" and "stoped" share the
     * canceled text, and "resumed" shows as printing.
     */
    fun getMqttStatusText(statusNow: String?, data: MqttPrintingDataBean?): String? {
        return when (statusNow) {
            "drying" -> textOf(R.string.printer_fdm_drying)
            "failed" -> textOf(R.string.main_task_canceled)
            "downloading" -> textOf(R.string.printer_downloading_file)
            "printing" -> textOf(R.string.task_printing)
            "paused" -> textOf(R.string.main_paused)
            "flow_calibrating" -> textOf(R.string.printer_fdm_flow_calibrating)
            "stoped" -> textOf(R.string.main_task_canceled)
            "auto_leveling" -> textOf(R.string.printer_fdm_auto_leveling)
            "pausing" -> textOf(R.string.main_pausing)
            "finished" -> textOf(R.string.main_task_finished)
            "resuming" -> textOf(R.string.main_resuming)
            "vibrating" -> textOf(R.string.printer_fdm_vibrating)
            "fod" -> textOf(R.string.main_foding)
            "preheating" -> textOf(R.string.fdm_preheating)
            "resumed" -> textOf(R.string.task_printing)
            "waiting" -> textOf(R.string.file_upload_waiting)
            "stopping" -> textOf(R.string.task_stopping)
            else -> {
                // No statusDetail or sliceStatus is passed here, and none of the codes
                // getStatusByMqttState returns reads them.
                getHttpStatusText(
                    status = getStatusByMqttState(statusNow),
                    targetTemp = data?.target_temp,
                    unitNo = data?.unit_no,
                    channelNo = data?.channel_no,
                )
            }
        }
    }

    /**
     * Queued and running slicing both show as slicing, success variants show as finished, failure
     * or cancel shows as canceled, and anything else, null included, gives null.
     */
    fun getMqttSliceStatusText(sliceStatus: String?): String? {
        return when (sliceStatus) {
            "slicing", "inQueue" -> textOf(R.string.task_slicing)
            "sliceSuccess", "sliceSuccessProcessed" -> {
                textOf(R.string.main_task_finished)
            }
            "sliceFailed", "sliceCancel" -> {
                textOf(R.string.main_task_canceled)
            }
            else -> null
        }
    }

    /**
     * These numbers must stay in step with the branches of getHttpStatusText, or the MQTT state
     * shows the wrong text.
     */
    fun getStatusByMqttState(status: String?): Int? {
        return when (status) {
            "nozzle_heating" -> 19
            "nozzle_cooling" -> 20
            "nozzle_cooling_off" -> 21
            "hotbed_heating" -> 16
            "hotbed_cooling" -> 17
            "hotbed_cooling_off" -> 18
            "ace_filament_feeding" -> 22
            "extfilbox_filament_feeding" -> 23
            "ace_filament_unfeeding" -> 25
            "extfilbox_filament_unfeeding" -> 26
            "filament_cutting" -> 24
            "nozzle_purging" -> 27
            "auto_refill" -> 28
            "frequency_sweeping" -> 29
            "nozzle_wiping" -> 30
            "z_offset_calibrating" -> 31
            else -> null
        }
    }

    /**
     * Used for code 1: detail 0 shows printing, and details outside 0 to 5 give null.
     */
    private fun getPauseStatusText(statusDetail: Int?): String? {
        return when (statusDetail) {
            0 -> textOf(R.string.task_printing)
            1 -> textOf(R.string.main_paused)
            2 -> textOf(R.string.main_pausing)
            3 -> textOf(R.string.main_resuming)
            4 -> textOf(R.string.task_stopping)
            5 -> textOf(R.string.file_upload_waiting)
            else -> null
        }
    }

    /**
     * Unlike the pause branch, any detail other than 1 to 5, null and 0 included, falls back to
     * the preheating text.
     */
    private fun getPreheatingStatusText(statusDetail: Int?): String? {
        return when (statusDetail) {
            1 -> textOf(R.string.main_paused)
            2 -> textOf(R.string.main_pausing)
            3 -> textOf(R.string.main_resuming)
            4 -> textOf(R.string.task_stopping)
            5 -> textOf(R.string.file_upload_waiting)
            else -> textOf(R.string.fdm_preheating)
        }
    }

    /**
     * Only slice statuses 2 and 3 are final; every other value, null included, reads as still
     * slicing.
     */
    private fun getSliceStatusText(sliceStatus: Int?): String? {
        return when (sliceStatus) {
            2 -> textOf(R.string.main_task_finished)
            3 -> textOf(R.string.main_task_canceled)
            else -> textOf(R.string.task_slicing)
        }
    }

    private fun Int?.orZero(): Int {
        return this ?: 0
    }
}
