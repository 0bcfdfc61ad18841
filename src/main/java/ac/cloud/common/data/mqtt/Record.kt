/*
 * Carries one file or directory entry with its size and timestamp so it can be passed between
 * Android components as a Parcel and shown in a multi-type list adapter; writeToParcel and Creator
 * must keep the same field order.
 */
package ac.cloud.common.data.mqtt

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Record(
    val filename: String,
    val is_dir: Boolean,
    val size: Long = 0,
    val timestamp: Long = 0
) : Parcelable, MultiItemEntity {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Record> = Creator()
    }

    override var itemType: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.filename)
        // The Boolean is written as an int, 1 for a directory, and is read back as true for any
        // nonzero value.
        out.writeInt(if (this.is_dir) 1 else 0)
        out.writeLong(this.size)
        out.writeLong(this.timestamp)
    }

    class Creator : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }
}
