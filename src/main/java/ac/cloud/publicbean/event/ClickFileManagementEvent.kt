/*
 * Records a click into file management for one printer and carries only that printer's non-null id
 * through a Parcel.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class ClickFileManagementEvent(
    var printerId : String
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(printerId)
    }

    class Creator : Parcelable.Creator<ClickFileManagementEvent> {
        override fun createFromParcel(parcel: Parcel): ClickFileManagementEvent {
            // The !! relies on writeToParcel having stored the non-null printerId. A null in that
            // slot throws rather than producing an event.
            return ClickFileManagementEvent(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClickFileManagementEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickFileManagementEvent> = Creator()
    }
}
