/*
 * Carries slice progress (order, start and end timestamps, task id, total, timestamp, reason and
 * state) and lets it cross an Android Parcel. The Parcel constructor, reached through CREATOR,
 * reads the exact int, long and string sequence that writeToParcel writes, so a change to one side
 * must mirror the other.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SliceData(
    val order: Int,
    val slice_end_timestamp: Long,
    val slice_start_timestamp: Long,
    val taskid: Int,
    val total: Int,
    val timestamp: Long,
    val reason: Int,
    val state: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(order)
        // The end timestamp goes before the start, matching the constructor's read order, so
        // swapping them on one side only would exchange the two values.
        dest.writeLong(slice_end_timestamp)
        dest.writeLong(slice_start_timestamp)
        dest.writeInt(taskid)
        dest.writeInt(total)
        dest.writeLong(timestamp)
        dest.writeInt(reason)
        dest.writeString(state)
    }
    companion object CREATOR : Parcelable.Creator<SliceData> {
        override fun createFromParcel(parcel: Parcel): SliceData {
            return SliceData(parcel)
        }

        override fun newArray(size: Int): Array<SliceData?> {
            return arrayOfNulls(size)
        }
    }


}
