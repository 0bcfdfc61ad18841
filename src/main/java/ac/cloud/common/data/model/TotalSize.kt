package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Upload size status of a user. Nothing reads its fields, so it holds none: it is only carried along when User is
 * parcelled.
 */
class TotalSize() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalSize> {
        override fun createFromParcel(parcel: Parcel): TotalSize {
            return TotalSize()
        }

        override fun newArray(size: Int): Array<TotalSize?> {
            return arrayOfNulls(size)
        }
    }
}
