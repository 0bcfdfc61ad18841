/*
 * Carries four strings through Android Parcels. writeToParcel writes url, user_upload_id, name and
 * size in that order, and the Creator registered as CREATOR reads them back in the same order to
 * rebuild the object.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class SliceBean(val url: String,
                     val user_upload_id: String,
                     val name: String,
                     val size: String): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliceBean> = Creator()
    }

    class Creator : Parcelable.Creator<SliceBean> {
        /**
         * Reads must follow the write order exactly. A null string in the parcel makes the !!
         * throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SliceBean {
            return SliceBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SliceBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.url)
        out.writeString(this.user_upload_id)
        out.writeString(this.name)
        out.writeString(this.size)
    }
}
