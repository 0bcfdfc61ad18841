package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Top part of a slice support setting, beside BottomPr. Nothing reads its fields, so it holds none: it is only carried along when SliceSupportPr is
 * parcelled.
 */
class TopPr() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopPr> {
        override fun createFromParcel(parcel: Parcel): TopPr {
            return TopPr()
        }

        override fun newArray(size: Int): Array<TopPr?> {
            return arrayOfNulls(size)
        }
    }
}
