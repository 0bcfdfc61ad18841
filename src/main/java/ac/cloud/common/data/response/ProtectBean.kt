/*
 * Carries one protection entry and flattens it into an Android Parcel; writeToParcel and
 * createFromParcel must visit the five fields in the same order, because a Parcel keeps no field
 * names.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class ProtectBean(
    val code: String,
    val desc: String,
    val icon_img: String,
    val id: Int,
    val jump_url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(desc)
        parcel.writeString(icon_img)
        parcel.writeInt(id)
        parcel.writeString(jump_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProtectBean> {
        override fun createFromParcel(parcel: Parcel): ProtectBean {
            // Reads the fields back in write order; each !! throws NullPointerException if a null
            // string is read for a non-null field.
            return ProtectBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProtectBean?> {
            return arrayOfNulls(size)
        }
    }
}
