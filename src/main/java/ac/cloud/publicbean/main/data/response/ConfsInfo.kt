/*
 * Wraps a single layer height as a Parcelable. The one double is written and read back in the same
 * slot, and CREATOR builds instances from a parcel for Android's Parcelable machinery.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ConfsInfo(
    val layer_height: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(layer_height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfsInfo> {
        override fun createFromParcel(parcel: Parcel): ConfsInfo {
            return ConfsInfo(parcel)
        }

        override fun newArray(size: Int): Array<ConfsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
