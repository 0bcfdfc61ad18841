/*
 * Parcelable tracking event for viewing a screen, holding page name, title and a Long duration;
 * the write order pageName, title, eventDuration must match the read order in CREATOR.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class AppViewScreenEvent (var pageName: String? = null,
                          var title: String? = null,
                          var eventDuration: Long = 0) : TrackingEventBaseBean() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppViewScreenEvent> {
            override fun createFromParcel(parcel: Parcel): AppViewScreenEvent {
                return AppViewScreenEvent(parcel.readString(), parcel.readString(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<AppViewScreenEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pageName)
        out.writeString(title)
        // eventDuration is written as a 64-bit Long, so CREATOR must pair it with readLong rather
        // than readInt.
        out.writeLong(eventDuration)
    }
}
