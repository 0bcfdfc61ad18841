/*
 * Wraps a SendFDMExtrudeSwitchChannelData in a command request and parcels it behind a presence
 * flag: 1 followed by the index, or only 0 when data is null. The Creator reads that flag and
 * decodes the payload only when the flag is not 0. Both sides must keep this flag-then-payload
 * order.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

class SendFDMExtrudeSwitchChannelRequest(
        var data: SendFDMExtrudeSwitchChannelData? = null
) : BaseCommandRequest() {

    /**
     * Nothing of this object beyond the flag and the payload is written, because there is no super
     * call.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data  == null) {
            out.writeInt(0)
        } else {
            // Example: data with index 3 writes 1 and then 3, while a null data writes just 0.
            out.writeInt(1)
            data?.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SendFDMExtrudeSwitchChannelRequest> {
        override fun createFromParcel(parcel: Parcel): SendFDMExtrudeSwitchChannelRequest {
            // A leading 0 means no data follows
            return SendFDMExtrudeSwitchChannelRequest(
                    if (parcel.readInt() == 0) null
                    else SendFDMExtrudeSwitchChannelData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Supplies the nullable arrays Android uses when it unparcels several requests at once.
         */
        override fun newArray(size: Int): Array<SendFDMExtrudeSwitchChannelRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendFDMExtrudeSwitchChannelRequest> = Creator()
    }
}
