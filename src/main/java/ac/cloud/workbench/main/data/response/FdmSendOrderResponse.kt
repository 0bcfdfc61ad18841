/*
 * Wraps a device's reply to a dispatched order, including the device's own message, and flattens
 * it into an Android Parcel. The nested FdmDeviceMessage is written and read in place rather than
 * as a separate parcelable. Its whole field sequence, settings flag included, therefore sits
 * between device_id and device_status.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class FdmSendOrderResponse(
    val device_id: String,
    val device_message: FdmDeviceMessage,
    val device_status: Int,
    val dispatch_id: String,
    val event: String,
    val nonce: String,
    val progress: Int,
    val taskid: String,
    val time: Long,
    val type: String
    ): Parcelable {
        /**
         * The FdmDeviceMessage.createFromParcel call consumes every field of the nested message,
         * including its settings flag. It leaves the parcel positioned at device_status, matching
         * the write order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            FdmDeviceMessage.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device_id)
        // No null flag is written here because device_message is non-null, so the reader always
        // expects a full message at this spot.
        device_message.writeToParcel(parcel, flags)
        parcel.writeInt(device_status)
        parcel.writeString(dispatch_id)
        parcel.writeString(event)
        parcel.writeString(nonce)
        parcel.writeInt(progress)
        parcel.writeString(taskid)
        parcel.writeLong(time)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FdmSendOrderResponse> {
        override fun createFromParcel(parcel: Parcel): FdmSendOrderResponse {
            return FdmSendOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<FdmSendOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
