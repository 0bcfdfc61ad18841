/*
 * Describes a printer firmware update state and puts it in a Parcel so it can be passed between
 * Android components. Reads mirror writes field by field, including the two long values time_cost
 * and update_date. update_progress, update_status and img are mutable. The data class equals and
 * copy include all ten properties.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrinterVersion(
    val need_update:Int,
    val update_desc:String,
    val force_update:Int,
    val firmware_version:String,
    val target_version:String,
    val time_cost:Long,
    var update_progress:Int,
    val update_date:Long,
    var update_status:String?=null,
    var img:String?=null,

):Parcelable{
    companion object CREATOR : Parcelable.Creator<PrinterVersion> {
        override fun createFromParcel(parcel: Parcel): PrinterVersion {
            return PrinterVersion(parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PrinterVersion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(need_update)
        parcel.writeString(update_desc)
        parcel.writeInt(force_update)
        parcel.writeString(firmware_version)
        parcel.writeString(target_version)
        parcel.writeLong(time_cost)
        parcel.writeInt(update_progress)
        parcel.writeLong(update_date)
        parcel.writeString(update_status)
        parcel.writeString(img)
    }
}
