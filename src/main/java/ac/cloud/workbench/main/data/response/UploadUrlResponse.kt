/*
 * Holds a response code, description, new file name, nonce and URL, and turns them into an Android
 * Parcel and back. The Parcel constructor reads one Int and then four Strings, in the same order
 * that writeToParcel writes them.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class UploadUrlResponse(
    val code: Int,
    val desc: String,
    val new_filename: String,
    val nonce: String,
    val url: String
) : Parcelable {
    /**
     * Each string is read with !!, so a parcel that holds null in any of the four string slots
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(desc)
        parcel.writeString(new_filename)
        parcel.writeString(nonce)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadUrlResponse> {
        override fun createFromParcel(parcel: Parcel): UploadUrlResponse {
            return UploadUrlResponse(parcel)
        }

        override fun newArray(size: Int): Array<UploadUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
