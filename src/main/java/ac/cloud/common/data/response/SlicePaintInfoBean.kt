/*
 * Carries one paint entry's colour lists, indexes, filament use and material type, and moves it
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. Each nullable colour list is stored as a presence flag, then a length,
 * then its ints, so a null list comes back as null rather than as the default.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Both colour lists default to three entries of 255 but may be null. Scalars default to 0 or an
 * empty string.
 */
data class SlicePaintInfoBean(
    val ams_color: List<Int>? = listOf(255,255,255),
    val ams_index: Int = 0,
    val filament_used: Double = 0.0,
    val material_type: String = "",
    val paint_color: List<Int>? = listOf(255,255,255),
    val paint_index: Int = 0
): Parcelable {
    /**
     * Returns 0 because only ints, doubles and a string are written, with no file descriptors or
     * other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ams_color == null) {
            parcel.writeInt(0) // 0表示数组为null
        } else {
            parcel.writeInt(1) // 1表示数组不为null
            // For example, the default [255, 255, 255] is written as the ints 1, 3, 255, 255, 255.
            parcel.writeInt(ams_color.size)
            ams_color.forEach {
                parcel.writeInt(it)
            }
        }

        parcel.writeInt(ams_index)
        parcel.writeDouble(filament_used)
        parcel.writeString(material_type)

        if (paint_color == null) {
            parcel.writeInt(0) // 0表示数组为null
        } else {
            parcel.writeInt(1) // 1表示数组不为null
            parcel.writeInt(paint_color.size)
            paint_color.forEach {
                parcel.writeInt(it)
            }
        }

        parcel.writeInt(paint_index)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SlicePaintInfoBean> {
            override fun createFromParcel(parcel: Parcel): SlicePaintInfoBean {

                // A nonzero flag means a list follows. The next int is its length, and exactly
                // that many ints are consumed so that the ams_index read below lines up.
                val amsColor = if (parcel.readInt() != 0) {
                    mutableListOf<Int>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                } else {
                    null // 读取到0表示数组为null
                }
                val amsIndex = parcel.readInt()
                val filamentUsed = parcel.readDouble()
                // material_type is a non-null String, so writeToParcel never stores null here and
                // the !! holds for parcels it produced.
                val materialType = parcel.readString()!!
                val paintColor = if (parcel.readInt() != 0) {
                    mutableListOf<Int>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                } else {
                    null // 读取到0表示数组为null
                }
                val paintIndex = parcel.readInt()
                return SlicePaintInfoBean(
                    ams_color = amsColor,
                    ams_index = amsIndex,
                    filament_used = filamentUsed,
                    material_type = materialType,
                    paint_color = paintColor,
                    paint_index = paintIndex
                )
            }

            override fun newArray(size: Int): Array<SlicePaintInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
