/*
 * Holds a printer connection result as a status, a timestamp and an event name. writeToParcel
 * writes them in that order, and the CREATOR reads them back in the same order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 * status starts at -1 unless the caller passes a value.
 */
class ConnectPrinterCacheResultEvent(var status: Int = -1, var timestamp: Long = System.currentTimeMillis(),
                                     var eventName: String): TrackingEventBaseBean() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeLong(timestamp)
        parcel.writeString(eventName)
    }

    companion object CREATOR : Parcelable.Creator<ConnectPrinterCacheResultEvent> {
        override fun createFromParcel(parcel: Parcel): ConnectPrinterCacheResultEvent {
            // eventName is non-null, so a null string here throws through !!.
            return ConnectPrinterCacheResultEvent(parcel.readInt(), parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConnectPrinterCacheResultEvent?> {
            return arrayOfNulls(size)
        }
    }

}
