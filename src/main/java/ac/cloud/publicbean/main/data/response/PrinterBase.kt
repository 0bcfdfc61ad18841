/*
 * Carries a printer's base details and serializes them through Parcel. The private constructor
 * reads the fields in the same order that writeToParcel writes them, and CREATOR is how the
 * platform rebuilds instances.
 */
package ac.cloud.publicbean.main.data.response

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
    /**
     * Every string except firmware_version is forced non-null with !!, so a null in any of those
     * slots throws while reading. firmware_version keeps a null as it is.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(print_count)
        parcel.writeString(print_totaltime)
        parcel.writeString(material_type)
        parcel.writeString(material_used)
        parcel.writeString(description)
        parcel.writeLong(create_time)
        parcel.writeString(firmware_version)
        parcel.writeString(machine_mac)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterBase> = Creator()
    }

    class Creator : Parcelable.Creator<PrinterBase> {
        override fun createFromParcel(parcel: Parcel): PrinterBase = PrinterBase(parcel)
        override fun newArray(size: Int): Array<PrinterBase?> = arrayOfNulls(size)
    }
}
