/*
 * Packs a photo entry's name, size and url strings into an Android Parcel and back, with CREATOR
 * delegating reads to the Parcel constructor.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserPhoto(val name: String, val size: String, val url: String) : Parcelable {
	/**
	 * Reads in the order writeToParcel writes, and !! throws if a slot holds null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(size)
		parcel.writeString(url)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserPhoto> {
		override fun createFromParcel(parcel: Parcel): UserPhoto {
			return UserPhoto(parcel)
		}

		override fun newArray(size: Int): Array<UserPhoto?> {
			return arrayOfNulls(size)
		}
	}

}
