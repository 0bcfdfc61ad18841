/*
 * Parcelable request carrying a consumable's id, type and optional colour list between Android
 * components. writeToParcel and createFromParcel must agree on field order: id, type, then a
 * presence flag and, only when the list exists, its count and values.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

data class EditExternalShelves(
    var id: Int = 0,// 耗材id
    var type: String = "",//耗材类型
    var color: List<Int>? = null//耗材颜色

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(type)
        // A 0 flag marks a null list; 1 is followed by the size, so colours [3, 7] write 1, 2, 3,
        // 7.
        if (color == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(color!!.size)
            for (item in color!!) {
                writeInt(item)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<EditExternalShelves> {
        override fun createFromParcel(parcel: Parcel): EditExternalShelves {
            val id: Int = parcel.readInt()
            val type: String? = parcel.readString()
            val color: java.util.ArrayList<Int>?
            val notEmpty: Int = parcel.readInt()
            if (notEmpty == 0) {
                color = null
            } else {
                val colorSize: Int = parcel.readInt()
                color = java.util.ArrayList(colorSize)
                for (i in 0 until colorSize) {
                    color.add(parcel.readInt())
                }
            }
            // type is always written from a non-null String, so this assertion holds for parcels
            // produced by writeToParcel.
            return EditExternalShelves(id, type!!, color)
        }

        override fun newArray(size: Int): Array<EditExternalShelves?> {
            return arrayOfNulls(size)
        }
    }

}
