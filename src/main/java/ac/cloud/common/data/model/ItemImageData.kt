/*
 * Carries an image resource id, a text value and two integer counters through a Parcel, writing
 * and reading the four fields in the same order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * num and status default to 0 when omitted, and num is the only field that can be reassigned.
 */
class ItemImageData(
    val resId: Int,
    val value: String,
    var num: Int = 0,
    val status: Int = 0
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resId)
        out.writeString(value)
        out.writeInt(num)
        out.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<ItemImageData> {
        override fun createFromParcel(parcel: Parcel) = ItemImageData(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ItemImageData>(size)
    }
}
