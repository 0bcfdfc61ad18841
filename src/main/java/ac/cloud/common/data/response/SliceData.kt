/*
 * Flattens a record of ints, longs and one string into an Android Parcel and rebuilds it through
 * the CREATOR field, which the platform looks up by that exact name.
 */
package ac.cloud.common.data.response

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
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliceData> = Creator()
    }

    class Creator : Parcelable.Creator<SliceData> {
        override fun createFromParcel(parcel: Parcel): SliceData {
            // The read sequence int, long, long, int, int, long, int, string mirrors
            // writeToParcel. Swapping two same-typed reads, such as the two timestamps, would give
            // no error but would put each value in the wrong field.
            return SliceData(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SliceData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field must be written here and read in createFromParcel at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.order)
        out.writeLong(this.slice_end_timestamp)
        out.writeLong(this.slice_start_timestamp)
        out.writeInt(this.taskid)
        out.writeInt(this.total)
        out.writeLong(this.timestamp)
        out.writeInt(this.reason)
        out.writeString(this.state)
    }
}
