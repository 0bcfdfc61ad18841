package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A part of User that no screen reads; it is only carried along when a User is parcelled.
 */
class TotalSize() : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TotalSize> {
        override fun createFromParcel(parcel: Parcel): TotalSize = TotalSize()

        override fun newArray(size: Int): Array<TotalSize?> = arrayOfNulls(size)
    }
}
