/*
 * Maps one box slot to a paint slot with colors, material and filament use, and copies itself to
 * and from a Parcel. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, because a Parcel stores values by position only. The shared CREATOR is what the
 * Android Parcelable machinery looks up.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AmsBoxMapping(
    var ams_color: MutableList<Int>? = mutableListOf(255, 255, 255),
    var ams_index: Int = 0,
    var material_type: String = "",

    @SerializedName("material_name")
    var materialName: String? = null,
    var paint_color: MutableList<Int>? = mutableListOf(255, 255, 255),
    var paint_index: Int = 0,
    var filament_used: Double = -1.0,
    var box_id: Int = -1 //盒子id
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as a leading 0. Otherwise the code writes 1, then the size, then
        // each value, so [255,255,255] becomes 1,3,255,255,255.
        if (ams_color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ams_color!!.size)
            for (number in ams_color!!) {
                out.writeInt(number)
            }
        }
        out.writeInt(ams_index)
        out.writeString(material_type)
       out.writeString(materialName)

        if (paint_color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paint_color!!.size)
            for (number in paint_color!!) {
                out.writeInt(number)
            }
        }
        out.writeInt(paint_index)
        out.writeDouble(filament_used)
        out.writeInt(box_id)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AmsBoxMapping> {
        override fun createFromParcel(parcel: Parcel): AmsBoxMapping {
            return AmsBoxMapping().apply {
                // Reads the flag that was written first: 0 restores null, otherwise it reads the
                // size and then that many ints.
                ams_color = if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                }
                ams_index = parcel.readInt()
                // material_type is always written non-null, so this assertion holds for parcels
                // made by writeToParcel.
                material_type = parcel.readString()!!
                materialName = parcel.readString()
                paint_color = if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                }
                paint_index = parcel.readInt()
                filament_used = parcel.readDouble()
                box_id = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<AmsBoxMapping?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmsBoxMapping> = Creator()
    }
}
