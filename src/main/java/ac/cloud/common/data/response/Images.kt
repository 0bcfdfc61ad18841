package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One image of a model search result. Nothing reads its fields, so it holds none: it is only carried along when ModelSearchVO is
 * parcelled.
 */
class Images() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            return Images()
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
