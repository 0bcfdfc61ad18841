/*
 * Holds one selectable entry with an image, a label and an integer value, and moves it between
 * Android components as a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HotbedMaterialItemBean(
    var img: String? = null,
    var label: String? = null,
    var value: Int = 0,
    var isSelected: Boolean = false,
) : Parcelable {
    /**
     * The boolean travels as an int, so any nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(label)
        parcel.writeInt(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotbedMaterialItemBean> {
        override fun createFromParcel(parcel: Parcel): HotbedMaterialItemBean {
            return HotbedMaterialItemBean(parcel)
        }

        override fun newArray(size: Int): Array<HotbedMaterialItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
