/*
 * Pairs an ams colour and index with a paint colour and index, plus a material type and a
 * filament_used value, and makes the pair Parcelable. Each nullable colour list is written as a 1
 * or 0 presence flag, then its size and its Ints. The Parcel constructor reads that same sequence
 * back, so a null list returns as null and an empty list as empty.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

data class AmsBoxMapping(
    var ams_color: List<Int>? = listOf(255,255,255),
    var ams_index: Int = 0,
    var material_type: String = "",
    var paint_color: List<Int>? = listOf(255,255,255),
    var paint_index: Int = 0,
    var filament_used: Double = -1.0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            (0 until size).forEach { _ ->
                list.add(parcel.readInt())
            }
            list
        } else null,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            (0 until size).forEach { _ ->
                list.add(parcel.readInt())
            }
            list
        } else null,
        parcel.readInt(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 marker lets the reader tell a null list apart from an empty one, which is written
        // as 1 followed by size 0.
        if (ams_color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ams_color!!.size)
            for (i in ams_color!!) {
                parcel.writeInt(i)
            }
        }
        parcel.writeInt(ams_index)
        parcel.writeString(material_type)
        if (paint_color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paint_color!!.size)
            for (i in paint_color!!) {
                parcel.writeInt(i)
            }
        }
        parcel.writeInt(paint_index)
        // filament_used defaults to -1.0 and is written last, so it must also be read last.
        parcel.writeDouble(filament_used)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmsBoxMapping> {
        override fun createFromParcel(parcel: Parcel): AmsBoxMapping {
            return AmsBoxMapping(parcel)
        }

        override fun newArray(size: Int): Array<AmsBoxMapping?> {
            return arrayOfNulls(size)
        }
    }

}
