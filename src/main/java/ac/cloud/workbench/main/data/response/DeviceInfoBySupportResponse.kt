/*
 * Holds one device's identity, model, status flags and optional machine data; the status flags are
 * mutable, while the rest is fixed.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.common.data.model.MachineData
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceInfoBySupportResponse(
    val id: Int = 0,
    val max_box_num: Int? = 2,
    var device_status: Int = 0,
    var is_printing: Int = 0,
    var available: Int = 0,

    val key: String = "",
    val machine_type: String = "",
    val model_id: Int = 0,
    val model_name: String = "",
    
    val name: String = "",
    val img: String = "",

    val machine_data: MachineData? = null,

    val type_function_ids: List<Int>? = null
) : Parcelable
