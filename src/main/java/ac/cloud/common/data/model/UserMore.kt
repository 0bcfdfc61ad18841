/*
 * Parcels two optional lists, one of files and one of photos, plus a thumbnail string. Each list
 * is written as a presence flag (0 for null, 1 otherwise), then a count, then each element's own
 * parcel data. The constructor reads everything back in the same order, so both sides must change
 * together.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.mine.UserPhoto

data class UserMore(val files : ArrayList<UserFiles>?, val photos: ArrayList<UserPhoto>?, val thumbnail: String) : Parcelable {
	/**
	 * A flag of 0 yields null and no count is read; for example, flag 1 then count 2 reads two
	 * UserFiles entries before the photos flag.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else
		ArrayList<UserFiles>().also { arr ->
			repeat(parcel.readInt()) {
				arr.add(UserFiles.createFromParcel(parcel))
			}
		},
if (parcel.readInt() == 0) null else
		ArrayList<UserPhoto>().also { arr ->
			repeat(parcel.readInt()) {
				arr.add(UserPhoto.createFromParcel(parcel))
			}
		},
		parcel.readString()!!) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (files == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(files.size)
			files.forEach { parcel.run {
				it.writeToParcel(parcel, flags)
			} }
		}

		if (photos == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(photos.size)
			photos.forEach { parcel.run {
				it.writeToParcel(parcel, flags)
			} }
		}
		parcel.writeString(thumbnail)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserMore> {
		override fun createFromParcel(parcel: Parcel): UserMore {
			return UserMore(parcel)
		}

		override fun newArray(size: Int): Array<UserMore?> {
			return arrayOfNulls(size)
		}
	}
}
