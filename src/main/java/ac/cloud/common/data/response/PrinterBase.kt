/*
 * Holds a printer's running statistics (print count, total time, material, creation time,
 * firmware, MAC) so Android components can pass it as a Parcelable. writeToParcel writes the
 * fields in declaration order and CREATOR reads them back in that same order, so the two methods
 * must change together.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

class PrinterBase(
    val print_count: Int,
    val print_totaltime: String,
    val material_type: String,
    val material_used: String,
    val description: String,
    val create_time: Long,
    val firmware_version: String?,
    val machine_mac: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(print_count)
        out.writeString(print_totaltime)
        out.writeString(material_type)
        out.writeString(material_used)
        out.writeString(description)
        out.writeLong(create_time)
        out.writeString(firmware_version)
        out.writeString(machine_mac)
    }

    companion object CREATOR : Parcelable.Creator<PrinterBase> {
        override fun createFromParcel(parcel: Parcel): PrinterBase {
            // Every string except firmware_version is asserted non-null with !!, so a parcel
            // carrying null in those positions throws NullPointerException on read, while
            // firmware_version stays nullable.
            return PrinterBase(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PrinterBase?> {
            return arrayOfNulls(size)
        }
    }
}
