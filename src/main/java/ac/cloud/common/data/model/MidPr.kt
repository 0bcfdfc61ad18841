package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Middle part of a slice support setting, beside BottomPr. Nothing reads its fields, so it holds none: it is only carried along when SliceSupportPr is
 * parcelled.
 */
class MidPr() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MidPr> {
        override fun createFromParcel(parcel: Parcel): MidPr {
            return MidPr()
        }

        override fun newArray(size: Int): Array<MidPr?> {
            return arrayOfNulls(size)
        }
    }
}
