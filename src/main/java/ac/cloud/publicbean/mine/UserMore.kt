/*
 * Carries a user's file list, photo list and thumbnail across Android Parcels, with
 * createFromParcel reading exactly what writeToParcel writes. Both sides keep one order: the files
 * block, then the photos block, then the thumbnail string.
 */
package ac.cloud.publicbean.mine

import android.os.Parcel
import android.os.Parcelable

data class UserMore(
    val files: ArrayList<UserFiles>?,
    val photos: ArrayList<UserPhoto>?,
    val thumbnail: String
):Parcelable {


    companion object CREATOR : Parcelable.Creator<UserMore> {
        override fun createFromParcel(parcel: Parcel): UserMore {
            // A flag of 0 means the list was null; any other flag is followed by a count and that
            // many UserFiles, so an empty list comes back empty rather than null.
            val files = if(parcel.readInt() == 0) null else {
                val data = mutableListOf<UserFiles>()
                repeat(parcel.readInt()) {
                    data.add(UserFiles.createFromParcel(parcel))
                }
                data as ArrayList<UserFiles>
            }
            val photos = if(parcel.readInt() == 0) null else {
                val data = mutableListOf<UserPhoto>()
                repeat(parcel.readInt()) {
                    data.add(UserPhoto.createFromParcel(parcel))
                }
                data as ArrayList<UserPhoto>
            }
            // The thumbnail is read last, after both list blocks, matching the final writeString
            // in writeToParcel.
            return UserMore(
                files,
                photos,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserMore?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and items
        if (files == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(files!!.size)
            files!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (photos == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Example: two photos write 1, then 2, then each photo's three strings, seven values
            // in all.
            parcel.writeInt(photos!!.size)
            photos!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }
}
