/*
 * Received MQTT message carrying one MqttPrinterFileData, made Parcelable by passing the parcel
 * straight through to that data type.
 */
package ac.cloud.common.data.mqtt

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import android.os.Parcel
import android.os.Parcelable

data class MqttPrinterFileBean(
	val data: MqttPrinterFileData
) : BaseReceivedMqttMsgBean(), Parcelable {
	constructor(parcel: Parcel) : this(
		data = MqttPrinterFileData.createFromParcel(parcel)
	) {
	}

	/**
	 * Only the data payload is written, so the constructor reads it back with nothing before or
	 * after it.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		data.writeToParcel(parcel, flags)
	}

	companion object CREATOR : Parcelable.Creator<MqttPrinterFileBean> {
		override fun createFromParcel(parcel: Parcel): MqttPrinterFileBean {
			return MqttPrinterFileBean(parcel)
		}

		override fun newArray(size: Int): Array<MqttPrinterFileBean?> {
			return arrayOfNulls(size)
		}
	}
}
