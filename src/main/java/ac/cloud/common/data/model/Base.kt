package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base settings of a slice result. Nothing reads its fields, so it holds none: it is only carried along when SliceResult is
 * parcelled.
 */
class Base() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Base> {
        override fun createFromParcel(parcel: Parcel): Base {
            return Base()
        }

        override fun newArray(size: Int): Array<Base?> {
            return arrayOfNulls(size)
        }
    }
}
