/*
 * Wraps an outgoing MQTT message as a type, an action and an optional Parcelable payload, and
 * copies it through a Parcel. writeParcelable stores the payload's class name. This class's loader
 * reads the payload back, so the rebuilt bean is typed only as Parcelable.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class SendMqttMsgBean<T : Parcelable>(
    var type: String?,
    var action: String?,
    var data: T?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(action)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendMqttMsgBean<*>> {
        override fun createFromParcel(parcel: Parcel): SendMqttMsgBean<*> {
            return SendMqttMsgBean<Parcelable>(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(SendMqttMsgBean::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SendMqttMsgBean<*>?> {
            return arrayOfNulls(size)
        }
    }
}
