/*
 * Carries the type tag and price tag of a filter click as a tracking event. writeToParcel and
 * CREATOR must keep the same field order, because a Parcel is read back by position.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickFilterEvent(var typeTagId: String? = null, var priceTagId: String? = null) :
    TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // typeTagId goes first and priceTagId second. Either may be null; writeString records the
        // null, so readString returns null again.
        out.writeString(typeTagId)
        out.writeString(priceTagId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickFilterEvent?> =
            object : Parcelable.Creator<ClickFilterEvent?> {
                override fun createFromParcel(source: Parcel): ClickFilterEvent {
                    return ClickFilterEvent(source.readString(), source.readString())
                }

                override fun newArray(size: Int): Array<ClickFilterEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
