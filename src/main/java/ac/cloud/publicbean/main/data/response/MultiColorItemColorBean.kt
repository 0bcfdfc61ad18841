/*
 * Holds one color entry for Parcel transport, including a nested list of int groups. writeToParcel
 * and CREATOR walk the fields in the same fixed order. color_group is encoded as a presence flag,
 * then the outer size, then each inner list's size followed by its values. Every read must mirror
 * the matching write, or all later fields come back misaligned.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 插色颜色bean
 */
data class MultiColorItemColorBean(
    var id: Int = 0,
    var name: String? = "",
    var value: String? = "",
    var type: String? = "",
    var color: Int = 0,
    var icon_type: Int = 0,
    var color_group: List<List<Int>>? = null,
    var isPantoneColor: Boolean = false,//是否是潘通色
    var isSelect: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiColorItemColorBean> {
            override fun createFromParcel(source: Parcel): MultiColorItemColorBean {
                val id = source.readInt()
                val name = source.readString()
                val value = source.readString()
                val type = source.readString()
                val color = source.readInt()
                val icon_type = source.readInt()
                // A flag of 0 means color_group was null. For example, [[1,2],[3]] is laid out as
                // 1, 2, 2, 1, 2, 1, 3: the flag, the outer size, then each inner size followed by
                // its values.
                val color_group = when (source.readInt()) {
                    0 -> null
                    else -> {
                        val listSize = source.readInt()
                        // The lists are sized from the counts just read, so the nested loops
                        // consume exactly as many ints as writeToParcel wrote.
                        val colorGroupList = ArrayList<List<Int>>(listSize)
                        repeat(listSize) {
                            val innerListSize = source.readInt()
                            val innerList = ArrayList<Int>(innerListSize)
                            repeat(innerListSize) {
                                innerList.add(source.readInt())
                            }
                            colorGroupList.add(innerList)
                        }
                        colorGroupList
                    }
                }
                // The two booleans are read last, after the variable-length group data. They are
                // read in the same order as the writes at the end of writeToParcel.
                val isPantoneColor = source.readInt() != 0
                val isSelect = source.readInt() != 0
                return MultiColorItemColorBean(
                    id, name, value, type, color, icon_type,
                    color_group, isPantoneColor, isSelect,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MultiColorItemColorBean>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(type)
        dest.writeInt(color)
        dest.writeInt(icon_type)
        // The flag keeps null apart from an empty list. An empty color_group writes 1 then 0 and
        // reads back as an empty list, not null.
        if (color_group == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because color_group is a mutable property, so the compiler will not
            // smart-cast it after the null check.
            dest.writeInt(color_group!!.size)
            for (list in color_group!!) {
                dest.writeInt(list.size)
                for (item in list) {
                    dest.writeInt(item)
                }
            }
        }
        dest.writeInt(if (isPantoneColor) 1 else 0)
        dest.writeInt(if (isSelect) 1 else 0)
    }
}
