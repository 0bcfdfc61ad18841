/*
 * Captures a search by word, source id and success and post flags, and carries them through a
 * Parcel, with each flag stored as an int.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class ClickSearchEngineEvent(var searchWord: String? = null,
                             var sourceId: String = "",
                             var isSuccess : Boolean = false,
                             var isPost : Boolean = false)
    : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchWord)
        parcel.writeString(sourceId)
        // true becomes 1 and false 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeInt(if (isPost) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClickSearchEngineEvent> {
        override fun createFromParcel(parcel: Parcel): ClickSearchEngineEvent {
            // sourceId is never null when written, so the !! on its readString holds for parcels
            // made by writeToParcel.
            return ClickSearchEngineEvent(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClickSearchEngineEvent?> {
            return arrayOfNulls(size)
        }
    }
}
