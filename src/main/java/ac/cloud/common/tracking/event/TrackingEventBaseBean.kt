/*
 * Root Parcelable for tracking events: it writes one marker int 1, and its Creator skips one int
 * and returns a new empty event.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

open class TrackingEventBaseBean :Parcelable{
    /**
     * describeContents
     *
     * @return Int
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * writeToParcel
     *
     * @param out Parcel
     * @param flags Int
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(1)
        }
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<TrackingEventBaseBean> {
        override fun createFromParcel(parcel: Parcel): TrackingEventBaseBean {
            // The value is discarded; reading it keeps the parcel position matched to
            // writeToParcel.
            parcel.readInt()
            return TrackingEventBaseBean()
        }

        override fun newArray(size: Int): Array<TrackingEventBaseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingEventBaseBean> = Creator()
    }
}
