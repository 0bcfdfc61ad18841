/*
 * Wraps an optional list of SlotRefreshResponse items and moves it through an Android Parcel. The
 * list is written as a presence flag, a count, and each item through its own writeToParcel.
 * createFromParcel mirrors this with SlotRefreshResponse.CREATOR, so the two must agree item by
 * item.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class SlotInfoData(
    val multi_color_box: List<SlotRefreshResponse>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (multi_color_box == null) {
            parcel.writeInt(0) // 0表示数组为null
        } else {
            parcel.writeInt(1) // 1表示数组不为null
            parcel.writeInt(multi_color_box.size)
            // Items are written inline with no class name, so only SlotRefreshResponse.CREATOR
            // reading in the same order can restore them.
            multi_color_box.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SlotInfoData> {
            override fun createFromParcel(parcel: Parcel): SlotInfoData {
                val multiColorBox = if (parcel.readInt() == 0) {
                    null // 读取到0表示数组为null
                } else {
                    // An empty list writes flag 1 and count 0, and it reads back as an empty list,
                    // not null.
                    parcel.let {
                        val size = it.readInt()
                        mutableListOf<SlotRefreshResponse>().apply {
                            repeat(size) {
                                add(SlotRefreshResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }
                return SlotInfoData(
                    multi_color_box = multiColorBox,
                )
            }

            override fun newArray(size: Int): Array<SlotInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
