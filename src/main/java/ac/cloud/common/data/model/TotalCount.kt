package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Totals of a user. Nothing reads its fields, so it holds none: it is only carried along when User is
 * parcelled.
 */
class TotalCount() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalCount> {
        override fun createFromParcel(parcel: Parcel): TotalCount {
            return TotalCount()
        }

        override fun newArray(size: Int): Array<TotalCount?> {
            return arrayOfNulls(size)
        }
    }
}
