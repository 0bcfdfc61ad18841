/*
 * Describes one color slot entry for display and selection: id, index, type, edit status, optional
 * color lists, a selection flag, two text labels and a change-color flag, all made Parcelable.
 * Each nullable int list is encoded as a presence flag (0 or 1), then its length, then its values,
 * and each boolean becomes 1 or 0. createFromParcel reads the same sequence back, so the write and
 * read orders must stay in step.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

class MultiColorStatusData(
    val id: Int,
    val ams_index: Int,
    val type: String,
    var edit_status: Int,
    val color: List<Int>?,
    var isSelected: Boolean = false,
    var txtTop: String = "",
    var txtBottom: String = "",
    var bottomColor: List<Int>? = null,
    var canChangeColor: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(ams_index)
        parcel.writeString(type)
        parcel.writeInt(edit_status)
        // Example: a null color writes just 0, while color = [255, 0, 128] writes 1, 3, 255, 0,
        // 128.
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((color.size))
            color.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(txtTop)
        parcel.writeString(txtBottom)
        // The var is copied into a local so that the null check can smart-cast it, because Kotlin
        // cannot smart-cast a mutable property directly.
        val bottomColor = this.bottomColor
        if (bottomColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((bottomColor.size))
            bottomColor.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(if (canChangeColor) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MultiColorStatusData> {
        override fun createFromParcel(parcel: Parcel): MultiColorStatusData {
            val id = parcel.readInt()
            val ams_index = parcel.readInt()
            val type = parcel.readString()!!
            val edit_status = parcel.readInt()
            // This reads the presence flag; on a nonzero value it reads the length and then that
            // many ints, giving an empty list rather than null when the length was 0.
            val color = if (parcel.readInt() == 0) {
                null
            } else {
                val colorNumber = parcel.readInt()
                mutableListOf<Int>().apply {
                    for (i in 0 until colorNumber) {
                        add(parcel.readInt())
                    }
                }
            }
            // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel wrote for
            // isSelected.
            val isSelected = parcel.readInt() != 0
            val txtTop = parcel.readString()!!
            val txtBottom = parcel.readString()!!
            val bottomColor = if (parcel.readInt() == 0) {
                null
            } else {
                val colorNumber = parcel.readInt()
                mutableListOf<Int>().apply {
                    for (i in 0 until colorNumber) {
                        add(parcel.readInt())
                    }
                }
            }
            val canChangeColor = parcel.readInt() != 0
            return MultiColorStatusData(
                id,
                ams_index,
                type,
                edit_status,
                color,
                isSelected,
                txtTop,
                txtBottom,
                bottomColor,
                canChangeColor
            )
        }

        override fun newArray(size: Int): Array<MultiColorStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
