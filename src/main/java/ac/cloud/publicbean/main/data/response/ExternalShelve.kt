/*
 * Holds a shelf or slot description filled by Gson, where the annotations also accept camelCase
 * JSON keys, and passes it between Android components through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores no field names. Each nullable list is written as a 1/0 presence flag, and only when that
 * flag is 1 does a size prefix and its elements follow.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExternalShelve(
    val id: Int = -1,
    var type: String = "",
    var loaded: Int = -1,
    var status_type: Int = -1,
    var current_status: Int = -1,
    var color: List<Int>? = null,
    var color_group: List<List<Int>>? = null,
    var icon_type: Int = 0,
    @SerializedName(alternate = ["brandName"], value = "brand_name")
    var brandName: String? = null,
    @SerializedName(value = "material_name")
    var materialName: String? = null,
    @SerializedName(alternate = ["isDefault"], value = "is_default")
    var isDefault: Boolean = false
) : Parcelable {
    /**
     * Derived from loaded and not stored or parcelled: loaded 1 gives 0, and any other value,
     * including the default -1, gives -1.
     */
    @Suppress("unused")
    val loaded_slot: Int
        get() = if (loaded == 1) 0 else -1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeInt(loaded)
        parcel.writeInt(status_type)
        parcel.writeInt(current_status)
        // Example: color [255, 0, 0] writes 1, 3, 255, 0, 0, while a null color writes only 0.
        if (color != null) {
            parcel.writeInt(1)
            parcel.writeInt(color!!.size)
            color!!.forEach { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        // Each inner list carries its own size prefix, so [[1, 2], [3]] writes 1, 2, 2, 1, 2, 1,
        // 3.
        if (color_group != null) {
            parcel.writeInt(1)
            parcel.writeInt(color_group!!.size)
            color_group!!.forEach {
                parcel.writeInt(it.size)
                it.forEach { item -> parcel.writeInt(item) }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(icon_type)
        parcel.writeString(brandName)
        parcel.writeString(materialName)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ExternalShelve> {
        override fun createFromParcel(parcel: Parcel): ExternalShelve {
            // Arguments are read in writeToParcel's order, and type is read with !! because it is
            // non-null and always written.
            return ExternalShelve(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // MutableList(n) runs its lambda n times in index order, consuming the n ints
                    // written after the size.
                    MutableList(parcel.readInt()) { parcel.readInt() }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    MutableList(parcel.readInt()) {
                        MutableList(parcel.readInt()) { parcel.readInt() }
                    }
                } else {
                    null
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExternalShelve?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalShelve> = Creator()
    }
}
