/*
 * Parcels an item with an id, name, category type and thumbnail, writing the fields in declaration
 * order and reading them back in that order through CREATOR.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class Second(
    val id: String,
    val name: String,
    val category_type: Int,
    val thumbnail: String
) : Parcelable {
    /**
     * Arguments run left to right to match the write order, and a null string read is stored as an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(category_type)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Second> {
        override fun createFromParcel(parcel: Parcel): Second {
            return Second(parcel)
        }

        override fun newArray(size: Int): Array<Second?> {
            return arrayOfNulls(size)
        }
    }
}
