/*
 * Carries a task id as a Parcelable tracking event; writeToParcel stores it as one int and the
 * CREATOR reads that int back to rebuild the event.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 反馈打印上报 printer_report
 */
class PrinterReportEvent(

    /**
     * 任务 id
     */
    var task_id: Int = 0


) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Replaces the base class marker rather than adding to it, so the parcel holds only
        // task_id.
        out.writeInt(task_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterReportEvent?> =
            object : Parcelable.Creator<PrinterReportEvent?> {
                override fun createFromParcel(parcel: Parcel): PrinterReportEvent? {
                    val task_id = parcel.readInt()
                    return PrinterReportEvent(task_id)
                }

                override fun newArray(size: Int): Array<PrinterReportEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
