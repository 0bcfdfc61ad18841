/*
 * Carries FDM slicing settings and moves them across Android Parcels by writing every field in
 * declaration order and reading them back in that same order. The optional paint_infos list is
 * framed by a presence flag and a count, and each element uses SlicePaintInfoBean's own parcel
 * methods, so those must agree as well.
 */
package ac.cloud.common.data.response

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
    /**
     * Reads must mirror writeToParcel exactly, because swapping any two reads would shift every
     * later value. The two string reads assert non-null, so a parcel holding null in either place
     * throws NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<FDMSliceParam> {
        override fun createFromParcel(parcel: Parcel): FDMSliceParam {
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
                run {
                    // A zero flag means the writer had null paint_infos. For example, flag 1,
                    // count 2 and then two bean records give a list of two.
                    if (parcel.readInt() != 0) {
                        val len = parcel.readInt()
                        ArrayList<SlicePaintInfoBean>(len).apply {
                            for (i in 0 until len) {
                                add(SlicePaintInfoBean.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FDMSliceParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format shared with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(bed_temperature)
        dest.writeString(brim_type)
        dest.writeFloat(filament_retract_length)
        dest.writeFloat(fill_density)
        dest.writeFloat(layer_height)
        dest.writeFloat(perimeter_extrusion_width)
        dest.writeFloat(perimeter_speed)
        dest.writeInt(perimeters)
        dest.writeString(printer_settings_id)
        dest.writeInt(support_material_auto)
        dest.writeFloat(temperature)
        dest.writeFloat(travel_speed)
        // Writes 0 for null, otherwise 1, then the size, then each element.
        if (paint_infos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paint_infos.size)
            for (i in paint_infos) {
                i.writeToParcel(dest, flags)
            }
        }

    }
}
