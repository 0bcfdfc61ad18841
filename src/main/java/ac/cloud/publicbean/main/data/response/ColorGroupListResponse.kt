/*
 * Holds a named colour group with an optional list of MultiColorItemColorBean entries and makes it
 * Parcelable. Both the writer and the reader use the same layout: id, name and key, then a
 * presence flag for the list, then its size and items.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ColorGroupListResponse(
    var id: Int = 0,//		颜色ID
    var name: String? = "",//	string		颜色名
    var key: String? = "",//	string		颜色Key
    var color: ArrayList<MultiColorItemColorBean>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val source = mutableListOf<MultiColorItemColorBean>()
            repeat(parcel.readInt()) {
                source.add(MultiColorItemColorBean.CREATOR.createFromParcel(parcel))
            }
            source as ArrayList<MultiColorItemColorBean>
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(key)

        // Writes the presence flag first. The constructor reads it to decide whether a size and
        // items follow.
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color!!.size)
            color!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorGroupListResponse> {
        override fun createFromParcel(parcel: Parcel): ColorGroupListResponse {
            return ColorGroupListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ColorGroupListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
