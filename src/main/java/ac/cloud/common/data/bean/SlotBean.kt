/*
 * Holds one slot's fields and moves them through an Android Parcel. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order.
 * Changing, adding or reordering a field means editing both in step, or every later value is read
 * into the wrong field.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SlotBean(
    var boxId:Int = 0,
    var upId:Int = 0,
    val color: List<Int>?,
    val edit_status: Int,
    val index: Int,
    val sku: String,
    val status: Int,
    val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(boxId)
        dest.writeInt(upId)
        // A null color is written as a single 0 flag. Otherwise the flag is 1, then the size, then
        // each element, so [3, 5] becomes 1, 2, 3, 5.
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(color.size)
            color.forEach {
                dest.writeInt(it)
            }
        }
        dest.writeInt(edit_status)
        dest.writeInt(index)
        dest.writeString(sku)
        dest.writeInt(status)
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<SlotBean> {
        override fun createFromParcel(parcel: Parcel): SlotBean {
            val boxId = parcel.readInt()
            val upId = parcel.readInt()
            // A 0 flag gives null, so null and an empty list stay distinct after the round trip.
            val color = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                repeat(size) {
                    list.add(parcel.readInt())
                }
                list
            }
            val edit_status = parcel.readInt()
            val index = parcel.readInt()
            // The !! throws if a null string is read here.
            val sku = parcel.readString()!!
            val status = parcel.readInt()
            val type = parcel.readString()!!
            return SlotBean(boxId, upId, color, edit_status, index, sku, status, type)
        }

        override fun newArray(size: Int): Array<SlotBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotBean> = Creator()
    }

}
