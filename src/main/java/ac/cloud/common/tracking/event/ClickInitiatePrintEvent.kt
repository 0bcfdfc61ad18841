/*
 * Records the task source and printer id of a print-start click as a tracking event. Both strings
 * are written to a Parcel in a fixed order and rebuilt in that order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickInitiatePrintEvent(var taskSource: String? = null, var printerId: String = "") :
    TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(taskSource)
        // printerId is a non-null String that defaults to "", so this write never stores null.
        out.writeString(printerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickInitiatePrintEvent?> =
            object : Parcelable.Creator<ClickInitiatePrintEvent?> {
                override fun createFromParcel(source: Parcel): ClickInitiatePrintEvent {
                    // The !! on the second read holds for parcels written by this class. If a
                    // parcel has null in that slot, it throws NullPointerException.
                    return ClickInitiatePrintEvent(source.readString(), source.readString()!!)
                }

                override fun newArray(size: Int): Array<ClickInitiatePrintEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
