package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A part of User that no screen reads; it is only carried along when a User is parcelled.
 */
class TotalCount() : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TotalCount> {
        override fun createFromParcel(parcel: Parcel): TotalCount = TotalCount()

        override fun newArray(size: Int): Array<TotalCount?> = arrayOfNulls(size)
    }
}
