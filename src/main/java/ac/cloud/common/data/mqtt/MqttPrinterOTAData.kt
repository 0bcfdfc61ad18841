/*
 * Parcels a single integer progress value: writeToParcel writes it, and the Parcel constructor,
 * reached through CREATOR, reads it back.
 */
package ac.cloud.common.data.mqtt

import android.os.Parcel
import android.os.Parcelable

 class MqttPrinterOTAData(
	val progress: Int
) : Parcelable {
	constructor(parcel: Parcel) : this(parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(progress)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * newArray returns an array of the requested size filled with nulls.
	 */
	companion object CREATOR : Parcelable.Creator<MqttPrinterOTAData> {
		override fun createFromParcel(parcel: Parcel): MqttPrinterOTAData {
			return MqttPrinterOTAData(parcel)
		}

		override fun newArray(size: Int): Array<MqttPrinterOTAData?> {
			return arrayOfNulls(size)
		}
	}
}
