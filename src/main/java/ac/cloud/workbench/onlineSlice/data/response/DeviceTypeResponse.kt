/*
 * Describes a device type, with its materials and a nested Slice, and flattens it into a Parcel
 * and back. The Parcel constructor must read fields in the exact order writeToParcel writes them,
 * since nothing in the parcel marks which field is which.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class DeviceTypeResponse(
    val desc: String,
    val id: Int,
    val machine_type: Int,
    val material: ArrayList<Material>,
    val slice: Slice,
    val type: String,
    val img:String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<Material>().apply {
            // The size written first says how many Material records follow; a size of 0 gives an
            // empty list.
            repeat(parcel.readInt()) {
                add(Material.CREATOR.createFromParcel(parcel))
            }
        },
        Slice.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(desc)
            writeInt(id)
            writeInt(machine_type)
            writeInt(material.size)
            material.forEach {
                it.writeToParcel(parcel, flags)
            }
            // Slice is written inline rather than through writeParcelable, so the constructor
            // reads it directly with Slice.CREATOR and no class name.
            slice.writeToParcel(parcel, flags)
            writeString(type)
            writeString(img)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceTypeResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceTypeResponse {
            return DeviceTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeviceTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
