/*
 * Parcels an optional label and an optional integer value, with a presence marker so that a
 * missing value comes back as null.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ScreenOffTimeItemBean(var label: String? = null, var value: Int? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // 0 marks a missing value, 1 is followed by the value itself
        val value = this.value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScreenOffTimeItemBean> {
        override fun createFromParcel(parcel: Parcel): ScreenOffTimeItemBean {
            return ScreenOffTimeItemBean(parcel)
        }

        override fun newArray(size: Int): Array<ScreenOffTimeItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
