/*
 * Carries the fields of a slice-view click event and flattens them to a Parcel. The CREATOR
 * rebuilds an instance by reading the values back in the same order they were written.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickViewSliceEvent(var word: String? = null, var have_slice_available: Boolean = false, var source_id: String? = null,
                          var post_id: String? = null, var belong_collection_id: String? = null) : TrackingEventBaseBean() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        // Parcel has no boolean write here, so the flag travels as 1 or 0, and createFromParcel
        // treats any nonzero value as true.
        dest.writeInt(if (have_slice_available) 1 else 0)
        dest.writeString(source_id)
        dest.writeString(post_id)
        dest.writeString(belong_collection_id)
    }

    companion object CREATOR : Parcelable.Creator<ClickViewSliceEvent> {
        override fun createFromParcel(parcel: Parcel): ClickViewSliceEvent {
            // Kotlin evaluates these arguments left to right, so each read lines up with the
            // matching write in writeToParcel.
            return ClickViewSliceEvent(parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                                       parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ClickViewSliceEvent?> {
            return arrayOfNulls(size)
        }
    }
}
