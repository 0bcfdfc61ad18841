/*
 * DeviceMessage holds one print-job status report, covering layers, progress, times, temperatures
 * and optional settings, and moves it through an Android Parcel. writeToParcel writes the fields
 * in one fixed order, and CREATOR.createFromParcel reads them back in that same order as
 * positional constructor arguments, so any added, removed or reordered field must change both
 * sides together. Nullable nested objects and the nullable Int are written as a 0/1 presence flag
 * followed by the value.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class DeviceMessage(
    val anti_count: Int,
    //打印当前层
    val curr_layer: Int,
    val action: String? = null,
    val event: String,
    val model_hight: Float,
    val nonce: String,
    //百分比
    val progress: Int,
    val reason: String,
    //剩余时间
    val remain_time: Int,
    //运行时间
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
    val state: String? = null,
    val task_mode: Int,

    val heating_remain_time: Int,
    // 跳过加热功能开关, true 打开
    val heating_skip_allowed: Boolean = false,
    var compensation_layers: String,
    //双平台模式
    var dual_platform_mode_enable: Int? = 0,
    ) : Parcelable {

    /**
     * The order of the writes is the whole wire format, because nothing is keyed by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(anti_count)
        parcel.writeInt(curr_layer)
        parcel.writeString(action)
        parcel.writeString(event)
        parcel.writeFloat(model_hight)
        parcel.writeString(nonce)
        parcel.writeInt(progress)
        parcel.writeString(reason)
        parcel.writeInt(remain_time)
        parcel.writeInt(print_time)
        parcel.writeFloat(supplies_usage)
        parcel.writeString(taskid)
        parcel.writeLong(timestamp)
        parcel.writeInt(total_layers)
        parcel.writeFloat(z_thick)
        // A 0 flag means null. A 1 flag is followed by the settings' own fields written inline,
        // and the reader checks this same flag before reading them.
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings.writeToParcel(parcel, flags)
        }
        if (settings_adv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings_adv.writeToParcel(parcel, flags)
        }
        parcel.writeString(localtask)
        parcel.writeInt(total_time)
        parcel.writeString(filename)
        parcel.writeFloat(est_req_material)
        parcel.writeFloat(used_material)
        parcel.writeInt(layers)
        parcel.writeInt(curr_nozzle_temp)
        parcel.writeInt(curr_hotbed_temp)
        parcel.writeString(state)
        parcel.writeInt(task_mode)
        parcel.writeInt(heating_remain_time)
        // The Boolean travels as an Int. The reader treats any nonzero value as true.
        parcel.writeInt(if (heating_skip_allowed) 1 else 0)
        parcel.writeString(compensation_layers)
        // A null value writes only the 0 flag. A value of 0 writes 1 and then 0, so null and 0
        // stay distinct after a round trip.
        if (dual_platform_mode_enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dual_platform_mode_enable!!)
        }


    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through the static member named CREATOR, so the companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<DeviceMessage> {
        override fun createFromParcel(parcel: Parcel): DeviceMessage {
            // Each argument consumes the next value in the parcel. This only lines up if the reads
            // follow writeToParcel's order exactly.
            return DeviceMessage(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else {
                    // The reads that follow continue from wherever this nested read stops.
                    Settings.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    SettingsAdv.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // The value is read only when its presence flag is nonzero, which mirrors the
                    // writer.
                    parcel.readInt()
                }
            )
        }

        /**
         * Used when a Parcel reads an array of these messages. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<DeviceMessage?> {
            return arrayOfNulls(size)
        }
    }

}
