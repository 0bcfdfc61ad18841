/*
 * Carries a resin type and its remaining print time through an Android Parcel, written as two ints
 * in the order type, then remain_time.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 树脂剩余打印时长数据对象
 */
data class SmartResinVatRemainTimeData(
    val type: Int = -1,
    var remain_time: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(remain_time)
    }

    class Creator : Parcelable.Creator<SmartResinVatRemainTimeData> {
        override fun createFromParcel(parcel: Parcel): SmartResinVatRemainTimeData {
            // Kotlin evaluates arguments left to right, so the first readInt fills type and the
            // second fills remain_time, matching the write order.
            return SmartResinVatRemainTimeData(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SmartResinVatRemainTimeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartResinVatRemainTimeData> =
            Creator()
    }
}
