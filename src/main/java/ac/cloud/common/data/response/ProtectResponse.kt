/*
 * Holds a titled list of ProtectBean entries and writes it to a Parcel as desc, the list length,
 * each bean inline, then title; createFromParcel reads them back in exactly that order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class ProtectResponse(
    val desc: String,
    val list: List<ProtectBean>,
    val title: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        // The count comes first so the reader knows how many beans to decode; an empty list writes
        // 0 and reads back as an empty list.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProtectResponse> {
        override fun createFromParcel(parcel: Parcel): ProtectResponse {
            val desc = parcel.readString()!!
            val listSize = parcel.readInt()
            val list = ArrayList<ProtectBean>(listSize)
            repeat(listSize) { list.add(ProtectBean.CREATOR.createFromParcel(parcel)) }
            return ProtectResponse(desc, list, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProtectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
