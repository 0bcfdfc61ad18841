/*
 * Packs a file entry's four strings into an Android Parcel and rebuilds it, with CREATOR handing
 * each read to the Parcel constructor.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserFiles(
	val name: String, val size: String, val url: String, val img_url: String
) : Parcelable {
	/**
	 * Reads must follow the order writeToParcel uses (name, size, url, img_url), and a null string
	 * at any slot makes its !! throw.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(size)
		parcel.writeString(url)
		parcel.writeString(img_url)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserFiles> {
		override fun createFromParcel(parcel: Parcel): UserFiles {
			return UserFiles(parcel)
		}

		override fun newArray(size: Int): Array<UserFiles?> {
			return arrayOfNulls(size)
		}
	}

}
