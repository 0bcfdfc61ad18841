/*
 * Parcelable holder of a shelf entry's id, type, colors, icon type and brand name. The private
 * Parcel constructor, which CREATOR calls, reads fields back in exactly the order writeToParcel
 * writes them. Each nullable list is preceded by a 1/0 presence flag and then its size. Each inner
 * list of color_group is preceded by its own size.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

data class EditExternalShelves(
    var id: Int = 0,
    var type: String = "",
    var color: List<Int>? = null,
    var color_group: List<List<Int>>? = null,
    var icon_type: Int = 0,
    var brandName: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        type = parcel.readString()!!,
        color = if (parcel.readInt() != 0) {
            MutableList(parcel.readInt()) {
                parcel.readInt()
            }
        } else {
            null
        },
        color_group = if (parcel.readInt() != 0) {
            MutableList(parcel.readInt()) {
                MutableList(parcel.readInt()) {
                    parcel.readInt()
                }
            }
        } else {
            null
        },
        icon_type = parcel.readInt(),
        brandName = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        // A null list writes only the 0 flag; listOf(5, 7) writes 1, 2, 5, 7.
        color?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { number ->
                parcel.writeInt(number)
            }
        } ?: parcel.writeInt(0)
        color_group?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // For [[1],[2,3]], this writes 2 after the flag, then 1, 1, then 2, 2, 3.
            it.forEach { numbers ->
                parcel.writeInt(numbers.size)
                numbers.forEach { number ->
                    parcel.writeInt(number)
                }
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(icon_type)
        parcel.writeString(brandName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EditExternalShelves> {
        override fun createFromParcel(parcel: Parcel): EditExternalShelves {
            return EditExternalShelves(parcel)
        }

        override fun newArray(size: Int): Array<EditExternalShelves?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditExternalShelves> = Creator()
    }
}
