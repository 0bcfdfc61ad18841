/*
 * Holds a printer's firmware version and update state and carries it across Android Parcels by
 * hand. writeToParcel and CREATOR.createFromParcel must handle the ten fields in the same order,
 * with each nullable Long preceded by an Int flag.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrinterVersion (
    val need_update:Int,
    val update_desc:String?,
    val force_update:Int,
    val firmware_version:String?,
    val target_version:String?,
    val time_cost:Long?,
    var update_progress:Int,
    val update_date:Long?,
    var update_status:String? = null,
    var img:String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PrinterVersion> {
        override fun createFromParcel(parcel: Parcel): PrinterVersion {
            // Reads fields in exactly the order writeToParcel wrote them, since a mismatch would
            // shift every later value.
            return PrinterVersion(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0){
                    // A 0 flag means time_cost was null and no Long follows, so nothing more is
                    // read for it.
                    null
                } else{ parcel.readLong() },
                parcel.readInt(),
                if (parcel.readInt() == 0){
                    null
                } else{ parcel.readLong() },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrinterVersion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(need_update)
        out.writeString(update_desc)
        out.writeInt(force_update)
        out.writeString(firmware_version)
        out.writeString(target_version)
        // Writes 1 then the value, or 0 alone when null; for example, time_cost 1500 gives Int 1,
        // then Long 1500.
        time_cost?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        out.writeInt(update_progress)
        update_date?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        out.writeString(update_status)
        out.writeString(img)
    }
}
