/*
 * Parcels a required name and an optional value as two strings, in that order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

class ItemData(val name: String, val value: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ItemData> {
        /**
         * name is read with !!, so a null in the first slot throws, while value may stay null.
         */
        override fun createFromParcel(parcel: Parcel) = ItemData(
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ItemData>(size)
    }
}
