/*
 * Reports a user's storage in bytes, both used and total, plus whether a user file exists, and
 * carries these values through a Parcel.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserStoreResponse(
    val used_bytes: Long,
    val total_bytes: Long,
    val user_file_exists: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // user_file_exists is left out of the text form
    override fun toString(): String {
        return "UserStoreResponse(used_bytes=$used_bytes, total_bytes=$total_bytes)"
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeLong(used_bytes)
        parcel.writeLong(total_bytes)
        // The Boolean is stored as an int: 1 for true and 0 for false.
        parcel.writeInt(if (user_file_exists) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserStoreResponse> {
        override fun createFromParcel(parcel: Parcel): UserStoreResponse {
            return UserStoreResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserStoreResponse?> {
            return arrayOfNulls(size)
        }
    }


}
