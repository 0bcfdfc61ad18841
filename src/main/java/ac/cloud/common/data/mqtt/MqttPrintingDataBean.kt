/*
 * Carries a print job's status snapshot and flattens it to and from an Android Parcel so it can
 * cross component or process boundaries. writeToParcel appends every field in a fixed sequence,
 * and CREATOR.createFromParcel reads them back in exactly that sequence, so both methods must be
 * changed together whenever a field is added, removed or reordered. Nested Settings, SettingsAdv
 * and CheckStatus values are handed to their own writeToParcel and CREATOR pairs inside the same
 * stream. Each nullable field is preceded by an int presence marker, and the list is also preceded
 * by its size.
 */
package ac.cloud.common.data.mqtt

import android.os.Parcel
import android.os.Parcelable

/**
 * The two target temperatures default to 0 when omitted at construction, but they are always
 * written and read, so a round trip keeps whatever value was set. fan_speed_pct is a var, so the
 * value parceled is the one current at write time.
 */
data class MqttPrintingDataBean(
    val anti_count: Int,
    val curr_layer: Int,
    val filename: String,
    val model_hight: Float,
    val progress: Int,
    val remain_time: Int,
    val settings: Settings,
    val settings_adv: SettingsAdv?,
    val supplies_usage: Float,
    val taskid: Int,
    val total_layers: Int,
    val z_thick: Float,
    val print_time: Int,
    val est_req_material: Float,
    val used_material: Float,
    val layers: Int,
    val curr_nozzle_temp: Int,
    val curr_hotbed_temp: Int,
    val order: Int,
    val total: Int,
    val queue_remain_time: Int,
    val slice_remain_time: Int,
    val slice_start_timestamp: Long,
    val slice_end_timestamp: Long,
    val checkStatus: ArrayList<CheckStatus>?,
    val heating_remain_time: Int,
    val heating_skip_allowed: Boolean,
    var fan_speed_pct: Int,
    val target_nozzle_temp: Int = 0,
    val target_hotbed_temp: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(anti_count)
        parcel.writeInt(curr_layer)
        parcel.writeString(filename)
        parcel.writeFloat(model_hight)
        parcel.writeInt(progress)
        parcel.writeInt(remain_time)
        // Settings is written inline with no presence marker, so it must be non-null, and the
        // reader calls Settings.CREATOR at this same position.
        settings.writeToParcel(parcel, flags)
        // Presence marker: 0 means null and nothing follows, and 1 means a SettingsAdv record
        // follows. The reader treats any non-zero value as present.
        if (settings_adv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings_adv.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(supplies_usage)
        parcel.writeInt(taskid)
        parcel.writeInt(total_layers)
        parcel.writeFloat(z_thick)
        parcel.writeInt(print_time)
        parcel.writeFloat(est_req_material)
        parcel.writeFloat(used_material)
        parcel.writeInt(layers)
        parcel.writeInt(curr_nozzle_temp)
        parcel.writeInt(curr_hotbed_temp)
        parcel.writeInt(order)
        parcel.writeInt(total)
        parcel.writeInt(queue_remain_time)
        parcel.writeInt(slice_remain_time)
        parcel.writeLong(slice_start_timestamp)
        parcel.writeLong(slice_end_timestamp)
        // The layout is marker, then size, then each element. A two-entry list writes 1, 2 and two
        // CheckStatus records, while null writes just 0. An empty list writes 1, 0 and reads back
        // as an empty list rather than null.
        if (checkStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkStatus.size)
            checkStatus.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(heating_remain_time)
        // Booleans are stored as 1 or 0, and createFromParcel maps any non-zero int to true.
        parcel.writeInt(if (heating_skip_allowed) 1 else 0)
        parcel.writeInt(fan_speed_pct)
        parcel.writeInt(target_nozzle_temp)
        parcel.writeInt(target_hotbed_temp)
    }

    /**
     * Returns 0, reporting no special objects such as file descriptors in the parceled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MqttPrintingDataBean> =
            object : Parcelable.Creator<MqttPrintingDataBean> {
                override fun createFromParcel(parcel: Parcel): MqttPrintingDataBean {
                    val anti_count = parcel.readInt()
                    val curr_layer = parcel.readInt()
                    // The non-null assertion throws NullPointerException if a null string is read
                    // here. writeToParcel writes the non-null filename at this position.
                    val filename = parcel.readString()!!
                    val model_hight = parcel.readFloat()
                    val progress = parcel.readInt()
                    val remain_time = parcel.readInt()
                    val settings = Settings.CREATOR.createFromParcel(parcel)
                    var settings_adv: SettingsAdv? = null
                    if (parcel.readInt() != 0) {
                        settings_adv = SettingsAdv.CREATOR.createFromParcel(parcel)
                    }
                    val supplies_usage = parcel.readFloat()
                    val taskid = parcel.readInt()
                    val total_layers = parcel.readInt()
                    val z_thick = parcel.readFloat()
                    val print_time = parcel.readInt()
                    val est_req_material = parcel.readFloat()
                    val used_material = parcel.readFloat()
                    val layers = parcel.readInt()
                    val curr_nozzle_temp = parcel.readInt()
                    val curr_hotbed_temp = parcel.readInt()
                    val order = parcel.readInt()
                    val total = parcel.readInt()
                    val queue_remain_time = parcel.readInt()
                    val slice_remain_time = parcel.readInt()
                    val slice_start_timestamp = parcel.readLong()
                    val slice_end_timestamp = parcel.readLong()
                    var checkStatus: ArrayList<CheckStatus>? = null
                    if (parcel.readInt() != 0) {
                        val count = parcel.readInt()
                        // The list is pre-sized with the count read just before, then filled with
                        // exactly that many CheckStatus records in the order they were written.
                        checkStatus = ArrayList(count)
                        repeat(count) {
                            checkStatus.add(CheckStatus.CREATOR.createFromParcel(parcel))
                        }
                    }
                    val heating_remain_time = parcel.readInt()
                    val heating_skip_allowed = parcel.readInt() != 0
                    val fan_speed_pct = parcel.readInt()
                    val target_nozzle_temp = parcel.readInt()
                    val target_hotbed_temp = parcel.readInt()
                    return MqttPrintingDataBean(
                        anti_count,
                        curr_layer,
                        filename,
                        model_hight,
                        progress,
                        remain_time,
                        settings,
                        settings_adv,
                        supplies_usage,
                        taskid,
                        total_layers,
                        z_thick,
                        print_time,
                        est_req_material,
                        used_material,
                        layers,
                        curr_nozzle_temp,
                        curr_hotbed_temp,
                        order,
                        total,
                        queue_remain_time,
                        slice_remain_time,
                        slice_start_timestamp,
                        slice_end_timestamp,
                        checkStatus,
                        heating_remain_time,
                        heating_skip_allowed,
                        fan_speed_pct,
                        target_nozzle_temp,
                        target_hotbed_temp
                    )
                }

                // Supplies a null-filled array of the requested size for Parcel when it reads
                // typed arrays of this class.
                override fun newArray(size: Int): Array<MqttPrintingDataBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
