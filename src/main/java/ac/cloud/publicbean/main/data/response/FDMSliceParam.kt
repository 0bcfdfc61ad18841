/*
 * Carries a set of print settings, mostly numbers plus two strings, and an optional list of
 * SlicePaintInfoBean items across Android components by Parcel. The writer and the Creator walk
 * the fields in the same fixed order. The nested items delegate to SlicePaintInfoBean's own
 * writeToParcel and CREATOR, so this encoding stays in step only while those two also match each
 * other.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class FDMSliceParam(
    val bed_temperature: Float,
    val brim_type: String,
    val filament_retract_length: Float,
    val fill_density: Float,
    val layer_height: Float,
    val perimeter_extrusion_width: Float,
    val perimeter_speed: Float,
    val perimeters: Int,
    val printer_settings_id: String,
    val support_material_auto: Int,
    val temperature: Float,
    val travel_speed: Float,
    val paint_infos: List<SlicePaintInfoBean>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(bed_temperature)
        parcel.writeString(brim_type)
        parcel.writeFloat(filament_retract_length)
        parcel.writeFloat(fill_density)
        parcel.writeFloat(layer_height)
        parcel.writeFloat(perimeter_extrusion_width)
        parcel.writeFloat(perimeter_speed)
        parcel.writeInt(perimeters)
        parcel.writeString(printer_settings_id)
        parcel.writeInt(support_material_auto)
        parcel.writeFloat(temperature)
        parcel.writeFloat(travel_speed)
        // Encoded as a 1/0 presence flag, then a count, then each item's own encoding inline with
        // no length stored, so the reader depends on each item reading back exactly what it wrote.
        if (paint_infos != null) {
            parcel.writeInt(1)
            parcel.writeInt(paint_infos.size)
            paint_infos.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FDMSliceParam> {
        override fun createFromParcel(parcel: Parcel): FDMSliceParam {
            // Reads in writeToParcel's order, and both strings use !! because the constructor
            // requires non-null values.
            return FDMSliceParam(
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() != 0) {
                    // Each item is read from the shared parcel position in turn, count times,
                    // which rebuilds the list in its original order.
                    MutableList(parcel.readInt()) { SlicePaintInfoBean.CREATOR.createFromParcel(parcel) }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<FDMSliceParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FDMSliceParam> = Creator()
    }
}
