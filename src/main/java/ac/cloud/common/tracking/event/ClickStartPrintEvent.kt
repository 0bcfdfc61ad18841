/*
 * Parcelable tracking event with nullable file and printer IDs. writeToParcel writes both strings,
 * and the nested Creator reads them back by position, so null values survive the round trip.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 申请打印
 */
class ClickStartPrintEvent(
    var fileId: String? = null,//切片ID
    var printerId: String? = null,
) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(fileId)
            writeString(printerId)
        }
    }

    class Creator : Parcelable.Creator<ClickStartPrintEvent> {
        override fun createFromParcel(parcel: Parcel): ClickStartPrintEvent {
            // The strings are read in the order written, so fileId comes first. Neither read is
            // asserted non-null, unlike the exposure events.
            return ClickStartPrintEvent(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ClickStartPrintEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickStartPrintEvent> = Creator()
    }
}
