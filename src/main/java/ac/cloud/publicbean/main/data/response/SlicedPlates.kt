/*
 * Holds a plate index with an optional warning message and parcels them as an Int then a String,
 * the constructor reading them back in that same order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SlicedPlates(
    val plate_index: Int,
    val warning_message: String?
): Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(plate_index)
        // writeString accepts null, so a missing warning needs no presence flag.
        parcel.writeString(warning_message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlicedPlates> {
        override fun createFromParcel(parcel: Parcel): SlicedPlates {
            return SlicedPlates(parcel)
        }

        override fun newArray(size: Int): Array<SlicedPlates?> {
            return arrayOfNulls(size)
        }
    }
}
