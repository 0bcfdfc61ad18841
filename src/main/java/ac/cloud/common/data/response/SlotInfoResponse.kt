/*
 * Extends BaseReceivedMqttMsgBean with an optional SlotInfoData payload, parcelled as a one-int
 * presence flag followed by the payload's own fields.
 */
package ac.cloud.common.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.response.SlotInfoData

data class SlotInfoResponse(
    val data: SlotInfoData? = null
): BaseReceivedMqttMsgBean() {
    /**
     * The reader consumes the flag first and, on a nonzero value, passes the rest to
     * SlotInfoData.CREATOR, so writing must keep the flag ahead of the payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0) // 0表示数组为null
        } else {
            parcel.writeInt(1) // 1表示数组不为null
            data.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SlotInfoResponse> {
            override fun createFromParcel(parcel: Parcel): SlotInfoResponse {
                return SlotInfoResponse(
                    data = if (parcel.readInt() == 0) {
                        null // 读取到0表示数组为null
                    } else {
                        SlotInfoData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<SlotInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
