/*
 * Wraps a page of topic items with a code, a message and paging data, and sends it through an
 * Android Parcel. The nested list items and PageData write and read themselves in place, in the
 * middle of this object's stream. Their own write and read must agree for msg and pageData to be
 * found after them.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.PageData
import ac.cloud.common.data.model.SpecialTopicsItemBean
import android.os.Parcel
import android.os.Parcelable

data class CollectionTopicsListResponse(
    val code: Int,
    val `data`: List<SpecialTopicsItemBean>?,
    val msg: String,
    val pageData: PageData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        val list = `data`
        // 0 marks a null list, 1 is followed by the size and the items
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two items write 1, then 2, then both items. An empty list writes 1 and
            // 0, and it reads back as an empty list rather than null.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(msg)
        pageData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionTopicsListResponse> {
        override fun createFromParcel(parcel: Parcel): CollectionTopicsListResponse {
            val code = parcel.readInt()
            val list: ArrayList<SpecialTopicsItemBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each item reads only its own fields from the shared parcel, which leaves the
                    // position at the next item or at msg.
                    list.add(SpecialTopicsItemBean.CREATOR.createFromParcel(parcel))
                }
            }
            val msg = parcel.readString()!!
            // PageData is last because writeToParcel writes it after msg.
            val pageData = PageData.CREATOR.createFromParcel(parcel)
            return CollectionTopicsListResponse(code, list, msg, pageData)
        }

        override fun newArray(size: Int): Array<CollectionTopicsListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
