/*
 * Describes a model-slice click by id, name and size, and carries them through a Parcel, written
 * and read in that same order.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class ClickModelSliceEvent(
    var modelId: String? = null,
    var modelName: String? = null,
    var modelSize: Int = 0
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelId)
        parcel.writeString(modelName)
        parcel.writeInt(modelSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClickModelSliceEvent> {
        override fun createFromParcel(parcel: Parcel): ClickModelSliceEvent {
            // Fields are read back in the exact order they were written; swapping the two
            // readString calls would silently swap id and name.
            return ClickModelSliceEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClickModelSliceEvent?> {
            return arrayOfNulls(size)
        }
    }
}
