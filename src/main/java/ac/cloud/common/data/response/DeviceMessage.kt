/*
 * Carries one device status report as an immutable value: print progress, layers, times,
 * temperatures, material figures and optional settings. Only settings and settings_adv may be
 * null, and heating_skip_allowed falls back to false when the constructor omits it.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so Settings and
 * SettingsAdv must be types it can write into a Parcel.
 */
@Parcelize
data class DeviceMessage(
    val anti_count: Int,
    val curr_layer: Int,
    val event: String,
    val model_hight: Float,
    val nonce: String,
    val progress: Int,
    val reason: String,
    val remain_time: Int,
    val print_time: Int,
    val supplies_usage: Float,
    val taskid: String,
    val timestamp: Long,
    val total_layers: Int,
    val z_thick: Float,
    val settings: Settings?,
    val settings_adv: SettingsAdv?,
    val localtask: String,
    val total_time: Int,
    val filename: String,
    val est_req_material: Float,
    val used_material: Float,
    val layers: Int,
    val curr_nozzle_temp: Int,
    val curr_hotbed_temp: Int,
    val task_mode: Int,
    val heating_remain_time: Int,
    val heating_skip_allowed: Boolean = false,
) : Parcelable
