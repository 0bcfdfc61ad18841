/*
 * Holds a printer job's progress, estimates and status, plus a free-form parameter map, and moves
 * it through an Android Parcel. writeToParcel and CREATOR.createFromParcel walk the same field
 * order. The map and the nullable dual_platform_mode_enable use small framing schemes so the
 * reader knows what follows.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

class PrinterProjectResponse(
    var remain_time: Int,
    var estimate: Int,
    var project_type: Int,
    var estimate_supplies_usage: Float,
    var material_unit: String?,
    var curr_layer: Int,
    var total_layers: Int,
    var supplies_usage: Float,
    var print_time: Int,
    var progress: Int,
    var img: String?,
    var name: String?,
    var print_status: Int,
    var pause: Int,
    var task_id: Int,
    var reason_id: Int,
    var status_params: Map<String, Any> = emptyMap(),
    // 判定当前是否支持打印监控
    var printer_monitor: Int = 0,
    val need_comment: Int = 0,
    /**
     * 是否为双喷场景
     */
    var dual_platform_mode_enable: Int? = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PrinterProjectResponse> {
        override fun createFromParcel(parcel: Parcel): PrinterProjectResponse {
            return PrinterProjectResponse(
                parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readFloat(),
                parcel.readString(),parcel.readInt(),parcel.readInt(),parcel.readFloat(),
                parcel.readInt(),parcel.readInt(),parcel.readString(),parcel.readString(),
                parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt()
                ,parcel.let { p ->
                    val mutableMap = mutableMapOf<String?, Any?>();
                    // The entry count from writeToParcel; a count of 0 gives an empty range below,
                    // so no entries are read.
                    val objectSize =p.readInt();
                    // Reads a key string and then its value for each entry, e.g. count 2 reads
                    // key, value, key, value; a repeated key keeps the later value.
                    1.rangeTo(objectSize).map {
                        mutableMap[p.readString()] = p.readValue(PrinterProjectResponse::class.java.classLoader) }
                    // Keys are typed nullable while reading, so this cast to non-null keys is
                    // unchecked.
                    @Suppress("UNCHECKED_CAST")
                    (mutableMap as Map<String, Any>) },parcel.readInt(),parcel.readInt(),
                parcel.let{it.let { if(it.readInt() == 0) null else it.readInt() } }
            )
        }

        override fun newArray(size: Int): Array<PrinterProjectResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(remain_time)
        out.writeInt(estimate)
        out.writeInt(project_type)
        out.writeFloat(estimate_supplies_usage)
        out.writeString(material_unit)
        out.writeInt(curr_layer)
        out.writeInt(total_layers)
        out.writeFloat(supplies_usage)
        out.writeInt(print_time)
        out.writeInt(progress)
        out.writeString(img)
        out.writeString(name)
        out.writeInt(print_status)
        out.writeInt(pause)
        out.writeInt(task_id)
        out.writeInt(reason_id)
        // Map framing: size first, then each key followed by its value, which readValue must be
        // able to restore.
        out.writeInt(status_params.size)
        status_params.entries.forEach { map ->
            out.writeString(map.key)
            out.writeValue(map.value)
        }
        out.writeInt(printer_monitor)
        out.writeInt(need_comment)
        // A 1 marker precedes a present value and a lone 0 marks null, e.g. 5 writes 1 then 5 and
        // null writes 0. The reader checks the marker before reading the value.
        dual_platform_mode_enable?.let {
            out.writeInt(1)
            out.writeInt(it)
        }?: out.writeInt(0)

    }

}
