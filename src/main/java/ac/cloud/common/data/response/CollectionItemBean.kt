/*
 * Sends a collection's id and title through an Android Parcel. The id is written and read first
 * and the title second.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class CollectionItemBean(
    val id: Int,
    val title: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<CollectionItemBean> {
        override fun createFromParcel(parcel: Parcel): CollectionItemBean {
            return CollectionItemBean(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CollectionItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
