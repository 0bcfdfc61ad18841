/*
 * Holds one filament entry and moves it through Android Parcels. The entry has a color string, an
 * optional integer list color_rgb, a type, a paint index and the floats used_g and used_m.
 * writeToParcel and the Parcel constructor share a fixed order: color, then the flagged and sized
 * color_rgb list, type, paint_index, used_g and used_m.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class FilamentItem(
    var color: String? = "",
    var color_rgb: List<Int>? = null,
    var type: String? = "",
    val paint_index: Int = 0,
    var used_g: Float = 0f,
    var used_m: Float = 0f,
) : Parcelable {
    // color_rgb is preceded by a 0/1 presence flag and its size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Int>(size).apply {
                // Reads exactly the count written by writeToParcel, so an empty list (flag 1, size
                // 0) comes back empty, not null.
                repeat(size) { add(parcel.readInt()) }
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        // color_rgb is a var, so it is copied to a local to let Kotlin smart-cast it to non-null.
        val colorRgb = color_rgb
        if (colorRgb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list of 255, 128, 0, for example, writes 1, 3, 255, 128, 0.
            parcel.writeInt(colorRgb.size)
            for (value in colorRgb) {
                parcel.writeInt(value)
            }
        }
        parcel.writeString(type)
        parcel.writeInt(paint_index)
        parcel.writeFloat(used_g)
        parcel.writeFloat(used_m)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilamentItem> {
        override fun createFromParcel(parcel: Parcel): FilamentItem {
            return FilamentItem(parcel)
        }

        override fun newArray(size: Int): Array<FilamentItem?> {
            return arrayOfNulls(size)
        }
    }
}
