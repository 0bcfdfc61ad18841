/*
 * Holds a named group of colors and sends it through an Android Parcel. It writes id, then name,
 * then a flag and the list of color items, and reads them back in the same order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ColorGroupListResponse(
    var id: Int = 0,
    var name: String? = "",
    var color: ArrayList<MultiColorItemColorBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        val list = color
        // 0 marks a null list, 1 is followed by the size and the items
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorGroupListResponse> {
        override fun createFromParcel(parcel: Parcel): ColorGroupListResponse {
            val id = parcel.readInt()
            val name = parcel.readString()
            val list: ArrayList<MultiColorItemColorBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // The items read themselves from the same parcel in place, so their format
                    // must match MultiColorItemColorBean.writeToParcel.
                    list.add(MultiColorItemColorBean.CREATOR.createFromParcel(parcel))
                }
            }
            return ColorGroupListResponse(id, name, list)
        }

        override fun newArray(size: Int): Array<ColorGroupListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
