/*
 * Describes a screen view with a page name, a title and a duration, and moves it through a Parcel
 * as two strings followed by a long.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class AppViewScreenEvent(
    var pageName : String? = null,
    var title : String? = null,
    var eventDuration : Long = 0
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageName)
        parcel.writeString(title)
        // The duration is written as a long so it keeps its full 64-bit range. createFromParcel
        // must call readLong at this same position, or every later read would be misaligned.
        parcel.writeLong(eventDuration)
    }


    class Creator : Parcelable.Creator<AppViewScreenEvent> {
        override fun createFromParcel(parcel: Parcel): AppViewScreenEvent {
            return AppViewScreenEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AppViewScreenEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppViewScreenEvent> = Creator()
    }
}
