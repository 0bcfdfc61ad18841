/*
 * Pairs a file id with a printer id for a printer-click tracking event. Both are nullable strings
 * written to and read from a Parcel in the same order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickPrinterEvent(var fileId: String? = null, var printerId: String? = null) :
    TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // fileId must stay first and printerId second to match the two reads in createFromParcel.
        out.writeString(fileId)
        out.writeString(printerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickPrinterEvent?> =
            object : Parcelable.Creator<ClickPrinterEvent?> {
                override fun createFromParcel(source: Parcel): ClickPrinterEvent {
                    // The first read fills fileId and the second fills printerId, mirroring
                    // writeToParcel.
                    return ClickPrinterEvent(source.readString(), source.readString())
                }

                override fun newArray(size: Int): Array<ClickPrinterEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
