/*
 * Holds a printer firmware state: current and target versions, update need and force flags,
 * progress, cost, date and status. writeToParcel writes the nine fields in declaration order, and
 * CREATOR reads them back in that order, so the two must change together.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrinterVersion(
    val need_update: Int,
    val update_desc: String,
    val force_update: Int,
    val firmware_version: String,
    val target_version: String,
    val time_cost: Long,
    val update_progress: Int,
    val update_date: Long,
    val update_status: String): Parcelable{

    companion object CREATOR: Parcelable.Creator<PrinterVersion> {
        override fun createFromParcel(parcel: Parcel): PrinterVersion {
            // Each read must match its write in type and position; a null string read here throws
            // at the non-null assertion.
            return PrinterVersion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PrinterVersion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes ints, strings and longs in constructor order, so createFromParcel can pass them
     * straight to the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(need_update)
        parcel.writeString(update_desc)
        parcel.writeInt(force_update)
        parcel.writeString(firmware_version)
        parcel.writeString(target_version)
        parcel.writeLong(time_cost)
        parcel.writeInt(update_progress)
        parcel.writeLong(update_date)
        parcel.writeString(update_status)
    }

}
