package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One thumbnail of a special topic. Nothing reads its fields, so it holds none: it is only carried along when SpecialTopicsItemBean is
 * parcelled.
 */
class ThumbnailsItemBean() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThumbnailsItemBean> {
        override fun createFromParcel(parcel: Parcel): ThumbnailsItemBean {
            return ThumbnailsItemBean()
        }

        override fun newArray(size: Int): Array<ThumbnailsItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
