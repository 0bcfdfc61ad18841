/*
 * Carries the outcome of adding a printer as a tracking event that can cross process boundaries as
 * a Parcelable. writeToParcel flattens the five fields in a fixed order, and the nested Creator
 * rebuilds an event by reading them back in that same order.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class AddPrinterResultEvent(
    var addType : String? = null,
    var printerId : String? = null,
    var isSuccess : Boolean = false,
    var failReason : String? = null,
    var connectDuration : Int = 0
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addType)
        parcel.writeString(printerId)
        // The flag is written as the int 1 or 0, and createFromParcel reads any nonzero value back
        // as true.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(failReason)
        parcel.writeInt(connectDuration)
    }

    class Creator : Parcelable.Creator<AddPrinterResultEvent> {
        override fun createFromParcel(parcel: Parcel): AddPrinterResultEvent {
            return AddPrinterResultEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddPrinterResultEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddPrinterResultEvent> = Creator()
    }
}
