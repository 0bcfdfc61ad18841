/*
 * Carries a print job's slicing parameters and flattens them to an Android Parcel and back. The
 * writer and the secondary constructor walk the fields in one fixed order, so they must be edited
 * together. Any added, removed or reordered field shifts every value read after it. Nullable lists
 * and Ints get a 1/0 presence flag, while nullable Strings rely on writeString and readString
 * carrying null themselves.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SliceParamBean(
    val bed_temperature: Int,
    val brim_type: String? = null,
    val filament_retract_length: Double,
    val filament_type: String? = null,
    val fill_density: Int,
    val layer_height: Double,
    val paint_infos: List<SlicePaintInfoBean>? = null,
    val nozzle_diameter: List<Float>?,
    val fan_max_speed: List<Int>? = null,
    val fan_min_speed: List<Int>? = null,
    val inner_wall_speed: Int? = null,
    val outer_wall_speed: Int? = null,
): Parcelable {
    /**
     * Reads values strictly in writeToParcel's order, and each flag is read before its payload, so
     * a 0 flag consumes no size or elements.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else ArrayList<SlicePaintInfoBean>().apply {
            // Each element is parsed by SlicePaintInfoBean.CREATOR from the shared parcel, so that
            // class must read back exactly what its writeToParcel wrote, or every later field here
            // is misread.
            repeat(parcel.readInt()) {
                add(SlicePaintInfoBean.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Float>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readFloat())
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bed_temperature)
        parcel.writeString(brim_type)
        parcel.writeDouble(filament_retract_length)
        parcel.writeString(filament_type)
        parcel.writeInt(fill_density)
        parcel.writeDouble(layer_height)
        // A list is laid out as flag, size, elements: null writes just 0, listOf(a, b) writes 1,
        // 2, a, b, and an empty list writes 1, 0 and comes back empty, not null.
        if (paint_infos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paint_infos.size)
            paint_infos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (nozzle_diameter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nozzle_diameter.size)
            // For nozzle_diameter [0.4f] the parcel gets 1, 1, 0.4f.
            nozzle_diameter.forEach {
                parcel.writeFloat(it)
            }
        }
        if (fan_max_speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fan_max_speed.size)
            fan_max_speed.forEach {
                parcel.writeInt(it)
            }
        }
        if (fan_min_speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fan_min_speed.size)
            fan_min_speed.forEach {
                parcel.writeInt(it)
            }
        }
        // The flag separates null from a real 0: null writes 0, while 0 writes 1 then 0.
        if (inner_wall_speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inner_wall_speed)
        }
        if (outer_wall_speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outer_wall_speed)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SliceParamBean> {
        override fun createFromParcel(parcel: Parcel): SliceParamBean {
            return SliceParamBean(parcel)
        }

        override fun newArray(size: Int): Array<SliceParamBean?> {
            return arrayOfNulls(size)
        }
    }
}
