/*
 * Records a filter selection by an optional type tag id and an optional price tag id, both
 * serialized as two strings in declaration order.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class ClickFilterEvent(
    var typeTagId : String? = null,
    var priceTagId : String? = null,
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeTagId)
        parcel.writeString(priceTagId)
    }


    class Creator : Parcelable.Creator<ClickFilterEvent> {
        override fun createFromParcel(parcel: Parcel): ClickFilterEvent {
            return ClickFilterEvent(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClickFilterEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickFilterEvent> = Creator()
    }

}
