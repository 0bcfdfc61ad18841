/*
 * Carries the colour lists, indexes, material and filament usage for one slice paint entry, and is
 * also a Parcelable. Gson maps the JSON key material_name onto materialName. writeToParcel and the
 * Parcel constructor must agree field by field on order and encoding.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Both colour lists default to three 255 entries when built from Kotlin without them, yet they may
 * still be null, which the parcel format records with its own flag.
 */
data class SlicePaintInfoBean(
    val ams_color: List<Int>? = listOf(255, 255, 255),
    val ams_index: Int = 0,

    val filament_used: Double = 0.0,
    val material_type: String = "",
    @SerializedName("material_name")
    val materialName: String? = null,
    val paint_color: List<Int>?= listOf(255, 255, 255),
    val paint_index: Int = 0
): Parcelable {
    // Lists are stored as a presence flag, then the size, then each value
    constructor(parcel: Parcel) : this(
        ams_color = if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { parcel.readInt() }),
        ams_index = parcel.readInt(),
        filament_used = parcel.readDouble(),
        material_type = parcel.readString()!!,
        materialName = parcel.readString(),
        paint_color = if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { parcel.readInt() }),
        paint_index = parcel.readInt()
    )

    /**
     * For ams_color = [255, 0, 0], this writes 1, 3, 255, 0, 0 before ams_index, and the
     * constructor reads the flag, then the size, then that many ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ams_color?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { value -> parcel.writeInt(value) }
        }?: run {
            // A null list writes only the 0 flag and no size, so the reader stops after the flag
            // and yields null.
            parcel.writeInt(0)
        }
        parcel.writeInt(ams_index)
        parcel.writeDouble(filament_used)
        // material_type is read back with !!, so it must stay non-null, while materialName may be
        // null.
        parcel.writeString(material_type)
        parcel.writeString(materialName)
        paint_color?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { value -> parcel.writeInt(value) }
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(paint_index)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel calls this creator to rebuild instances from the stream.
     */
    companion object CREATOR : Parcelable.Creator<SlicePaintInfoBean> {
        override fun createFromParcel(parcel: Parcel): SlicePaintInfoBean = SlicePaintInfoBean(parcel)
        override fun newArray(size: Int): Array<SlicePaintInfoBean?> = arrayOfNulls(size)
    }

}
