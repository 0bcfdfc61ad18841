/*
 * Carries five fields of a response item across Android Parcel boundaries. writeToParcel writes
 * them in declaration order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ProtectBean(
    val code: String,
    val desc: String,
    val icon_img: String,
    val id: Int,
    val jump_url: String
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the reads follow the write order, and a null
     * string read becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(desc)
        parcel.writeString(icon_img)
        parcel.writeInt(id)
        parcel.writeString(jump_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProtectBean> {
        override fun createFromParcel(parcel: Parcel): ProtectBean {
            return ProtectBean(parcel)
        }

        override fun newArray(size: Int): Array<ProtectBean?> {
            return arrayOfNulls(size)
        }
    }
}
