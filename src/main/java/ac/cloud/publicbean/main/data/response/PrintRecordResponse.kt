/*
 * Holds one print record and lets it pass between Android components as a Parcelable.
 * writeToParcel writes every field in declaration order, and the private Parcel constructor reads
 * them back in exactly that order. Any added, removed or reordered field must therefore change
 * both sides together. Creator, exposed through the CREATOR field, is what the platform calls to
 * rebuild instances.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrintRecordResponse(
    val project_id: Int = 0,
    val project_name: String = "",
    val printer_id: Int = 0,
    val printer_name: String = "",
    val model_id: Int = 0,
    val model_name: String = "",
    val print_status: Int = 0,
    val status_params: Map<String, Any> = emptyMap(),
    val start_time: Long = 0, // 开始时间
    val end_time: Long = 0,  // 结束时间
    val estimate_seconds: Long = 0, // 估计时长
    val img: String,
    val dual_platform_mode_enable: Int? = 0,
    val machine_type: Int = 0, // 打印机机型
) : Parcelable {
    /**
     * The map is built with nullable keys and values, because readString and readValue may return
     * null. It is then cast unchecked to Map<String, Any>, and that cast does not check the
     * entries.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        mutableMapOf<String?, Any?>().apply {
            // The count written first tells how many pairs follow; for example, a size of 2 reads
            // two keys and two values.
            val size = parcel.readInt()
            repeat(size) {
                put(parcel.readString(), parcel.readValue(PrintRecordResponse::class.java.classLoader))
            }
        } as Map<String, Any>,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        // A leading 0 marks a null value, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(project_id)
        parcel.writeString(project_name)
        parcel.writeInt(printer_id)
        parcel.writeString(printer_name)
        parcel.writeInt(model_id)
        parcel.writeString(model_name)
        parcel.writeInt(print_status)
        parcel.writeInt(status_params.size)
        status_params.forEach { (k, v) ->
            parcel.writeString(k)
            // writeValue handles only types that Parcel knows how to marshal, and any other value
            // type makes it throw at runtime.
            parcel.writeValue(v)
        }
        parcel.writeLong(start_time)
        parcel.writeLong(end_time)
        parcel.writeLong(estimate_seconds)
        parcel.writeString(img)
        if (dual_platform_mode_enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dual_platform_mode_enable)
        }
        parcel.writeInt(machine_type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrintRecordResponse> = Creator()
    }

    class Creator : Parcelable.Creator<PrintRecordResponse> {
        override fun createFromParcel(parcel: Parcel): PrintRecordResponse {
            return PrintRecordResponse(parcel)
        }

        override fun newArray(size: Int): Array<PrintRecordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
