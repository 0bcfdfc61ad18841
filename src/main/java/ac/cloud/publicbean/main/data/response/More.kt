/*
 * Holds four string fields and writes them into a Parcel in a fixed order, which the CREATOR reads
 * back in exactly that order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class More(
    val audio: String,
    val template: String,
    val thumbnail: String,
    val video: String
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audio)
        parcel.writeString(template)
        parcel.writeString(thumbnail)
        parcel.writeString(video)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<More> {
        override fun createFromParcel(parcel: Parcel): More {
            // Each readString is asserted non-null, so a null string at any of these positions
            // makes createFromParcel throw a NullPointerException.
            return More(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<More?> {
            return arrayOfNulls(size)
        }
    }
}
