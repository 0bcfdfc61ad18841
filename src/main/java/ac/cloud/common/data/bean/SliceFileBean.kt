/*
 * Describes a slice file by its ids, name, size, extension and creation time, with a default for
 * every field. It flattens the file into a Parcel, and CREATOR reads the fields back in the same
 * order.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SliceFileBean(
    var slice_file_id: Int = 0,
    var slice_file_gcode_id: Int = 0,
    var slice_file_name: String = "",
    var slice_file_size: Int = 0,
    var slice_file_extension: String = "",
    var slice_file_create_time: Long = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only slice_file_name is wrapped in quotes. The extension and all the numbers appear bare.
     */
    override fun toString(): String {
        return "SliceFileBean(slice_file_id=$slice_file_id,slice_file_gcode_id=$slice_file_gcode_id," +
                "slice_file_name='$slice_file_name',slice_file_size=$slice_file_size," +
                "slice_file_extension=$slice_file_extension,slice_file_create_time=$slice_file_create_time)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order is int, int, string, int, string, long. createFromParcel must read the types
        // in this sequence.
        out.run {
            writeInt(slice_file_id)
            writeInt(slice_file_gcode_id)
            writeString(slice_file_name)
            writeInt(slice_file_size)
            writeString(slice_file_extension)
            writeLong(slice_file_create_time)
        }
    }

    companion object CREATOR : Parcelable.Creator<SliceFileBean> {
        override fun createFromParcel(parcel: Parcel): SliceFileBean {
            // The !! throws if a string read is null. The strings written by writeToParcel come
            // from non-nullable fields, so a parcel it produced supplies both.
            return SliceFileBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<SliceFileBean?> {
            return arrayOfNulls(size)
        }
    }
}
