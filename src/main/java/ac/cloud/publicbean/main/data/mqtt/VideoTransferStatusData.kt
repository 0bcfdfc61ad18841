/*
 * Pairs an app uid with a packet index and parcels both as ints.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class VideoTransferStatusData(val app_uid: Int, val packets_index: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(app_uid)
        dest.writeInt(packets_index)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, it is exposed as the static CREATOR field
     * that Android looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<VideoTransferStatusData> {
        override fun createFromParcel(parcel: Parcel): VideoTransferStatusData {
            // Reads app_uid first and packets_index second, matching the write order; reversing
            // either side would swap the two values.
            return VideoTransferStatusData(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoTransferStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
