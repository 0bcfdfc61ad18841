/*
 * Holds four integer paging fields and writes and reads them through an Android Parcel in
 * declaration order. Unlike the neighbouring beans it is a plain class, so it gets no generated
 * equals, copy or toString.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

class PageData(
    val page: Int,
    val page_count: Int,
    val count: Int,
    val total: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(page)
        dest.writeInt(page_count)
        dest.writeInt(count)
        dest.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageData> {
        override fun createFromParcel(parcel: Parcel): PageData {
            return PageData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PageData?> {
            return arrayOfNulls(size)
        }
    }
}
