package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Slice parameters of a print project (slice_perfect_pr, slice_pr). Nothing reads its fields, so it holds none: it is only carried along when a print project or slice is
 * parcelled.
 */
class SlicePerfect() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlicePerfect> {
        override fun createFromParcel(parcel: Parcel): SlicePerfect {
            return SlicePerfect()
        }

        override fun newArray(size: Int): Array<SlicePerfect?> {
            return arrayOfNulls(size)
        }
    }
}
