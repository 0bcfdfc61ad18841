/*
 * Wraps an MQTT message's type, action and Parcelable payload as an Android Parcelable.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package ac.cloud.common.mqtt.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 发送mqtt信息
 *
 */
data class SendMqttMsgBean<T : Parcelable>(var type: String?, var action: String?, var data: T?) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(type)
            writeString(action)
            writeParcelable(data, flags)
        }
    }

    class Creator : Parcelable.Creator<SendMqttMsgBean<*>> {
        /**
         * Fields are read back in the order they were written. The payload comes back only as
         * Parcelable, so the original type argument is lost.
         */
        override fun createFromParcel(parcel: Parcel) =
            SendMqttMsgBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Parcelable>(SendMqttMsgBean::class.java.classLoader)

            )

        override fun newArray(size: Int) = arrayOfNulls<SendMqttMsgBean<*>>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendMqttMsgBean<*>> = Creator()
    }
}
