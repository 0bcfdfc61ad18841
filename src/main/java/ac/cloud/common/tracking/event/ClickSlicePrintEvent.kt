/*
 * Parcelable tracking event holding a slice file ID and a printer ID. writeToParcel writes both
 * strings, and the nested Creator reads them back in the same order, so a new field must be added
 * to both methods in step.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickSlicePrintEvent(
    var fileId: String? = null,//切片ID
    var printerId: String? = null,
) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(fileId)
            writeString(printerId)
        }
    }

    class Creator : Parcelable.Creator<ClickSlicePrintEvent> {
        override fun createFromParcel(parcel: Parcel): ClickSlicePrintEvent {
            return ClickSlicePrintEvent(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ClickSlicePrintEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickSlicePrintEvent> = Creator()
    }
}
