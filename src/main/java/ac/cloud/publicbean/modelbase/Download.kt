/*
 * Parcels a download record made of two nullable strings and three ints. createFromParcel reads
 * the fields in exactly the order writeToParcel writes them, so adding a field means changing both
 * methods in step.
 */
package ac.cloud.publicbean.modelbase

import android.os.Parcel
import android.os.Parcelable

data class Download(
    val file_name: String?,
    val id: Int,
    val key: String?,
    val mold_id: Int,
    val print_profile_id: Int
):Parcelable {
    companion object CREATOR : Parcelable.Creator<Download> {
        override fun createFromParcel(parcel: Parcel): Download {
            // Unlike UserPhoto, these strings are read without !!, so a null file_name or key
            // comes back as null.
            return Download(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Download?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file_name)
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeInt(mold_id)
        parcel.writeInt(print_profile_id)
    }

    override fun describeContents(): Int {return 0}
}
