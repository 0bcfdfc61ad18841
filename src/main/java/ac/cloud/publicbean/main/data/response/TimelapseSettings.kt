/*
 * Holds a recording mode and status as nullable integers and parcels each one behind a presence
 * flag, so a null value survives the round trip.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * @param mode 这个变量定义了录制的模式
 * @param status 这个变量表示录制的当前状态
 */
data class TimelapseSettings(
    var mode: Int? = 0,
    var status: Int? = 0,
) : Parcelable {
    override fun describeContents(): Int {
        // 返回0表示没有特殊对象
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is written as a flag, 0 for null or 1 for present, and the value follows only
        // when it is present; for example, mode=null, status=2 writes 0, 1, 2.
        if (mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mode!!)
        }

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<TimelapseSettings> {
        override fun createFromParcel(parcel: Parcel): TimelapseSettings {
            // A 0 flag gives null without reading a value, and any other flag means the next int
            // is the value.
            val mode: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val status: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            return TimelapseSettings(
                mode, status
            )
        }

        override fun newArray(size: Int): Array<TimelapseSettings?> {
            return arrayOfNulls(size)
        }
    }
}
