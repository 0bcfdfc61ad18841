/*
 * Parcels a message bean whose optional data payload is written as a flag, then the nested
 * object's own parcel form.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class MqttPrinterVideoFileBean(
    val data: MqttPrinterVideoFileData?
) : BaseReceivedMqttMsgBean() {
    /**
     * A zero flag yields null data. Otherwise the nested data is read straight from the current
     * parcel position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MqttPrinterVideoFileData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MqttPrinterVideoFileBean> {
        override fun createFromParcel(parcel: Parcel): MqttPrinterVideoFileBean {
            return MqttPrinterVideoFileBean(parcel)
        }

        override fun newArray(size: Int): Array<MqttPrinterVideoFileBean?> {
            return arrayOfNulls(size)
        }
    }
}
