/*
 * Holds a chat user's id and nickname and carries them through a Parcel, writing userId then nick
 * and reading them back in that same order.
 */
package ac.cloud.publicbean

import android.os.Parcel
import android.os.Parcelable

data class H5ChatUserBean(var userId:String="", var nick:String="") : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H5ChatUserBean> = object : Parcelable.Creator<H5ChatUserBean> {
            override fun newArray(size: Int): Array<H5ChatUserBean?> = arrayOfNulls(size)

            // Both reads use !!, so a null string at either position throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): H5ChatUserBean = H5ChatUserBean(
                parcel.readString()!!,
                parcel.readString()!!,
            )

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(nick)
    }
}
