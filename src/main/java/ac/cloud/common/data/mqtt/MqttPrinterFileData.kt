/*
 * Holds a paged listing of Record entries along with current, list_mode, pages, size and total
 * integers. It is parcelled as three ints, then a record count followed by each Record's own data,
 * then two more ints.
 */
package ac.cloud.common.data.mqtt

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.mqtt.Record

data class MqttPrinterFileData(
	val current: Int,
	val list_mode: Int,
	val pages: Int,
	val records: ArrayList<Record>,
	val size: Int,
	val total: Int
): Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		ArrayList<Record>().also { arr ->
			repeat(parcel.readInt()) {
				arr.add(Record.CREATOR.createFromParcel(parcel))
			}
		},
		parcel.readInt(),
		parcel.readInt()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(current)
		parcel.writeInt(list_mode)
		parcel.writeInt(pages)

		parcel.writeInt(records.size)
		records.forEach { it.writeToParcel(parcel, flags) }

		parcel.writeInt(size)
		parcel.writeInt(total)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MqttPrinterFileData> {
		override fun createFromParcel(parcel: Parcel): MqttPrinterFileData {
			return MqttPrinterFileData(parcel)
		}

		override fun newArray(size: Int): Array<MqttPrinterFileData?> {
			return arrayOfNulls(size)
		}
	}
}
