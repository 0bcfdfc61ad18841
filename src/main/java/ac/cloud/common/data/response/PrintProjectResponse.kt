/*
 * Holds one print project record as a Kotlin data class that the kotlinx.parcelize plugin makes
 * Parcelable, so it can be passed between Android components in a Bundle or Intent. Properties
 * declared var, such as progress, remain_time, print_status and the temperatures, can be changed
 * on an existing instance; the rest are fixed at construction.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.MachineData
import ac.cloud.common.data.model.PrinterData
import ac.cloud.common.data.model.SetLimit
import ac.cloud.common.data.model.SliceParam
import ac.cloud.common.data.model.SlicePerfect
import ac.cloud.common.data.model.SliceResult
import ac.cloud.common.data.model.SliceSupport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds writeToParcel and CREATOR from the primary constructor properties, so each
 * property type here, nested models included, must be one a Parcel can write. As a data class,
 * equals and hashCode include the var properties, so updating one changes both results. Only
 * material_unit, the two temperatures and parameter have defaults.
 */
@Parcelize
data class PrintProjectResponse (
    val id: Int,

    val taskid: Int,

    val user_id: Int,

    val printer_id: Int,

    val gcode_id: Int,

    val model: String,

    val img: String,

    var estimate: Int,

    var remain_time: Int,

    val material: String,

    val material_type: String,

    var pause: Int,

    var progress: Int,

    var connect_status: Int,

    var print_status: Int,

    val reason: String,

    val slice_data: SliceData?,

    val slice_status: Int,

    val status: Int,

    val project_type: Int,

    val printed: Int,

    val create_time: Long,

    val start_time: Long,

    val end_time: Long,

    val slice_start_time: Long,

    var slice_end_time: Long,

    val total_time: String,

    var print_time: Int,

    val delete: Int,

    val last_update_time: Long,

    val settings: Settings?,

    val localtask: String,

    val device_message: String,

    val type: String,

    val machine_type: Int,

    val printer_name: String,

    val device_status: Int,

    val gcode_name: String,

    val post_title: String,

    val key: String,

    var on_time: Float,

    var curr_layer: Int,

    var total_layers: Int,

    var supplies_usage: Float,

    var material_unit: String = "",

    val about_time: Int,

    val month: Int,

    val name: String,

    val nonce: String,

    val post_id: Int,

    val printer_status: Int,

    val download_progress: Int,

    var slice_param: SliceParam?,

    val slice_result: SliceResult?,

    val slice_support: SliceSupport,

    val slice_perfect_pr: SlicePerfect,

    val slice_pr: SlicePerfect,

    val printer_data : PrinterData,

    val machine_data : MachineData,

    val machine_name : String,

    val set_limit: SetLimit?,

    var curr_hotbed_temp: Int = 0,

    var curr_nozzle_temp: Int = 0,

    var parameter: Para? = null

): Parcelable
