/*
 * Carries a url, user upload id, name and size, all as strings, and lets them cross an Android
 * Parcel. writeToParcel and the Parcel constructor, reached through CREATOR, use the same
 * four-string order, so reordering one side alone would swap values on the other.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SliceBean(
    val url: String,
    val user_upload_id: String,
    val name: String,
    val size: String
):Parcelable{

    /**
     * Reading a null string here throws at the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(user_upload_id)
        parcel.writeString(name)
        parcel.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SliceBean> {
        override fun createFromParcel(parcel: Parcel): SliceBean {
            return SliceBean(parcel)
        }

        override fun newArray(size: Int): Array<SliceBean?> {
            return arrayOfNulls(size)
        }
    }
}
