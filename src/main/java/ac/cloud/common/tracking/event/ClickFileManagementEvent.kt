/*
 * Parcelable tracking event for a click into file management, carrying one required printerId with
 * no default, so callers must supply it.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickFileManagementEvent(var printerId: String) : TrackingEventBaseBean() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClickFileManagementEvent> {
            override fun createFromParcel(parcel: Parcel): ClickFileManagementEvent {
                // The !! throws NullPointerException if the parcel holds null, but writeToParcel
                // always writes the non-null printerId.
                return ClickFileManagementEvent(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClickFileManagementEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(printerId)
    }
}
