/*
 * Parcels a name string followed by an integer status, and CREATOR rebuilds the object through the
 * Parcel constructor.
 */
package ac.cloud.common.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class CheckStatus(
	val name: String, val status: Int
) : Parcelable {
	/**
	 * The string must be read before the int because writeToParcel writes it first; swapping them
	 * would misalign the parcel.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeInt(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CheckStatus> {
		override fun createFromParcel(parcel: Parcel): CheckStatus {
			return CheckStatus(parcel)
		}

		override fun newArray(size: Int): Array<CheckStatus?> {
			return arrayOfNulls(size)
		}
	}

}
