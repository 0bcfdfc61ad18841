/*
 * Carries one print project record (job details, slicing data, device state, speed and fan
 * settings) and moves it between Android components through a Parcel. The secondary constructor
 * rebuilds an instance by reading values in exactly the order writeToParcel writes them, so the
 * two methods form one wire format. Any field that is added, removed or reordered must change in
 * both at the same position. Nullable objects and lists are prefixed with an int marker, 0 for
 * null and 1 for present, and lists also carry their size before the elements. The explicit
 * equals, hashCode and toString replace the data class versions, so the IntArray field is
 * compared, hashed and printed by content.
 */
package ac.cloud.common.data.response

import ac.cloud.publicbean.main.data.FDMPrinterTemp
import ac.cloud.publicbean.main.data.SetLimit
import ac.cloud.publicbean.main.data.SliceParam
import ac.cloud.common.data.model.SliceResult
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Arrays
import ac.cloud.publicbean.main.data.response.DeviceMessage
import ac.cloud.publicbean.main.data.response.Operation

/**
 * print_speed_mode and fan_speed_pct are var and take part in equals and hashCode. Changing either
 * while an instance is held in a hash-based set, or used as a map key, leaves it filed under the
 * wrong hash. The last four properties default to 0, so code that builds an instance directly may
 * omit them.
 */
data class PrintProjectV2Response(
    val id: Int,
    val gcode_name: String,
    val post_id: Int,
    val post_title: String,
    val printer_name: String,
    val type: String,
    val key: String,
    val machine_type: Int,
    val machine_name: String,
    val img: String,
    val progress: Int,
    val print_status: Int,
    val reason: String,
    val slice_status: Int,
    val project_type: Int,
    val pause: Int,
    val material: Float,
    val z_thick: Float,
    val create_time: Long,
    val end_time: Long,
    val gcode_id: Int,
    val total_time: Int,
    val material_unit: String,
    val device_message: DeviceMessage,
    val slice_param: SliceParam?,
    val slice_result: SliceResult?,
    val auto_operation: ArrayList<Operation>?,
    val monitor: ArrayList<Operation>?,
    val set_limit: SetLimit?,
    val printer_monitor: Int,
    val task_mode: Int,
    val reason_id: Int,
    val reason_help_url: String,
    val type_function_ids: ArrayList<Int>,
    val temp: FDMPrinterTemp?,
    val print_speed_pct: Int,
    var print_speed_mode: Int,
    val print_speed_model_des: ArrayList<SpeedModel>?,
    var fan_speed_pct: Int,
    val fan_limit: IntArray?,
    val original_speed: Int = 0,
    val speed_ratio: Int = 0,
    val original_consumable_coefficient: Int = 0,
    val consumable_coefficient: Int = 0,
) : Parcelable {
    /**
     * Reads fields in declaration order, matching writeToParcel; one misaligned read shifts every
     * later value. Each readString()!! throws if the parcel holds a null string, which
     * writeToParcel never produces because all those properties are non-null. device_message has
     * no presence marker because it is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        DeviceMessage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SliceParam.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SliceResult.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<Operation>().apply {
            // The size read here comes after the presence marker. For a parcel holding 1, 2, op0,
            // op1 this adds two operations, and a size of 0 yields an empty list rather than null.
            repeat(parcel.readInt()) {
                this.add(Operation.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Operation>().apply {
            // Same marker-then-size layout as auto_operation, read into a separate list for
            // monitor.
            repeat(parcel.readInt()) {
                this.add(Operation.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else SetLimit.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Int>().apply {
            // type_function_ids is non-null, so no marker precedes its size: a written 2, 3, 5
            // rebuilds the list [3, 5]. mutableListOf returns an ArrayList on the JVM, which is
            // what lets the cast below succeed.
            repeat(parcel.readInt()) {
                this.add(parcel.readInt())
            }
        } as ArrayList<Int>,
        if (parcel.readInt() == 0) null else FDMPrinterTemp.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<SpeedModel>().apply {
            // Marker, then size, then each SpeedModel decoded by its own CREATOR, mirroring the
            // writer.
            repeat(parcel.readInt()) {
                this.add(SpeedModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.createIntArray(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    /**
     * Writes the fields in declaration order, which is the layout the Parcel constructor reads
     * back. flags are passed unchanged to every nested writeToParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(gcode_name)
        out.writeInt(post_id)
        out.writeString(post_title)
        out.writeString(printer_name)
        out.writeString(type)
        out.writeString(key)
        out.writeInt(machine_type)
        out.writeString(machine_name)
        out.writeString(img)
        out.writeInt(progress)
        out.writeInt(print_status)
        out.writeString(reason)
        out.writeInt(slice_status)
        out.writeInt(project_type)
        out.writeInt(pause)
        out.writeFloat(material)
        out.writeFloat(z_thick)
        out.writeLong(create_time)
        out.writeLong(end_time)
        out.writeInt(gcode_id)
        out.writeInt(total_time)
        out.writeString(material_unit)
        device_message.writeToParcel(out, flags)
        // A 0 on its own marks null, while a 1 is followed by the nested object's own encoding.
        // slice_result, set_limit and temp use the same pattern.
        if (slice_param == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            slice_param.writeToParcel(out, flags)
        }
        if (slice_result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            slice_result.writeToParcel(out, flags)
        }
        // A present list writes 1, then its size, then each element. An empty list writes 1 and 0,
        // so it stays distinct from null after the round trip.
        if (auto_operation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(auto_operation.size)
            repeat(auto_operation.size) {
                auto_operation[it].writeToParcel(out, flags)
            }
        }
        if (monitor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(monitor.size)
            repeat(monitor.size) {
                monitor[it].writeToParcel(out, flags)
            }
        }
        if (set_limit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            set_limit.writeToParcel(out, flags)
        }
        out.writeInt(printer_monitor)
        out.writeInt(task_mode)
        out.writeInt(reason_id)
        out.writeString(reason_help_url)
        // No presence marker here because the list cannot be null; the size alone tells the reader
        // how many ints follow.
        out.writeInt(type_function_ids.size)
        repeat(type_function_ids.size) {
            out.writeInt(type_function_ids[it])
        }
        if (temp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            temp.writeToParcel(out, flags)
        }
        out.writeInt(print_speed_pct)
        out.writeInt(print_speed_mode)
        if (print_speed_model_des == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(print_speed_model_des.size)
            repeat(print_speed_model_des.size) {
                print_speed_model_des[it].writeToParcel(out, flags)
            }
        }
        out.writeInt(fan_speed_pct)
        // Parcel.writeIntArray writes a length of -1 for null, and createIntArray returns null for
        // that length, so a null fan_limit survives without a separate marker.
        out.writeIntArray(fan_limit)
        // The four defaulted ints go last, in the same order as the constructor's final four
        // reads.
        out.writeInt(original_speed)
        out.writeInt(speed_ratio)
        out.writeInt(original_consumable_coefficient)
        out.writeInt(consumable_coefficient)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every property, including the four defaulted ones at the end, and returns false at
     * the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrintProjectV2Response) return false

        if (id != other.id) return false
        if (gcode_name != other.gcode_name) return false
        if (post_id != other.post_id) return false
        if (post_title != other.post_title) return false
        if (printer_name != other.printer_name) return false
        if (type != other.type) return false
        if (key != other.key) return false
        if (machine_type != other.machine_type) return false
        if (machine_name != other.machine_name) return false
        if (img != other.img) return false
        if (progress != other.progress) return false
        if (print_status != other.print_status) return false
        if (reason != other.reason) return false
        if (slice_status != other.slice_status) return false
        if (project_type != other.project_type) return false
        if (pause != other.pause) return false
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, unlike the
        // == operator on primitive floats.
        if (java.lang.Float.compare(material, other.material) != 0) return false
        if (java.lang.Float.compare(z_thick, other.z_thick) != 0) return false
        if (create_time != other.create_time) return false
        if (end_time != other.end_time) return false
        if (gcode_id != other.gcode_id) return false
        if (total_time != other.total_time) return false
        if (material_unit != other.material_unit) return false
        if (device_message != other.device_message) return false
        if (slice_param != other.slice_param) return false
        if (slice_result != other.slice_result) return false
        if (auto_operation != other.auto_operation) return false
        if (monitor != other.monitor) return false
        if (set_limit != other.set_limit) return false
        if (printer_monitor != other.printer_monitor) return false
        if (task_mode != other.task_mode) return false
        if (reason_id != other.reason_id) return false
        if (reason_help_url != other.reason_help_url) return false
        if (type_function_ids != other.type_function_ids) return false
        if (temp != other.temp) return false
        if (print_speed_pct != other.print_speed_pct) return false
        if (print_speed_mode != other.print_speed_mode) return false
        if (print_speed_model_des != other.print_speed_model_des) return false
        if (fan_speed_pct != other.fan_speed_pct) return false
        // Arrays.equals compares fan_limit element by element and counts two nulls as equal,
        // whereas plain != on arrays would only compare references.
        if (!Arrays.equals(fan_limit, other.fan_limit)) return false
        if (original_speed != other.original_speed) return false
        if (speed_ratio != other.speed_ratio) return false
        if (original_consumable_coefficient != other.original_consumable_coefficient) return false
        if (consumable_coefficient != other.consumable_coefficient) return false

        return true
    }

    /**
     * Folds each property into the result with the usual multiply-by-31 step, using 0 for null
     * values. The four defaulted properties at the end are left out. Equal objects still get equal
     * hashes, because equals only adds checks on top of the hashed fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + gcode_name.hashCode()
        result = 31 * result + post_id.hashCode()
        result = 31 * result + post_title.hashCode()
        result = 31 * result + printer_name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + machine_type.hashCode()
        result = 31 * result + machine_name.hashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + print_status.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + slice_status.hashCode()
        result = 31 * result + project_type.hashCode()
        result = 31 * result + pause.hashCode()
        // Float.hashCode is derived from the float's bit pattern, so it agrees with the
        // Float.compare check in equals.
        result = 31 * result + material.hashCode()
        result = 31 * result + z_thick.hashCode()
        result = 31 * result + create_time.hashCode()
        result = 31 * result + end_time.hashCode()
        result = 31 * result + gcode_id.hashCode()
        result = 31 * result + total_time.hashCode()
        result = 31 * result + material_unit.hashCode()
        result = 31 * result + device_message.hashCode()
        result = 31 * result + (slice_param?.hashCode() ?: 0)
        result = 31 * result + (slice_result?.hashCode() ?: 0)
        result = 31 * result + (auto_operation?.hashCode() ?: 0)
        result = 31 * result + (monitor?.hashCode() ?: 0)
        result = 31 * result + (set_limit?.hashCode() ?: 0)
        result = 31 * result + printer_monitor.hashCode()
        result = 31 * result + task_mode.hashCode()
        result = 31 * result + reason_id.hashCode()
        result = 31 * result + reason_help_url.hashCode()
        result = 31 * result + type_function_ids.hashCode()
        result = 31 * result + (temp?.hashCode() ?: 0)
        result = 31 * result + print_speed_pct.hashCode()
        result = 31 * result + print_speed_mode.hashCode()
        result = 31 * result + (print_speed_model_des?.hashCode() ?: 0)
        result = 31 * result + fan_speed_pct.hashCode()
        // Arrays.hashCode hashes fan_limit by content, so two arrays equal under Arrays.equals
        // give the same value, and null contributes 0.
        result = 31 * result + (fan_limit?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }

    /**
     * Prints fan_limit through contentToString so its elements appear instead of an array
     * reference. The four defaulted properties are not included in the text.
     */
    override fun toString(): String {
        return "PrintProjectV2Response(id=$id, gcode_name=$gcode_name, post_id=$post_id, post_title=$post_title, printer_name=$printer_name, type=$type, key=$key, machine_type=$machine_type, machine_name=$machine_name, img=$img, progress=$progress, print_status=$print_status, reason=$reason, slice_status=$slice_status, project_type=$project_type, pause=$pause, material=$material, z_thick=$z_thick, create_time=$create_time, end_time=$end_time, gcode_id=$gcode_id, total_time=$total_time, material_unit=$material_unit, device_message=$device_message, slice_param=$slice_param, slice_result=$slice_result, auto_operation=$auto_operation, monitor=$monitor, set_limit=$set_limit, printer_monitor=$printer_monitor, task_mode=$task_mode, reason_id=$reason_id, reason_help_url=$reason_help_url, type_function_ids=$type_function_ids, temp=$temp, print_speed_pct=$print_speed_pct, print_speed_mode=$print_speed_mode, print_speed_model_des=$print_speed_model_des, fan_speed_pct=$fan_speed_pct, fan_limit=${fan_limit?.contentToString()})"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * unparcel this type. createFromParcel simply delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PrintProjectV2Response> {
        override fun createFromParcel(parcel: Parcel): PrintProjectV2Response {
            return PrintProjectV2Response(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<PrintProjectV2Response?> {
            return arrayOfNulls(size)
        }
    }
}
