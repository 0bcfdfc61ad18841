/*
 * Describes one multi-color entry (name, color, material, ids, icon mode, optional gradient colors
 * and brand) and makes it Parcelable. writeToParcel and createFromParcel mirror each other field
 * by field; color_group, a list of int lists, is written as a presence flag followed by sizes and
 * values and must be read back the same way.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class MultiColorEchoBean(
    var name: String? = "",
    var value: String? = "",
    var color: Int = 0,
    var type: String? = "",
    var materialType: String? = "",
    /**
     * 料盒id(传给云侧的id)
     */
    var printer_id: Int = 0,
    /**
     * 料盒类内id(值对应料盒顺序)
     */
    var id: Int = 0,
    var index: Int = 0,
    var isExternalShelves: Boolean = false,
    /**
     * 0 => 正常的料线长
     * 1 => 塌陷两个字长
     * 3 => 不显示颜色
     * 4 => 不显示颜色 但是显示空料盒
     */
    var icon_type: Int = 0,

    /**
     * 渐变色数组数据集合
     */
    var color_group: List<List<Int>>? = null,

    /** 品牌名称 */
    var brandName: String? = null,
    var materialName: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(color)
        parcel.writeString(type)
        parcel.writeString(materialType)
        parcel.writeInt(printer_id)
        parcel.writeInt(id)
        parcel.writeInt(index)
        // The flag is written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isExternalShelves) 1 else 0)
        parcel.writeInt(icon_type)

        // Copied to a local so the smart cast to non-null holds for the var property.
        val color_group = this.color_group
        // A 0 marker means null and 1 means a list follows, so an empty list stays distinct from
        // null.
        if (color_group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Layout example: [[1,2],[3]] is written as 1, 2, 2, 1, 2, 1, 3 (flag, outer size,
            // then each inner size and its values).
            parcel.writeInt(color_group.size)
            for (inner in color_group) {
                parcel.writeInt(inner.size)
                for (value in inner) {
                    parcel.writeInt(value)
                }
            }
        }

        // These two strings come after the gradient block, so they must stay after it on both the
        // write and read side.
        parcel.writeString(brandName)
        parcel.writeString(materialName)
    }

    companion object CREATOR : Parcelable.Creator<MultiColorEchoBean> {
        override fun createFromParcel(parcel: Parcel): MultiColorEchoBean {
            return MultiColorEchoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // The outer loop reads exactly size inner lists and each inner loop exactly
                    // innerSize ints, staying aligned with what writeToParcel wrote.
                    val size = parcel.readInt()
                    val color_group = ArrayList<List<Int>>(size)
                    for (i in 0 until size) {
                        val innerSize = parcel.readInt()
                        val innerList = ArrayList<Int>(innerSize)
                        for (j in 0 until innerSize) {
                            innerList.add(parcel.readInt())
                        }
                        color_group.add(innerList)
                    }
                    color_group
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MultiColorEchoBean?> {
            return arrayOfNulls(size)
        }
    }
}
