/*
 * Carries a device id, an integer event key and a target class through an Android Parcel. The
 * class object is written as a Serializable. createFromParcel reads the fields in write order and
 * returns the bean typed to BaseReceivedMqttMsgBean, because the parcel does not keep the generic
 * argument.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class ReceivedMqttMsgEventParamBean<T : BaseReceivedMqttMsgBean>(
    var deviceId: String? = "",
    var eventMessageKey: Int = 0,
    var targetClazz: Class<T>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeInt(eventMessageKey)
        parcel.writeSerializable(targetClazz)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One creator declared over the star type serves every T.
     */
    companion object CREATOR : Parcelable.Creator<ReceivedMqttMsgEventParamBean<*>> {
        override fun createFromParcel(parcel: Parcel): ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean> {
            return ReceivedMqttMsgEventParamBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as Class<BaseReceivedMqttMsgBean>?
            )
        }

        override fun newArray(size: Int): Array<ReceivedMqttMsgEventParamBean<*>?> {
            return arrayOfNulls(size)
        }
    }
}
