/*
 * Wraps a SendFDMExtrudeControlData in a command request and parcels it behind a presence flag.
 * The flag is 1 followed by the payload's ints, or only 0 when data is null. The Creator reads the
 * flag first and decodes the payload only if the flag is not 0.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

class SendFDMExtrudeControlRequest(
        var data: SendFDMExtrudeControlData? = null
) : BaseCommandRequest() {

    /**
     * Only the flag and the payload go into the parcel. There is no super call, so nothing else of
     * this object is written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data  == null) {
            out.writeInt(0)
        } else {
            // Example: data with index 2 and the other fields at their defaults writes 1, 2, 0, 1,
            // which are the flag, index, move_type and operate_type.
            out.writeInt(1)
            data?.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SendFDMExtrudeControlRequest> {
        override fun createFromParcel(parcel: Parcel): SendFDMExtrudeControlRequest {
            // A leading 0 means no data follows
            return SendFDMExtrudeControlRequest(
                    if (parcel.readInt() == 0) null
                    else SendFDMExtrudeControlData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Backs the typed arrays Android needs when it unparcels a list of these requests.
         */
        override fun newArray(size: Int): Array<SendFDMExtrudeControlRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendFDMExtrudeControlRequest> = Creator()
    }
}
