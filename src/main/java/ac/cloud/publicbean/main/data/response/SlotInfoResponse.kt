/*
 * Wraps an optional SlotInfoData in a message type derived from BaseReceivedMqttMsgBean and
 * parcels it as a 1/0 presence flag followed, when 1, by the nested data's own fields.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

import android.os.Parcel
import android.os.Parcelable

data class SlotInfoResponse(
    val data: SlotInfoData? = null,
) : BaseReceivedMqttMsgBean(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            SlotInfoData.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Only data is written here, and the constructor reads the same flag and hands the payload to
     * SlotInfoData.CREATOR, which keeps the two sides in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SlotInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SlotInfoResponse {
            return SlotInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<SlotInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
