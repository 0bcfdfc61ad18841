/*
 * Holds an optional drying temperature, duration and remaining time, and packs them into a Parcel
 * in a way that keeps null values distinct from set ones.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class MqDryingSettings(
    var dry_temp: Int? = null,
    var duration: Int? = null,
    var dry_remain_time: Int? = null // 表示剩余时间
): Parcelable {
    /**
     * Kotlin evaluates these arguments left to right. Each presence flag is therefore read just
     * before its value, in the same order writeToParcel used.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() ==0) null else parcel.readInt(),
        if (parcel.readInt() ==0) null else parcel.readInt(),
        if (parcel.readInt() ==0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field as a presence flag, followed by its value only when it is set. For
     * example, dry_temp 60, duration null and dry_remain_time 5 are written as 1, 60, 0, 1, 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dry_temp == null) dest.writeInt(0) else { dest.writeInt(1);dest.writeInt(dry_temp!!) }
        if (duration == null) dest.writeInt(0)else { dest.writeInt(1);dest.writeInt(duration!!) }
        if (dry_remain_time == null) dest.writeInt(0) else { dest.writeInt(1);dest.writeInt(dry_remain_time!!) }
    }

    companion object CREATOR : Parcelable.Creator<MqDryingSettings> {
        override fun createFromParcel(parcel: Parcel): MqDryingSettings {
            return MqDryingSettings(parcel)
        }

        override fun newArray(size: Int): Array<MqDryingSettings?> {
            return arrayOfNulls(size)
        }
    }
}
