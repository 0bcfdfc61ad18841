/*
 * Carries a file upload URL and an RTSP URL and flattens both into a Parcel as two strings.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class Urls(
    val fileUploadUrl: String,
    val rtspUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileUploadUrl)
        parcel.writeString(rtspUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Urls> {
        override fun createFromParcel(parcel: Parcel): Urls {
            // Reads the strings in the order writeToParcel wrote them; a null string from the
            // parcel throws at the !! check.
            return Urls(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Urls?> {
            return arrayOfNulls(size)
        }
    }
}
