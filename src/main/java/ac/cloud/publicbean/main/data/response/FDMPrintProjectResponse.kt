/*
 * Holds one FDM print project record and carries it across Android Parcel boundaries. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * builds instances through that constructor, so adding, removing or reordering a field means
 * changing both sides together. Nullable nested objects and nullable numbers are preceded by a 1/0
 * presence int, while nullable strings rely on Parcel's own null handling for strings.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class FDMPrintProjectResponse(
    val create_time: Long,
    val end_time: Long,
    val estimate: Long,
    val gcode_name: String,
    val key: String,
    val machine_name: String,
    val material_name: String,
    val machine_type: Int,
    val material_unit: String,
    val print_size: String?,
    val progress: Int,
    val project_type: Int,
    val reason: String,
    val sliced_plates: List<SlicedPlates>?,
    val slice_param: FDMSliceParam?,
    val total_layers: Int,
    val type: String,
    val supplies_usage: Float,
    val img: String,
    val print_status: Int,
    val post_id: Int,
    val post_title: String?,
    private val is_feedback: Int,
    val m_file: MFileBean? =null,
    val printer_name: String? = null,
    val nozzle_diameter: Float? = null,
    val nozzle_type: String? = null,
    val bed_type: String? = null,
    val actual_print_time: Long? = null,
    val fan_min_speed: Int? = null,
    val fan_max_speed: Int? = null,
    val cooling_fan_speed: Int? = null,
    val stop_type: Int? = null,
) : Parcelable {
    /**
     * Every argument is read in sequence from the same parcel cursor, so each position must match
     * writeToParcel. The !! reads throw if a null string arrives for a non-null field;
     * writeToParcel cannot produce that because those properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // 先读数量，再逐个读取
            val size = parcel.readInt()
            // The count written by writeToParcel sizes the list. For example, a parcel holding 1,
            // 2 and then two plates yields a list of exactly two.
            ArrayList<SlicedPlates>(size).apply {
                // Each SlicedPlates consumes its own fields from the shared parcel, so its
                // writeToParcel and CREATOR must stay in step, or every later field here is
                // misread.
                repeat(size) { add(SlicedPlates.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else FDMSliceParam.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else MFileBean.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )


    /**
     * Exposes the private is_feedback value as a function, keeping it out of the public property
     * list.
     */
    fun is_feedback(): Int {
        return is_feedback
    }

    /**
     * Returns no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(create_time)
        parcel.writeLong(end_time)
        parcel.writeLong(estimate)
        parcel.writeString(gcode_name)
        parcel.writeString(key)
        parcel.writeString(machine_name)
        parcel.writeString(material_name)
        parcel.writeInt(machine_type)
        parcel.writeString(material_unit)
        parcel.writeString(print_size)
        parcel.writeInt(progress)
        parcel.writeInt(project_type)
        parcel.writeString(reason)
        // Layout is presence flag, then count, then each plate in order. Two plates are written as
        // 1, 2, plate A, plate B, and a null list as a single 0.
        if (sliced_plates == null) {
            parcel.writeInt(0) // 写入0表示空
        } else {
            parcel.writeInt(1) // 写入1表示非空
            parcel.writeInt(sliced_plates.size)
            for (plates in sliced_plates) {
                plates.writeToParcel(parcel, flags)
            }
        }

        // Same flag-then-body pattern as the plates, read back through FDMSliceParam.CREATOR.
        if (slice_param != null) {
            parcel.writeInt(1) // 写入1表示非空
            slice_param.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeInt(total_layers)
        parcel.writeString(type)
        parcel.writeFloat(supplies_usage)
        parcel.writeString(img)
        parcel.writeInt(print_status)
        parcel.writeInt(post_id)
        parcel.writeString(post_title)
        // Written as a plain int because the property is non-null; the constructor reads it back
        // at this same position.
        parcel.writeInt(is_feedback)
        // Presence flag lets the reader skip MFileBean.CREATOR entirely when no file is attached.
        if (m_file!=null) {
            parcel.writeInt(1) // 写入1表示非空
            m_file.writeToParcel(parcel, flags)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(printer_name)
        // The flag keeps null distinct from 0f. Writing the float without a flag would make the
        // reader unable to tell a missing diameter from a zero one.
        if (nozzle_diameter!=null) {
            parcel.writeInt(1) // 写入1表示非空
            parcel.writeFloat(nozzle_diameter)
        }
        else
            parcel.writeInt(0) // 写入0表示空
        parcel.writeString(nozzle_type)
        parcel.writeString(bed_type)
        if (actual_print_time!=null) {
            parcel.writeInt(1) // 写入1表示非空
            parcel.writeLong(actual_print_time)
        }
        else
            parcel.writeInt(0) // 写入0表示空

        if (fan_min_speed!=null) {
            parcel.writeInt(1) // 写入1表示非空
            parcel.writeInt(fan_min_speed)
        }
        else
            parcel.writeInt(0) // 写入0表示空

        if (fan_max_speed!=null) {
            parcel.writeInt(1) // 写入1表示非空
            parcel.writeInt(fan_max_speed)
        }
        else
            parcel.writeInt(0) // 写入0表示空

        if (cooling_fan_speed!=null) {
            parcel.writeInt(1) // 写入1表示非空
            parcel.writeInt(cooling_fan_speed)
        }
        else
            parcel.writeInt(0) // 写入0表示空

        // Last field written, and the constructor reads it last, so any new field belongs after
        // this block and after the matching read.
        if (stop_type!=null) {
            parcel.writeInt(1) // 写入1表示非空
            parcel.writeInt(stop_type)
        }
        else
            parcel.writeInt(0) // 写入0表示空

    }


    /**
     * Android locates a Parcelable's factory through a static field named CREATOR, which is why
     * the companion object carries this name. newArray returns an array of nulls that the caller
     * fills.
     */
    companion object CREATOR : Parcelable.Creator<FDMPrintProjectResponse> {
        override fun createFromParcel(parcel: Parcel): FDMPrintProjectResponse {
            return FDMPrintProjectResponse(parcel)
        }

        override fun newArray(size: Int): Array<FDMPrintProjectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
