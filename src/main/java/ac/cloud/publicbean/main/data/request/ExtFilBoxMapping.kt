/*
 * Holds a material's name, type and integer color list and carries them across Android Parcels.
 * Gson uses the JSON key material_name for materialName, while the other fields use their property
 * names as keys. Reading mirrors writing: the two strings, then the presence flag, then the count
 * and the colors, in that order.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExtFilBoxMapping(
    @SerializedName("material_name")
    var materialName: String? = null,
    var material_type: String? = null,
    var ams_color: List<Int>? = null ,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(materialName)
        parcel.writeString(material_type)
        // a leading 0/1 flag marks whether the color list is present
        if (ams_color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many ints follow; an
            // empty list writes flag 1 and size 0.
            parcel.writeInt(ams_color!!.size)
            for (color in ams_color!!) {
                parcel.writeInt(color)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ExtFilBoxMapping> {
        override fun createFromParcel(parcel: Parcel): ExtFilBoxMapping {
            val materialName = parcel.readString()
            val materialType = parcel.readString()
            // Flag 0 restores null, not an empty list, so null and empty stay distinct after the
            // round trip.
            val amsColor = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            }
            return ExtFilBoxMapping(materialName, materialType, amsColor)
        }

        override fun newArray(size: Int): Array<ExtFilBoxMapping?> {
            return arrayOfNulls(size)
        }
    }

}
