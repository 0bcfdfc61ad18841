/*
 * Parcelable tracking event for a classification click, with optional first and second tag strings
 * written and read in that order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickClassificationEvent(var firstTag: String? = null, var secondTag: String? = null) : TrackingEventBaseBean() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClickClassificationEvent> {
            override fun createFromParcel(parcel: Parcel): ClickClassificationEvent {
                // Both tags use plain readString, so a null tag survives the round trip. Because
                // both are strings, swapping the read order would silently swap the tags.
                return ClickClassificationEvent(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ClickClassificationEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstTag)
        out.writeString(secondTag)
    }

}
