package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Middle part of an online slice support setting. Nothing reads its fields, so it holds none: it is only carried along when SliceSupportOnline is
 * parcelled.
 */
class Mid() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mid> {
        override fun createFromParcel(parcel: Parcel): Mid {
            return Mid()
        }

        override fun newArray(size: Int): Array<Mid?> {
            return arrayOfNulls(size)
        }
    }
}
