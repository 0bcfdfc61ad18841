package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Top part of an online slice support setting. Nothing reads its fields, so it holds none: it is only carried along when SliceSupportOnline is
 * parcelled.
 */
class Top() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Top> {
        override fun createFromParcel(parcel: Parcel): Top {
            return Top()
        }

        override fun newArray(size: Int): Array<Top?> {
            return arrayOfNulls(size)
        }
    }
}
