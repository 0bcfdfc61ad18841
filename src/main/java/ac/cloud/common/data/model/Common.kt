package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Common settings of a slice result. Nothing reads its fields, so it holds none: it is only carried along when SliceResult is
 * parcelled.
 */
class Common() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Common> {
        override fun createFromParcel(parcel: Parcel): Common {
            return Common()
        }

        override fun newArray(size: Int): Array<Common?> {
            return arrayOfNulls(size)
        }
    }
}
