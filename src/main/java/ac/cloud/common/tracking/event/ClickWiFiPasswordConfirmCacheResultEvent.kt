/*
 * Records the result of a WiFi password confirm step as a timestamp, an event name and an element
 * type, and moves these through a Parcel. Reads must stay in the long, string, string order that
 * writeToParcel uses.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 * The timestamp defaults to the moment of construction, and elementTypeApp defaults to "Button".
 */
class ClickWiFiPasswordConfirmCacheResultEvent(var timestamp: Long = System.currentTimeMillis(),
                                               var eventName: String,
                                               var elementTypeApp: String = "Button"): TrackingEventBaseBean() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeString(eventName)
        parcel.writeString(elementTypeApp)
    }

    companion object CREATOR : Parcelable.Creator<ClickWiFiPasswordConfirmCacheResultEvent> {
        override fun createFromParcel(parcel: Parcel): ClickWiFiPasswordConfirmCacheResultEvent {
            // The !! calls throw a NullPointerException if a string field comes back null.
            return ClickWiFiPasswordConfirmCacheResultEvent(parcel.readLong(), parcel.readString()!!,
                                                            parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClickWiFiPasswordConfirmCacheResultEvent?> {
            return arrayOfNulls(size)
        }
    }

}
