/*
 * Parcels a photo's name, size and url as three strings, read back in the same order they are
 * written.
 */
package ac.cloud.publicbean.mine

import android.os.Parcel
import android.os.Parcelable

data class UserPhoto(
    val name: String,
    val size: String,
    val url: String
):Parcelable {

    companion object CREATOR : Parcelable.Creator<UserPhoto> {
        override fun createFromParcel(parcel: Parcel): UserPhoto {
            // Each readString is asserted with !!, so a null in any of the three slots throws
            // here.
            return UserPhoto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserPhoto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
