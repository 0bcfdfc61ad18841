/*
 * Wraps one integer field that defaults to 0 and parcels it as a single int, which the Parcel
 * constructor reads back.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IsSliceFileResponse(val is_slice_file: Int = 0) : Parcelable {
	/**
	 * Reads the single int that writeToParcel writes. Any added field must be written and read in
	 * the same position on both sides.
	 */
	constructor(parcel: Parcel) : this(parcel.readInt())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(is_slice_file)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<IsSliceFileResponse> {
		override fun createFromParcel(parcel: Parcel): IsSliceFileResponse {
			return IsSliceFileResponse(parcel)
		}

		override fun newArray(size: Int): Array<IsSliceFileResponse?> {
			return arrayOfNulls(size)
		}
	}

}
