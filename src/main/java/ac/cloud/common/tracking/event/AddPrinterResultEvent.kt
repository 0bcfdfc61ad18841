/*
 * Parcelable tracking event describing the result of adding a printer. writeToParcel writes
 * addType, printerId, the success flag, failReason and connectDuration in that order, and CREATOR
 * reads them back in the same order, so adding or reordering a field means changing both methods
 * together.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class AddPrinterResultEvent(var addType: String? = null,
                       var printerId: String? = null,
                       var isSuccess: Boolean = false,
                       var failReason: String? = null,
                       var connectDuration: Int = 0 ) : TrackingEventBaseBean() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddPrinterResultEvent> {
            override fun createFromParcel(parcel: Parcel): AddPrinterResultEvent {
                // isSuccess travels as an int: 1 for true and 0 for false, and any nonzero value
                // reads back as true. The nullable strings come back as null when null was
                // written.
                return AddPrinterResultEvent(parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<AddPrinterResultEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addType)
        out.writeString(printerId)
        out.writeInt(if (isSuccess) 1 else 0)
        out.writeString(failReason)
        out.writeInt(connectDuration)
    }
}
