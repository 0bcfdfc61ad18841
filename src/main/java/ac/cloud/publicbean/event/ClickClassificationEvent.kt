/*
 * Records a click on a classification using nullable first-level and second-level tags, which are
 * written and read as two strings in declaration order.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class ClickClassificationEvent(
    var firstTag : String? = null,
    var secondTag : String? = null,
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstTag)
        parcel.writeString(secondTag)
    }


    class Creator : Parcelable.Creator<ClickClassificationEvent> {
        override fun createFromParcel(parcel: Parcel): ClickClassificationEvent {
            // readString returns null wherever writeString stored null, so a missing tag survives
            // the round trip without special handling.
            return ClickClassificationEvent(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClickClassificationEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickClassificationEvent> = Creator()
    }

}
