/*
 * Holds slicing parameters plus a list of per-paint info and moves them through an Android Parcel.
 * Scalars go in a fixed order, followed by a count and each SlicePaintInfoBean record inline.
 * createFromParcel reads them back in that same order and hands each record to
 * SlicePaintInfoBean.CREATOR.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class SliceParamBean(
    val bed_temperature: Int,
    val brim_type: String,
    val filament_retract_length: Double,
    val filament_type: String,
    val fill_density: Int,
    val layer_height: Double,
    val paint_infos: List<SlicePaintInfoBean>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bed_temperature)
        parcel.writeString(brim_type)
        parcel.writeDouble(filament_retract_length)
        parcel.writeString(filament_type)
        parcel.writeInt(fill_density)
        parcel.writeDouble(layer_height)
        // paint_infos is non-null, so only a count is written, with no presence flag. For example,
        // two entries write 2 followed by two complete records.
        parcel.writeInt(paint_infos.size)
        paint_infos.forEach {
            // Records are written inline rather than through writeParcelable, so no class name
            // precedes them and the reader must call SlicePaintInfoBean.CREATOR directly.
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SliceParamBean> {
            override fun createFromParcel(parcel: Parcel): SliceParamBean {
                val bedTemperature = parcel.readInt()
                val brimType = parcel.readString()!!
                val filamentRetractLength = parcel.readDouble()
                val filamentType = parcel.readString()!!
                val fillDensity = parcel.readInt()
                val layerHeight = parcel.readDouble()
                // Reads exactly the count that was written, so the parcel stays aligned. A count
                // of 0 gives an empty list.
                val paintInfos = mutableListOf<SlicePaintInfoBean>().also {
                    val size = parcel.readInt()
                    repeat(size) { _ ->
                        it.add(SlicePaintInfoBean.CREATOR.createFromParcel(parcel))
                    }
                }
                return SliceParamBean(
                    bed_temperature = bedTemperature,
                    brim_type = brimType,
                    filament_retract_length = filamentRetractLength,
                    filament_type = filamentType,
                    fill_density = fillDensity,
                    layer_height = layerHeight,
                    paint_infos = paintInfos
                )
            }

            override fun newArray(size: Int): Array<SliceParamBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
