package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Bottom part of an online slice support setting. Nothing reads its fields, so it holds none: it is only carried along when SliceSupportOnline is
 * parcelled.
 */
class Bottom() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bottom> {
        override fun createFromParcel(parcel: Parcel): Bottom {
            return Bottom()
        }

        override fun newArray(size: Int): Array<Bottom?> {
            return arrayOfNulls(size)
        }
    }
}
