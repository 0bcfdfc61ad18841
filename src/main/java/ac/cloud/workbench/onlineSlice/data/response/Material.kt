/*
 * Names one material with its image and type code, and passes it through a Parcel as two strings
 * then an int.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class Material(
    val img: String,
    val name: String,
    val material_type: Int
) : Parcelable {
    /**
     * Same order as writeToParcel; DeviceTypeResponse reads several Materials back to back, so
     * changing what is written here shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(img)
            writeString(name)
            writeInt(material_type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Material> {
        override fun createFromParcel(parcel: Parcel): Material {
            return Material(parcel)
        }

        override fun newArray(size: Int): Array<Material?> {
            return arrayOfNulls(size)
        }
    }
}
