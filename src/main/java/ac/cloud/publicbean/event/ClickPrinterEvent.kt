/*
 * Holds the file id and printer id of a printer click and carries both through a Parcel as
 * nullable strings, file id first.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class ClickPrinterEvent(var fileId: String? = null,
                        var printerId: String? = null)
    : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileId)
        parcel.writeString(printerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClickPrinterEvent> {
        override fun createFromParcel(parcel: Parcel): ClickPrinterEvent {
            // Order matters: the first string read becomes fileId, the second printerId, matching
            // writeToParcel.
            return ClickPrinterEvent(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClickPrinterEvent?> {
            return arrayOfNulls(size)
        }
    }
}
