/*
 * Tracking event carrying one printer task id, parcelled as a single int that its CREATOR reads
 * back.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class PrinterReportEvent(
    var task_id: Int = 0,
) : TrackingEventBaseBean() {
    /**
     * writeToParcel
     *
     * @param out Parcel
     * @param flags Int
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only task_id is written, without the base class's marker int, so the parcel holds
        // exactly one int for createFromParcel to read.
        out.writeInt(task_id)
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<PrinterReportEvent> {
        override fun createFromParcel(parcel: Parcel): PrinterReportEvent {
            return PrinterReportEvent(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PrinterReportEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterReportEvent> = Creator()
    }
}
