/*
 * Holds one snapshot of print-job and device-status fields, filled from JSON through Gson
 * annotations and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel form a matched pair: they must write and read the same fields in
 * exactly the same order, so a field added to one must be added to the other at the same position.
 * Each nullable number is stored as an int flag (0 absent, 1 present) followed by its value, and
 * nested objects use their own parcel code. Android finds the reader through the static CREATOR
 * field.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ac.cloud.common.data.mqtt.CheckStatus
import ac.cloud.publicbean.main.data.response.SettingsAdv

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON keep these defaults when that constructor is used.
 */
data class MqttPrintingDataBean(
    val file_key: String? = null,
    val thumbnail: String? = null,
    val anti_count: Int = 0,
    val curr_layer: Int? = null,
    val filename: String = "",
    val model_hight: Float = 0f,
    @SerializedName(value = "progress")
    val reportedProgress: Int? = null,
    val remain_time: Int? = null,
    val settings: Settings = Settings(),
    val settings_adv: SettingsAdv? = null,
    val supplies_usage: Float = 0f,
    val taskid: Int = 0,
    val total_layers: Int? = null,
    val z_thick: Float = 0f,
    val print_time: Int? = null,
    val est_req_material: Float = 0f,
    val used_material: Float = 0f,
    val layers: Int = 0,
    val curr_nozzle_temp: Int = 0,
    val curr_hotbed_temp: Int = 0,
    val curr_chamber_temp: Int = 0,
    val order: Int = 0,
    val total: Int = 0,
    val queue_remain_time: Int = 0,
    val slice_remain_time: Int = 0,
    val slice_start_timestamp: Long = 0,
    val slice_end_timestamp: Long = 0,
    val checkStatus: ArrayList<CheckStatus>? = null,
    val heating_remain_time: Int = 0,
    val heating_skip_allowed: Boolean = false,
    var fan_speed_pct:Int?=null,
    var aux_fan_speed_pct:Int?=null,
    var box_fan_level:Int?=null,
    val target_nozzle_temp:Int=0,
    val target_hotbed_temp:Int=0,
    val target_chamber_temp:Int=0,
    var dry_mode:Int=0,
    var multi_color_box: List<MultiColorBoxBean> = emptyList(),
    var dual_platform_mode_enable:Int?=0,
    val compensation_layers: String? = null,
    val target_temp: Int? = null,
    val unit_no: Int? = null,
    val channel_no: Int? = null
) : Parcelable {
    // Reported progress, 0 when the device sent none
    val progress: Int
        get() = reportedProgress ?: 0

    // The write order here defines the parcel layout; flags are passed unchanged to each nested
    // object's writeToParcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(file_key)
        out.writeString(thumbnail)
        out.writeInt(anti_count)
        // A null curr_layer costs one int (0), while curr_layer = 12 writes two ints (1, then 12);
        // the reader checks the flag before deciding whether to read a value.
        if (curr_layer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(curr_layer)
        }
        out.writeString(filename)
        out.writeFloat(model_hight)
        if (reportedProgress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reportedProgress)
        }
        if (remain_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remain_time)
        }
        // settings is non-null, so it is written with no presence flag and the reader always
        // parses a Settings next.
        settings.writeToParcel(out, flags)
        if (settings_adv == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // settings_adv is a val, so the null check above smart-casts it and no !! is needed.
            settings_adv.writeToParcel(out, flags)
        }
        out.writeFloat(supplies_usage)
        out.writeInt(taskid)
        if (total_layers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(total_layers)
        }
        out.writeFloat(z_thick)
        if (print_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(print_time)
        }
        out.writeFloat(est_req_material)
        out.writeFloat(used_material)
        out.writeInt(layers)
        out.writeInt(curr_nozzle_temp)
        out.writeInt(curr_hotbed_temp)
        out.writeInt(curr_chamber_temp)
        out.writeInt(order)
        out.writeInt(total)
        out.writeInt(queue_remain_time)
        out.writeInt(slice_remain_time)
        out.writeLong(slice_start_timestamp)
        out.writeLong(slice_end_timestamp)
        // checkStatus writes a flag, then a count, then each element. An empty list writes 1, 0
        // and reads back as an empty list, unlike null, which writes only 0.
        if (checkStatus != null) {
            out.writeInt(1)
            out.writeInt(checkStatus.size)
            checkStatus.forEach {
                it.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
        out.writeInt(heating_remain_time)
        out.writeInt(if (heating_skip_allowed) 1 else 0)
        // fan_speed_pct is a var property, so Kotlin cannot smart-cast it after the null check,
        // and the !! below is required to get an Int.
        if(fan_speed_pct==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(fan_speed_pct!!)
        }
        if(aux_fan_speed_pct==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(aux_fan_speed_pct!!)
        }
        if(box_fan_level==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(box_fan_level!!)
        }
        out.writeInt(target_nozzle_temp)
        out.writeInt(target_hotbed_temp)
        out.writeInt(target_chamber_temp)
        out.writeInt(dry_mode)
        // multi_color_box is non-null, so only a count precedes the elements; an empty list writes
        // a single 0.
        multi_color_box.let {
            out.writeInt(it.size)
            it.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // dual_platform_mode_enable defaults to 0 but is typed nullable, so it still carries a
        // presence flag like the other optional ints.
        if(dual_platform_mode_enable ==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(dual_platform_mode_enable!!)
        }
        // writeString accepts null, so compensation_layers needs no separate flag; readString
        // returns it as null again.
        out.writeString(compensation_layers)
        if (target_temp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(target_temp)
        }
        if (unit_no == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unit_no)
        }
        if (channel_no == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(channel_no)
        }
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Creator rebuilds the object by reading the values in the order writeToParcel wrote them.
    class Creator : Parcelable.Creator<MqttPrintingDataBean> {
        override fun createFromParcel(`in`: Parcel): MqttPrintingDataBean {
            val file_key = `in`.readString()
            val thumbnail = `in`.readString()
            val anti_count = `in`.readInt()
            // The flag is read first, and the value is read only when the flag is non-zero, which
            // keeps the read position in step with the writer.
            val curr_layer = if (`in`.readInt() == 0) null else `in`.readInt()
            // A null string read back for filename becomes "", keeping the non-null field type.
            val filename = `in`.readString() ?: ""
            val model_hight = `in`.readFloat()
            val reportedProgress = if (`in`.readInt() == 0) null else `in`.readInt()
            val remain_time = if (`in`.readInt() == 0) null else `in`.readInt()
            val settings = Settings.CREATOR.createFromParcel(`in`)
            val settings_adv = if (`in`.readInt() == 0) null else SettingsAdv.CREATOR.createFromParcel(`in`)
            val supplies_usage = `in`.readFloat()
            val taskid = `in`.readInt()
            val total_layers = if (`in`.readInt() == 0) null else `in`.readInt()
            val z_thick = `in`.readFloat()
            val print_time = if (`in`.readInt() == 0) null else `in`.readInt()
            val est_req_material = `in`.readFloat()
            val used_material = `in`.readFloat()
            val layers = `in`.readInt()
            val curr_nozzle_temp = `in`.readInt()
            val curr_hotbed_temp = `in`.readInt()
            val curr_chamber_temp = `in`.readInt()
            val order = `in`.readInt()
            val total = `in`.readInt()
            val queue_remain_time = `in`.readInt()
            val slice_remain_time = `in`.readInt()
            val slice_start_timestamp = `in`.readLong()
            val slice_end_timestamp = `in`.readLong()
            // The element count is read only inside apply, that is, after a non-zero flag,
            // matching the writer, which writes no count for a null list.
            val checkStatus = if (`in`.readInt() == 0) null else ArrayList<CheckStatus>().apply {
                val size = `in`.readInt()
                repeat(size) {
                    add(CheckStatus.CREATOR.createFromParcel(`in`))
                }
            }
            val heating_remain_time = `in`.readInt()
            // Any non-zero int becomes true; the writer only ever writes 1 or 0 here.
            val heating_skip_allowed = `in`.readInt() != 0
            // Any non-zero flag counts as present, not just 1, and the next int is then taken as
            // the value.
            val fan_speed_pct=when(`in`.readInt()){
                0->{
                    null
                }
                else->{
                    `in`.readInt()
                }
            }
            val aux_fan_speed_pct=when(`in`.readInt()){
                0->{
                    null
                }
                else->{
                    `in`.readInt()
                }
            }
            val box_fan_level=when(`in`.readInt()){
                0->{
                    null
                }
                else->{
                    `in`.readInt()
                }
            }
            val target_nozzle_temp = `in`.readInt()
            val target_hotbed_temp = `in`.readInt()
            val target_chamber_temp = `in`.readInt()
            val dry_mode = `in`.readInt()
            val multiColorBoxSize = `in`.readInt()
            // The result is always a list, never null: a count of 0 gives an empty ArrayList.
            val multiColorBoxList = ArrayList<MultiColorBoxBean>()
            repeat(multiColorBoxSize){
                multiColorBoxList.add(MultiColorBoxBean.CREATOR.createFromParcel(`in`))
            }
            val dualPlatformModeEnable =when(`in`.readInt()){
                0->{
                    null
                }
                else->{
                    `in`.readInt()
                }
            }
            // Read as a plain nullable string with no flag, matching writeString in writeToParcel.
            val compensation_layers = `in`.readString()
            val target_temp = when (`in`.readInt()) {
                0 -> null
                else -> `in`.readInt()
            }
            val unit_no = when (`in`.readInt()) {
                0 -> null
                else -> `in`.readInt()
            }
            val channel_no = when (`in`.readInt()) {
                0 -> null
                else -> `in`.readInt()
            }
            // The arguments are positional, so their order must match the primary constructor's
            // parameter order exactly. The local names differ from some parameter names, for
            // example multiColorBoxList fills multi_color_box.
            return MqttPrintingDataBean(file_key, thumbnail, anti_count, curr_layer, filename, model_hight, reportedProgress, remain_time, settings, settings_adv, supplies_usage, taskid, total_layers, z_thick, print_time, est_req_material, used_material, layers, curr_nozzle_temp, curr_hotbed_temp, curr_chamber_temp, order, total, queue_remain_time, slice_remain_time, slice_start_timestamp, slice_end_timestamp, checkStatus, heating_remain_time, heating_skip_allowed,fan_speed_pct,aux_fan_speed_pct,box_fan_level,target_nozzle_temp,target_hotbed_temp,target_chamber_temp,dry_mode,multiColorBoxList,dualPlatformModeEnable, compensation_layers, target_temp, unit_no, channel_no)
        }

        /**
         * Used by the framework to size arrays of this type before filling them from a parcel.
         */
        override fun newArray(size: Int): Array<MqttPrintingDataBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MqttPrintingDataBean> = Creator()
    }
}
